// Stand-in for the app's backend (api.php with its ac/op operations, pictures and avatars): a plain
// loopback HTTP server that answers every (ac, op) with the JSON its data folder holds for it
// (<data>/<ac>/<op>.json), serves other GETs from the data folder (or a placeholder PNG), and records
// every request. It holds no operation's logic.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
    private static File dataDir;
    private static File logFile;
    private static final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    /** Runs the stand-in alone: {@code StubServer PORT DATA_DIR [LOG_FILE]}. */
    public static void main(String[] args) throws IOException {
        File log = new File(args.length > 2 ? args[2] : "target/stub-server.log");
        int port = start(Integer.parseInt(args[0]), new File(args[1]), log);
        System.out.println("stand-in backend on http://127.0.0.1:" + port + "/ serving " + args[1] + ", log " + log);
    }

    public static int start(int port, File data) throws IOException {
        return start(port, data, new File("target/stub-server.log"));
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static synchronized int start(int port, File data, File log) throws IOException {
        stop();
        dataDir = data;
        logFile = log;
        requests.clear();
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

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Recorded r = new Recorded(ex.getRequestMethod(), ex.getRequestURI().getPath());
            parseUrlencoded(ex.getRequestURI().getRawQuery(), r.fields);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""), r);
            } else if (body.length > 0) {
                parseUrlencoded(new String(body, StandardCharsets.UTF_8), r.fields);
            }
            record(r);
            if ("GET".equals(r.method) && !r.fields.containsKey("ac") && !r.fields.containsKey("op")) {
                File f = new File(dataDir, r.path);
                if (f.isFile()) {
                    reply(ex, URLConnection.guessContentTypeFromName(f.getName()), Files.readAllBytes(f.toPath()));
                } else {
                    reply(ex, "image/png", placeholderPng());
                }
                return;
            }
            File f = new File(new File(dataDir, String.valueOf(r.fields.get("ac"))), r.fields.get("op") + ".json");
            byte[] json = f.isFile() ? Files.readAllBytes(f.toPath())
                    : ("{\"result\":false,\"message\":" + q("no data for " + r.key()) + "}").getBytes(StandardCharsets.UTF_8);
            reply(ex, "application/json; charset=utf-8", json);
        } catch (RuntimeException | IOException e) {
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
