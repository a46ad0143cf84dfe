/*
 * Signs byte payloads with a DSA private key that is stored encrypted in an Android raw resource.
 * The constructor reads the resource through RawFileStringReader and decrypts it once with
 * PasswordBasedDecryption, keeping the resulting PEM text. Each sign call then parses that text
 * with PemReader into PKCS#8 key bytes and computes a SHA-256 with DSA signature.
 * QrCodeDataController calls sign on its 57-byte ticket record.
 */
package fr.ixsator.product.data.infrastructure.ticketing;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class AlgorithmEncryption {

    static {
        // Registers the SpongyCastle provider once per class load, so KeyFactory.getInstance with
        // the provider name SC can resolve.
        Security.addProvider(new BouncyCastleProvider());
    }

    public final PasswordBasedDecryption decryption;
    /**
     * Decrypted PEM text; it is null if PasswordBasedDecryption could not decrypt the resource.
     */
    public final String privateKey;

    public AlgorithmEncryption(RawFileStringReader rawFileStringReader, PasswordBasedDecryption decryption, int rawResourceId) {
        this.decryption = decryption;
        privateKey = decrypt(rawFileStringReader.readRawResource(rawResourceId));
    }

    public byte[] sign(ByteBuffer data) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, InvalidKeySpecException {
        final KeyFactory keyFactory = KeyFactory.getInstance("DSA", "SC");
        final Signature sign = Signature.getInstance("SHA256WITHDSA");
        // The PEM is re-parsed on every call, and only the Base64 body of the first BEGIN/END
        // block is used as the key.
        final byte[] keyBytes = new PemReader(new StringReader(privateKey)).readPemObject().getContent();

        sign.initSign(keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes)));
        // array() signs the whole backing array regardless of the buffer's position or limit, so
        // every absolute write made by the caller is covered.
        sign.update(data.array());
        return sign.sign();
    }

    public final String decrypt(String rawFileContent) {
        return decryption.decrypt(rawFileContent);
    }
}
