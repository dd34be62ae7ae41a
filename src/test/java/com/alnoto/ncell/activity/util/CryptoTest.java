/*
 * Round-trips text through AESUtil and RSAUtil with freshly generated keys. AES takes the key and
 * IV as objects and bytes. RSA takes Base64 key text, or raw bytes with a parsed key. Bad key
 * text, an 8-byte IV and text too long for a 1024-bit key show where each utility refuses its
 * input.
 */
package com.alnoto.ncell.activity.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    @Test
    public void aesRoundTripNeedsA16ByteIv() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        // AES has a 16-byte block, so CBC-style modes need a 16-byte IV; the 8-byte IV below must
        // fail.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        AESUtil aes = new AESUtil();

        byte[] encrypted = aes.encrypt("balance 152.50".getBytes(StandardCharsets.UTF_8), key, iv);

        assertEquals("balance 152.50", aes.decrypt(encrypted, key, iv));
        // A wrong-length IV fails with a GeneralSecurityException, not a silent encryption.
        assertThrows(GeneralSecurityException.class, () -> aes.encrypt(new byte[] {1}, key, new byte[8]));
    }

    @Test
    public void rsaEncryptsWithPublicKeyTextAndDecryptsWithPrivateKeyText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // getEncoded gives X.509 bytes for the public key and PKCS#8 bytes for the private key;
        // both are passed as Base64 text.
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
        String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT);
        RSAUtil rsa = new RSAUtil();

        byte[] encrypted = rsa.encrypt("9800000000", publicKey);

        // decrypt accepts either Base64 ciphertext with private-key text, or raw bytes with a
        // PrivateKey parsed by getPrivateKey.
        assertEquals("9800000000", rsa.decrypt(Base64.encodeToString(encrypted, Base64.DEFAULT), privateKey));
        assertEquals("9800000000", rsa.decrypt(encrypted, rsa.getPrivateKey(privateKey)));
    }

    @Test
    public void rsaRefusesBadKeysAndOverlongText() throws Exception {
        RSAUtil rsa = new RSAUtil();
        String notAKey = Base64.encodeToString("not a key".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Text that decodes but is not a key makes both parsers return null instead of throwing.
        assertNull(rsa.getPublicKey(notAKey));
        assertNull(rsa.getPrivateKey(notAKey));

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        String publicKey = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.DEFAULT);
        // PKCS#1 padding leaves 117 bytes of a 1024-bit key for the text.
        assertThrows(GeneralSecurityException.class, () -> rsa.encrypt("x".repeat(118), publicKey));
    }
}
