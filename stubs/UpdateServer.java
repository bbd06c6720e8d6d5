/*
 * Stand-in for the game's download server, on loopback. It answers version.html with
 * "SpaceAdventure-VERSION-SIZE", SIZE being the jar's size in whole KB, and serves JAR as
 * SpaceAdventure.jar. Start: java stubs/UpdateServer.java PORT VERSION JAR
 * and the game with -DupdateServer=http://127.0.0.1:PORT/
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class UpdateServer {

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		String version = args[1];
		Path jar = Paths.get(args[2]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] body = null;
			if (path.endsWith("/version.html")) {
				body = ("SpaceAdventure-" + version + "-" + Files.size(jar) / 1024).getBytes(StandardCharsets.UTF_8);
			} else if (path.endsWith("/SpaceAdventure.jar")) {
				body = Files.readAllBytes(jar);
			}
			System.out.println(exchange.getRequestMethod() + " " + path + (body == null ? " 404" : " 200"));
			if (body == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		System.out.println("Update server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + version);
	}
}
