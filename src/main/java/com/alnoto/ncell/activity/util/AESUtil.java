/*
 * Encrypts and decrypts byte arrays with AES in CBC mode and PKCS5 padding, using a key and IV
 * that the caller supplies; decrypt also turns the recovered bytes into a String.
 */
package com.alnoto.ncell.activity.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    public byte[] encrypt(byte[] textBytes, SecretKey secKey,byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Rewraps the key's raw bytes as an AES key spec, so the encoded key must be 16, 24 or 32
        // bytes long.
        SecretKeySpec randKey=new SecretKeySpec(secKey.getEncoded(),"AES");
        // The IV must be 16 bytes, the AES block size, and decrypt must be given the same IV.
        cipher.init(Cipher.ENCRYPT_MODE, randKey,new IvParameterSpec(iv));
        return cipher.doFinal(textBytes);
    }
    public String decrypt(byte[] textBytes, SecretKey secKey,byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec randKey=new SecretKeySpec(secKey.getEncoded(),"AES");
        cipher.init(Cipher.DECRYPT_MODE, randKey,new IvParameterSpec(iv));
        byte[] decodedBytes = cipher.doFinal(textBytes);
        // Uses the platform default charset.
        String decryptedResult = new String(decodedBytes);
        return decryptedResult;
    }
}
