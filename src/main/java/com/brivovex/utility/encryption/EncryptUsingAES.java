package com.brivovex.utility.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with AES under the given key, giving URL safe Base64 output that can be used as a request parameter.
 * 
 */
public class EncryptUsingAES {

	/** AES key built from the key string */
	private final SecretKeySpec key;

	/**
	 * @param key
	 *            key string whose UTF-8 bytes are the AES key
	 */
	public EncryptUsingAES(String key) {
		// The UTF-8 byte length must be 16, 24 or 32, or init fails with InvalidKeyException,
		// which encrypt rethrows as IllegalStateException.
		this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
	}

	/**
	 * Encrypt the given value and return it URL safe Base64 encoded.
	 * 
	 * @param value
	 * @return
	 */
	public String encrypt(String value) {
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// The URL alphabet uses '-' and '_' instead of '+' and '/' and keeps '=' padding, so
			// decode with Base64.getUrlDecoder().
			return Base64.getUrlEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException gse) {
			throw new IllegalStateException(gse);
		}
	}
}
