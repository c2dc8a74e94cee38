package com.dalvobex.data.remote;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public final class AmazonS3RequestFactory {
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; it always formats
     * in GMT with US day and month names.
     */
    private static final ThreadLocal<DateFormat> AWS_DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            DateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT+00:00'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format;
        }
    };

    private final String secretKey;
    private final String accessKeyId;
    private final HttpUrl base;


    private static final ByteString PNG_HEADER = ByteString.decodeHex("89504e470d0a1a0a");
    private static final ByteString JPEG_HEADER = ByteString.decodeHex("ffd8ff");

    // GIF87a
    private static final ByteString GIF_HEADER_87 =
            ByteString.decodeHex("474946383761");

    // GIF89a
    private static final ByteString GIF_HEADER_89 =
            ByteString.decodeHex("474946383961");

    // Little Endian
    private static final ByteString TIFF_HEADER_LITTLE_ENDIAN =
            ByteString.decodeHex("49492A00");

    // Big Endian
    private static final ByteString TIFF_HEADER_BIG_ENDIAN =
            ByteString.decodeHex("4D4D002A");

    /**
     * The bucket becomes the first path segment on the fixed S3 host over https, so every key
     * built later sits under that bucket.
     */
    public AmazonS3RequestFactory(String bucketName, String accessKeyId, String secretKey) {
        this.base = new HttpUrl.Builder()
                .scheme("https")
                .host("s3.amazonaws.com")
                .addPathSegment(bucketName)
                .build();
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
    }

    /**
     * HMAC-SHA1 of the UTF-8 string-to-sign, keyed with the UTF-8 secret key and returned as
     * Base64 for the Authorization header.
     */
    private static String awsSignature(String secretKey, String stringToSign) {
        ByteString hmac_sha1 = ByteString.of(stringToSign.getBytes(UTF_8))
                .hmacSha1(ByteString.of(secretKey.getBytes(UTF_8)));
        return hmac_sha1.base64();
    }

    /**
     * Compares the file's first bytes with each known header in turn and returns the matching
     * extension; a file shorter than a header fails that comparison. Anything unmatched throws
     * IOException. The source is closed on both paths, and a close failure is printed rather than
     * thrown.
     */
    private static String fileExtensionName(File file) throws IOException {
        String extName;
        BufferedSource source = Okio.buffer(Okio.source(file));
        try {
            if (source.rangeEquals(0, PNG_HEADER)) {
                extName = "png";
            } else if (source.rangeEquals(0, JPEG_HEADER)) {
                extName = "jpeg";
            } else if (source.rangeEquals(0, GIF_HEADER_87) || source.rangeEquals(0, GIF_HEADER_89)) {
                extName = "gif";
            } else if (source.rangeEquals(0, TIFF_HEADER_LITTLE_ENDIAN) ||
                    source.rangeEquals(0, TIFF_HEADER_BIG_ENDIAN)) {
                extName = "tiff";
            } else {
                throw new IOException(String.format(
                        Locale.US, "Unsupported file type. File name: %1$s. Hex: %2$s.",
                        file.getPath(), source.readByteString().hex()));
            }
        }
        finally {
            // close stream
            try {
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // return
        return extName;
    }
    public Request request(String relativeUrlPath, File media) {
        if (media == null) {
            throw new NullPointerException("media == null");
        }
        if (!media.exists()) {
            throw new IllegalArgumentException(String.format(
                    Locale.US, "File %1$s does not exist.", media));
        }
        if (relativeUrlPath == null) {
            throw new NullPointerException("relativeUrlPath == null");
        }

        HttpUrl requestUrl = base.newBuilder()
                .addPathSegments(relativeUrlPath)
                .addPathSegment(media.getName())
                .build();

        // Any detection failure, including an unsupported or unreadable file, falls back to jpeg,
        // so such a file is sent as image/jpeg.
        String extension ="jpeg";
        try {
            extension = fileExtensionName(media);
        } catch (IOException ignored) {
        }
        String mimeType ="image/"+extension;
        // The same string is sent as the Date header, which must match the date that was signed.
        String requestDate = AWS_DATE_FORMAT.get().format(new Date());
        // The empty second line stands for the Content-MD5 value. For example, bucket b, path u/1
        // and file a.png sign PUT, an empty line, image/png, the date and /b/u/1/a.png, one per
        // line.
        String stringToSign = "PUT\n\n" + mimeType + "\n" + requestDate + "\n" + requestUrl.encodedPath();

        return new Request.Builder()
                .url(requestUrl)
                .put(RequestBody.create(MediaType.parse(mimeType), media))
                .header("Date", requestDate)
                .header("Host", "s3.amazonaws.com")
                .header("Authorization", "AWS " + accessKeyId + ":" + awsSignature(secretKey, stringToSign))
                .build();
    }
}
