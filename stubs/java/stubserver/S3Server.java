// Stand-in for Amazon S3 (the upload bucket UploadJob writes to): a tiny path-style S3 server on 127.0.0.1 that keeps
// objects in memory. Covers PUT object, HEAD object, GET bucket listing (?prefix=), multipart initiate/part/complete,
// with aws-chunked request bodies (complete assembles the listed parts and checks their ETags, like S3).
// Signatures are not checked. Point the app at it with -Ddalvobex.s3.endpoint=URL.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Any bucket name is accepted here, while S3 answers NoSuchBucket for a bucket that does not
 * exist, and GET always returns the whole object, ignoring a Range header that S3 honors.
 */
public final class S3Server {
    private final HttpServer http;
    /** "bucket/key" -> object bytes */
    public final Map<String, byte[]> objects = new ConcurrentSkipListMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    /** "bucket/key#partNumber" of every part received, in arrival order */
    public final List<String> partsReceived = new CopyOnWriteArrayList<>();

    private S3Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static S3Server start(int port) throws IOException {
        S3Server s = new S3Server(port);
        s.http.start();
        return s;
    }

    public String endpoint() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        S3Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("S3 stand-in on " + s.endpoint() + "\nrun the app/tests with: -Ddalvobex.s3.endpoint=" + s.endpoint());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("^/+", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("aws-chunked".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))
                    || String.valueOf(ex.getRequestHeaders().getFirst("x-amz-content-sha256")).startsWith("STREAMING-"))
                body = dechunk(body);
            int slash = path.indexOf('/');
            String bucket = slash < 0 ? path : path.substring(0, slash);
            String key = slash < 0 ? "" : path.substring(slash + 1);
            String m = ex.getRequestMethod();
            if (m.equals("GET") && key.isEmpty()) {
                list(ex, bucket, q.getOrDefault("prefix", ""));
            } else if (m.equals("POST") && q.containsKey("uploads")) {
                String id = UUID.randomUUID().toString();
                uploads.put(id, new TreeMap<>());
                xml(ex, 200, "<InitiateMultipartUploadResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key)
                        + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            } else if (m.equals("PUT") && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = uploads.get(q.get("uploadId"));
                if (parts == null) { error(ex, 404, "NoSuchUpload"); return; }
                parts.put(Integer.parseInt(q.get("partNumber")), body);
                partsReceived.add(bucket + "/" + key + "#" + q.get("partNumber"));
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                send(ex, 200, new byte[0]);
            } else if (m.equals("POST") && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = uploads.get(q.get("uploadId"));
                if (parts == null) { error(ex, 404, "NoSuchUpload"); return; }
                // Like S3: the object is the parts the request lists, in that order; each listed part must
                // exist with that ETag, numbers must ascend, and every part but the last must be >= 5 MB.
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                Matcher listed = Pattern.compile("<PartNumber>(\\d+)</PartNumber>\\s*<ETag>\"?([^<\"]*)\"?</ETag>")
                        .matcher(new String(body, StandardCharsets.UTF_8));
                int last = 0, count = 0;
                byte[] prev = null;
                while (listed.find()) {
                    int n = Integer.parseInt(listed.group(1));
                    byte[] p = parts.get(n);
                    if (p == null || !md5(p).equals(listed.group(2))) { error(ex, 400, "InvalidPart"); return; }
                    if (n <= last) { error(ex, 400, "InvalidPartOrder"); return; }
                    if (prev != null && prev.length < 5 * 1024 * 1024) { error(ex, 400, "EntityTooSmall"); return; }
                    all.write(p);
                    prev = p;
                    last = n;
                    count++;
                }
                if (count == 0) { error(ex, 400, "MalformedXML"); return; }
                uploads.remove(q.get("uploadId"));
                objects.put(bucket + "/" + key, all.toByteArray());
                // The ETag is the MD5 of the assembled bytes plus "-count". S3 instead hashes the
                // concatenated binary MD5s of the parts, so the two values differ for the same
                // upload.
                xml(ex, 200, "<CompleteMultipartUploadResult><Location>" + endpoint() + "/" + esc(bucket + "/" + key) + "</Location><Bucket>"
                        + esc(bucket) + "</Bucket><Key>" + esc(key) + "</Key><ETag>\"" + md5(all.toByteArray()) + "-" + count
                        + "\"</ETag></CompleteMultipartUploadResult>");
            } else if (m.equals("PUT")) {
                objects.put(bucket + "/" + key, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                send(ex, 200, new byte[0]);
            } else if (m.equals("HEAD") || m.equals("GET")) {
                byte[] o = objects.get(bucket + "/" + key);
                if (o == null) { if (m.equals("HEAD")) send(ex, 404, null); else error(ex, 404, "NoSuchKey"); return; }
                ex.getResponseHeaders().set("ETag", "\"" + md5(o) + "\"");
                // Last-Modified is the time of this request and Content-Type is fixed. S3 reports
                // when the object was written and the type stored with it.
                ex.getResponseHeaders().set("Last-Modified", httpDate());
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                if (m.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(o.length));
                    ex.sendResponseHeaders(200, -1);
                    ex.close();
                } else send(ex, 200, o);
            } else if (m.equals("DELETE")) {
                // A DELETE with ?uploadId removes the object under that key and leaves the upload
                // in place. In S3 that request aborts the multipart upload.
                objects.remove(bucket + "/" + key);
                send(ex, 204, null);
            } else error(ex, 400, "NotImplemented");
        } catch (RuntimeException e) {
            error(ex, 500, "InternalError");
        }
    }

    private void list(HttpExchange ex, String bucket, String prefix) throws IOException {
        // Every matching key goes into one page with IsTruncated false, unlike S3, which stops at
        // 1000 keys. Delimiter and list-type=2 are ignored, so no CommonPrefixes or V2 fields are
        // produced.
        StringBuilder sb = new StringBuilder("<ListBucketResult><Name>").append(esc(bucket)).append("</Name><Prefix>").append(esc(prefix))
                .append("</Prefix><Marker></Marker><MaxKeys>1000</MaxKeys><IsTruncated>false</IsTruncated>");
        String date = isoDate();
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (!e.getKey().startsWith(bucket + "/" + prefix)) continue;
            sb.append("<Contents><Key>").append(esc(e.getKey().substring(bucket.length() + 1))).append("</Key><LastModified>").append(date)
                    .append("</LastModified><ETag>\"").append(md5(e.getValue())).append("\"</ETag><Size>").append(e.getValue().length)
                    .append("</Size><StorageClass>STANDARD</StorageClass></Contents>");
        }
        xml(ex, 200, sb.append("</ListBucketResult>").toString());
    }

    /** Decodes "hex;chunk-signature=...\r\nDATA\r\n" ... "0;...\r\n\r\n". */
    static byte[] dechunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String head = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private void xml(HttpExchange ex, int code, String xml) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        send(ex, code, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml.replaceFirst(">", " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">"))
                .getBytes(StandardCharsets.UTF_8));
    }

    private void error(HttpExchange ex, int code, String s3Code) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        send(ex, code, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + s3Code + "</Code><Message>" + s3Code
                + "</Message><RequestId>local</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("x-amz-request-id", "local");
        ex.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body != null) os.write(body);
        }
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String isoDate() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String httpDate() {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new TreeMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
