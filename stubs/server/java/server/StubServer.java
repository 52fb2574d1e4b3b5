// Stand-in for the app's backend (api.php with its ac/op operations, pictures and avatars): a plain
// loopback HTTP server that answers every (ac, op) with the JSON its data folder holds for it
// (<data>/<ac>/<op>.json), serves other GETs from the data folder (or a placeholder PNG), and records
// every request. It holds no operation's logic; as the OSS endpoint it also takes multipart uploads to
// path-style /<bucket>/<key> (start, parts, complete) and serves the joined objects to later GETs.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class StubServer {

    /** One recorded request: path, form/query/text-part fields and file parts (name to size), in order. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, Long> files = new LinkedHashMap<>();

        Recorded(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String key() {
            return fields.get("ac") + "/" + fields.get("op");
        }

        public String toJson() {
            StringBuilder sb = new StringBuilder("{\"method\":").append(q(method)).append(",\"path\":").append(q(path))
                    .append(",\"fields\":{");
            String sep = "";
            for (Map.Entry<String, String> e : fields.entrySet()) {
                sb.append(sep).append(q(e.getKey())).append(':').append(q(e.getValue()));
                sep = ",";
            }
            sb.append("},\"files\":{");
            sep = "";
            for (Map.Entry<String, Long> e : files.entrySet()) {
                sb.append(sep).append(q(e.getKey())).append(':').append(e.getValue());
                sep = ",";
            }
            return sb.append("}}").toString();
        }
    }

    private static HttpServer server;
    /** The data folders, searched in order: the first holding a file answers with it. */
    private static File[] dataDirs;
    private static File logFile;
    private static final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());
    /** Multipart uploads in progress (upload id to part number to bytes) and completed objects by path. */
    private static final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** Runs the stand-in alone: {@code StubServer PORT DATA_DIR [LOG_FILE [DATA_DIR_UNDER ...]]}. */
    public static void main(String[] args) throws IOException {
        File log = new File(args.length > 2 ? args[2] : "target/stub-server.log");
        File[] under = Arrays.stream(args).skip(3).map(File::new).toArray(File[]::new);
        int port = start(Integer.parseInt(args[0]), new File(args[1]), log, under);
        System.out.println("stand-in backend on http://127.0.0.1:" + port + "/ serving " + args[1] + ", log " + log);
    }

    public static int start(int port, File data) throws IOException {
        return start(port, data, new File("target/stub-server.log"));
    }

    /**
     * Starts on 127.0.0.1 (port 0 = any free port) and returns the bound port; files missing from data
     * are looked up in each folder of under, in order.
     */
    public static synchronized int start(int port, File data, File log, File... under) throws IOException {
        stop();
        dataDirs = new File[under.length + 1];
        dataDirs[0] = data;
        System.arraycopy(under, 0, dataDirs, 1, under.length);
        logFile = log;
        requests.clear();
        uploads.clear();
        objects.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The requests received since the start, in order. */
    public static List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private static File dataFile(String path) {
        for (File dir : dataDirs) {
            if (new File(dir, path).isFile()) {
                return new File(dir, path);
            }
        }
        return new File(dataDirs[0], path);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Recorded r = new Recorded(ex.getRequestMethod(), ex.getRequestURI().getPath());
            parseUrlencoded(ex.getRequestURI().getRawQuery(), r.fields);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            boolean oss = !r.fields.containsKey("ac") && (r.fields.containsKey("uploads") || r.fields.containsKey("uploadId"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""), r);
            } else if (oss && r.fields.containsKey("partNumber")) {
                r.files.put("part", (long) body.length);
            } else if (body.length > 0 && !oss) {
                parseUrlencoded(new String(body, StandardCharsets.UTF_8), r.fields);
            }
            record(r);
            if (oss) {
                multipartUpload(ex, r, body);
                return;
            }
            if ("GET".equals(r.method) && !r.fields.containsKey("ac") && !r.fields.containsKey("op")) {
                File f = dataFile(r.path);
                if (objects.containsKey(r.path)) {
                    reply(ex, URLConnection.guessContentTypeFromName(r.path), objects.get(r.path));
                } else if (f.isFile()) {
                    reply(ex, URLConnection.guessContentTypeFromName(f.getName()), Files.readAllBytes(f.toPath()));
                } else {
                    reply(ex, "image/png", placeholderPng());
                }
                return;
            }
            File f = dataFile(r.fields.get("ac") + "/" + r.fields.get("op") + ".json");
            byte[] json = f.isFile() ? Files.readAllBytes(f.toPath())
                    : ("{\"result\":false,\"message\":" + q("no data for " + r.key()) + "}").getBytes(StandardCharsets.UTF_8);
            reply(ex, "application/json; charset=utf-8", json);
        } catch (RuntimeException | IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void record(Recorded r) throws IOException {
        requests.add(r);
        synchronized (requests) {
            File dir = logFile.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (Writer w = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8)) {
                w.write(r.toJson() + "\n");
            }
        }
    }

    /**
     * OSS multipart upload on /<bucket>/<key>: POST ?uploads starts one, PUT ?partNumber&uploadId keeps a
     * part (checked against its Content-MD5; ETag is its MD5), POST ?uploadId joins the listed parts in
     * order into the object; DELETE ?uploadId drops one. Answers are OSS's XML.
     */
    private static void multipartUpload(HttpExchange ex, Recorded r, byte[] body) throws IOException, NoSuchAlgorithmException {
        String[] bucketKey = r.path.substring(1).split("/", 2);
        String bucketAndKey = "<Bucket>" + bucketKey[0] + "</Bucket><Key>" + bucketKey[1] + "</Key>";
        String id = r.fields.get("uploadId");
        if (r.fields.containsKey("uploads")) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            uploads.put(id, new ConcurrentHashMap<Integer, byte[]>());
            ossReply(ex, 200, null, "<InitiateMultipartUploadResult>" + bucketAndKey + "<UploadId>" + id
                    + "</UploadId></InitiateMultipartUploadResult>");
        } else if (r.fields.containsKey("partNumber")) {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            String sent = ex.getRequestHeaders().getFirst("Content-MD5");
            if (sent != null && !sent.equals(Base64.getEncoder().encodeToString(md5))) {
                ossReply(ex, 400, null, "<Error><Code>InvalidDigest</Code><Message>Content-MD5 does not match the part</Message></Error>");
                return;
            }
            uploads.get(id).put(Integer.valueOf(r.fields.get("partNumber")), body);
            ossReply(ex, 200, "\"" + hex(md5) + "\"", null);
        } else if ("DELETE".equals(r.method)) { // the SDK's abort after a failed part
            uploads.remove(id);
            ossReply(ex, 204, null, null);
        } else {
            ByteArrayOutputStream object = new ByteArrayOutputStream();
            MessageDigest etags = MessageDigest.getInstance("MD5");
            int count = 0;
            Map<Integer, byte[]> parts = uploads.remove(id);
            Matcher m = Pattern.compile("<PartNumber>(\\d+)</PartNumber>").matcher(new String(body, StandardCharsets.UTF_8));
            while (m.find()) {
                byte[] part = parts.get(Integer.valueOf(m.group(1)));
                object.write(part);
                etags.update(MessageDigest.getInstance("MD5").digest(part));
                count++;
            }
            objects.put(r.path, object.toByteArray());
            ossReply(ex, 200, null, "<CompleteMultipartUploadResult><Location>http://" + ex.getRequestHeaders().getFirst("Host")
                    + r.path + "</Location>" + bucketAndKey + "<ETag>\"" + hex(etags.digest()).toUpperCase() + "-" + count
                    + "\"</ETag></CompleteMultipartUploadResult>");
        }
    }

    /**
     * The SDK reads response headers by their exact or all-lowercase name ("ETag", "Content-Type",
     * "x-oss-request-id"); set/add would send "Etag", while putAll keeps the case on the JDK 17 this runs on.
     */
    private static void ossReply(HttpExchange ex, int status, String etag, String xml) throws IOException {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        headers.put("x-oss-request-id", Collections.singletonList(UUID.randomUUID().toString()));
        if (etag != null) {
            headers.put("ETag", Collections.singletonList(etag));
        }
        if (xml != null) {
            headers.put("Content-Type", Collections.singletonList("application/xml"));
        }
        ex.getResponseHeaders().putAll(headers);
        byte[] body = xml == null ? new byte[0] : xml.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query or form body; tolerates the "??" the app's picture URLs carry. Later values win; trimmed. */
    private static void parseUrlencoded(String s, Map<String, String> into) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            pair = pair.replaceFirst("^\\?+", "");
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v).trim());
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s;
        }
    }

    /** Text parts become fields; parts with a filename are recorded by name and size. */
    private static void parseMultipart(byte[] body, String boundary, Recorded r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // the CRLF before the delimiter
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                r.files.put(name, (long) Math.max(0, contentEnd - contentStart));
            } else if (name != null) {
                r.fields.put(name, new String(body, contentStart, Math.max(0, contentEnd - contentStart),
                        StandardCharsets.UTF_8).trim());
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, 0xCCCCCC);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String q(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
