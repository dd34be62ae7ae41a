/*
 * Loads RSA keys from Base64 text, X.509 for public keys and PKCS#8 for private keys, and uses
 * them with RSA/ECB/PKCS1Padding. encrypt turns a string into ciphertext bytes under a public key.
 * The decrypt overloads turn ciphertext back into a String with a private key. The String overload
 * Base64-decodes both the data and the key, then hands them to the byte-array overload.
 */
package com.alnoto.ncell.activity.util;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {

    public PublicKey getPublicKey(String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PublicKey pubKey=null;
        try {
            // The string must be the Base64 body of the key alone, without PEM header lines.
            X509EncodedKeySpec keySpec=new X509EncodedKeySpec(Base64.decode(publicKey.getBytes(),Base64.DEFAULT));
            pubKey= KeyFactory.getInstance("RSA").generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // Stays null if the algorithm or the key spec is rejected, because both exceptions are
        // caught here rather than thrown.
        return pubKey;
    }
    public PrivateKey getPrivateKey(String prvKey){
        PKCS8EncodedKeySpec keySpec=new PKCS8EncodedKeySpec(Base64.decode(prvKey.getBytes(),Base64.DEFAULT));
        KeyFactory keyFactory= null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        PrivateKey privateKey=null;

        try {
            privateKey = keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // Null when the PKCS#8 spec is rejected, since that exception is caught above.
        return privateKey;
    }

    //use public key for encrytion
    public byte[] encrypt(String text,String publicKey) throws BadPaddingException,IllegalBlockSizeException,InvalidKeyException,NoSuchPaddingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException, InvalidKeyException {
        Cipher cipher= Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(publicKey));
        // PKCS#1 v1.5 padding limits the plaintext to the modulus size minus 11 bytes, e.g. 245
        // bytes for a 2048-bit key; getBytes uses the default charset.
        return cipher.doFinal(text.getBytes());
    }

    //use private key for decryption
    public String decrypt(byte[] data,PrivateKey privateKey) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher= Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // The recovered bytes are decoded with the platform default charset.
        return new String(cipher.doFinal(data));
    }

    public String decrypt(String data,String privateKey) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        // data is Base64 text of the ciphertext, for example the Base64 of encrypt's output.
        return decrypt(android.util.Base64.decode(data.getBytes(),android.util.Base64.DEFAULT),getPrivateKey(privateKey));
    }
}
