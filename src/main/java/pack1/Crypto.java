package pack1;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The save file's encoding: AES with a key made from the password, written as Base64 text.
 */
public class Crypto {

	/**
	 * The first 16 bytes of the password's SHA-256 hash as AES key.
	 */
	static SecretKeySpec getKey(String pssw) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(pssw.getBytes(StandardCharsets.UTF_8));
			return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	static String encode(String text, SecretKeySpec key) {
		try {
			Cipher c = Cipher.getInstance("AES");
			c.init(Cipher.ENCRYPT_MODE, key);
			return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * An empty text stays empty, so a new save file starts with the defaults; a text that does
	 * not decode gives an empty text too.
	 */
	static String decode(String text, SecretKeySpec key) {
		if (text.isEmpty()) {
			return "";
		}
		try {
			Cipher c = Cipher.getInstance("AES");
			c.init(Cipher.DECRYPT_MODE, key);
			return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			e.printStackTrace();
			return "";
		}
	}
}
