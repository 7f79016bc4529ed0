package com.obroro.contactboard.commons;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cifra simetrica das senhas guardadas no arquivo de preferencias (AES, texto em Base64).
 */
public class JCryptPreferences {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String SEED = JConfigProperties.NAME_APP + ".preferences";

    public static String encrypt(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(bytes);
        } catch (Exception e) {
            return value;
        }
    }

    public static String decrypt(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        try {
            byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(value));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(SEED.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"), new IvParameterSpec(Arrays.copyOfRange(key, 16, 32)));
        return cipher;
    }
}
