/*
 * Gzip-compresses a string's UTF-8 bytes and returns them as Base64 text without line breaks, the
 * form used for a compressed metrics payload.
 */
package com.amazon.payments.hosted.mobile;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

class GzipCompressor {
    static String compress(String str) throws IOException {
        try {
            Checks.requireNotBlank(str, "input");
            Checks.requireNotBlank(str, "input");
            ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("UTF-8"));
            // Closing writes the gzip trailer, so the byte array must be taken only after this.
            gzip.close();
            byte[] compressed = out.toByteArray();
            out.close();
            return Base64.encodeToString(compressed, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException inside the block yields null, while an IOException
            // still reaches the caller.
            return null;
        }
    }
}
