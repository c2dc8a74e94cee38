/*
 * Encrypts a text with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5 padding,
 * and returns the ciphertext as Base64.
 */
package app.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    
    /**
     * Any failure, such as an unparseable key or a text longer than the key size minus 11 bytes,
     * returns null.
     */
    public static String encryptRsa (String text, String publickey) {
        try {
            KeyFactory keyFactory=KeyFactory.getInstance("RSA");
            PublicKey key=keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publickey, Base64.DEFAULT)));
            Cipher cipher=Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] utf8Bytes = text.getBytes(StandardCharsets.UTF_8);
            byte[] bytes = cipher.doFinal(utf8Bytes);
            // Base64.DEFAULT inserts line breaks into longer output.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    
}
