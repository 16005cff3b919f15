/*
 * Starts an embedded Tomcat on the test web application with the encryptionKey context parameter
 * set to KEY, then fetches tags.jsp with id, word and count query parameters. The page is split on
 * "|" separators: the first two fields must decrypt to the id value and a literal, and the rest
 * must equal the plain fields. Decryption uses the same key string and "AES" transformation as
 * EncryptUsingAES, so the two must stay in step.
 */
package com.brivovex.utility.views.tagsupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

public class TagsInTomcatTest {

	/** Key that the web application sets for paramEncrypt */
	private static final String KEY = "test-key-16bytes";

	/**
	 * Runs the tags of src/test/webapp/tags.jsp in embedded Tomcat and checks what they print.
	 */
	@Test
	public void tagsPrintInTomcat() throws Exception {
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		// Port 0 lets the system pick a free port, which is read back from the connector after
		// start.
		tomcat.setPort(0);
		tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath()).addParameter("encryptionKey", KEY);
		try {
			tomcat.start();
			int port = tomcat.getConnector().getLocalPort();
			// The "+" decodes to a space, giving "order 42", and count 41 plus one is expected as
			// 42.
			URL url = new URL("http://localhost:" + port + "/tags.jsp?id=order+42&word=hello&count=41");
			ByteArrayOutputStream page = new ByteArrayOutputStream();
			try (InputStream in = url.openStream()) {
				byte[] buffer = new byte[4096];
				for (int read; (read = in.read(buffer)) != -1;) {
					page.write(buffer, 0, read);
				}
			}
			// The empty third field comes from two separators in a row.
			String[] parts = page.toString("UTF-8").trim().split("\\|");
			assertEquals("order 42", decrypt(parts[0]));
			assertEquals("literal", decrypt(parts[1]));
			assertArrayEquals(new String[] { "", "hello", "<b>", "42", "plain text" },
					Arrays.copyOfRange(parts, 2, parts.length));
		} finally {
			tomcat.stop();
			tomcat.destroy();
		}
	}

	/**
	 * Decrypt the URL safe Base64 AES output of the paramEncrypt tag.
	 * 
	 * @param encrypted
	 * @return
	 */
	private static String decrypt(String encrypted) throws Exception {
		// The "AES" transformation must match EncryptUsingAES, or the padding and mode differ and
		// doFinal fails.
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE,
				new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		return new String(cipher.doFinal(Base64.getUrlDecoder().decode(encrypted)), StandardCharsets.UTF_8);
	}
}
