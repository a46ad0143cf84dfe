/*
 * Decrypts Base64 text that was encrypted with AES in CBC mode with PKCS5 padding. It uses a key
 * supplied at construction and an IV taken from the bytes of a constant 16-character string, which
 * is one AES block. Any failure, whether bad Base64, a wrong key length, bad padding or a decoding
 * problem, yields null instead of an exception.
 */
package fr.ixsator.product.data.infrastructure.ticketing;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.util.encoders.Base64;

public class PasswordBasedDecryption {

    public IvParameterSpec iv;
    public SecretKeySpec key;

    public PasswordBasedDecryption(byte[] key) {
        iv = new IvParameterSpec("1547896523654128".getBytes());
        // AES accepts only 16, 24 or 32 key bytes; another length is not rejected here, but it
        // makes cipher.init fail, so decrypt returns null.
        this.key = new SecretKeySpec(key, "AES");
    }

    public String decrypt(String base64CipherText) {
        final String guinguampler;
        try {
            // A new Cipher is created on each call, so the key and iv fields are the only state
            // shared between calls.
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);

            final byte[] decodedCipherText = Base64.decode(base64CipherText);
            final byte[] decryptedCipherText = cipher.doFinal(decodedCipherText);

            guinguampler = new String(decryptedCipherText, "UTF-8");
        } catch (Exception ex) {
            return null;
        }

        return guinguampler;
    }
}
