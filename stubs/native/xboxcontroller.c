/* Stand-in for the controller library's native part: empty, built by gcc into xboxcontroller64.dll
   beside the jar, so that Main's System.load has a library to load. */
