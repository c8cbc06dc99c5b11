// Stand-in replacement of the app's backend: an HTTP server (JDK httpserver + Gson) whose state lives in memory, seeded from /server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves POST /<api> (form fields in, JSON out), POST /uploadfiles (multipart, parts named "file"),
 * GET /files/<name> and GET /api/display/agreement?id=<n>. Stored file references are kept as
 * "/files/<name>" and answered as "http://<Host header>/files/<name>".
 */
public class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store = new Store();

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        start(port);
        System.out.println("Backend listening on port " + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "localhost:" + http.getAddress().getPort();
            if ("GET".equals(ex.getRequestMethod()) && "/api/display/agreement".equals(path)) {
                // The app's own pages (agreements, FAQ, ...) are seeded as agreement<id>.html.
                path = "/files/agreement" + String.valueOf(ex.getRequestURI().getQuery()).replace("id=", "") + ".html";
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] data = store.files.get(path.substring(7));
                if (data == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    if (type == null) type = "application/octet-stream";
                    if (type.startsWith("text/")) type += "; charset=utf-8";
                    send(ex, 200, type, data);
                }
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String api = path.substring(1);
            JsonObject answer = new JsonObject();
            int status = 200;
            try {
                JsonObject fields;
                if ("uploadfiles".equals(api)) {
                    fields = store.upload(fileParts(body, ex.getRequestHeaders().getFirst("Content-Type")));
                } else {
                    fields = store.call(api, form(new String(body, StandardCharsets.UTF_8), "http://" + host + "/files/"));
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", fields.has("msg") ? fields.remove("msg").getAsString() : "成功");
                for (Map.Entry<String, JsonElement> e : fields.entrySet()) answer.add(e.getKey(), e.getValue());
            } catch (Store.Fail f) {
                if (f.code == 404) status = 404;
                answer.addProperty("code", f.code);
                answer.addProperty("msg", f.getMessage());
            }
            String json = GSON.toJson(absolute(answer, "http://" + host));
            send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"code\":500,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** Form fields; URLs of this server's files are stored as "/files/<name>". */
    private static Map<String, String> form(String body, String filesUrl) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.put(k, v.replace(filesUrl, "/files/"));
        }
        return p;
    }

    /** Copy of the answer with every "/files/..." string made absolute. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                o.add(en.getKey(), absolute(en.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/"))
            return new JsonPrimitive(base + e.getAsString());
        return e;
    }

    /** The parts named "file" of a multipart body. */
    private static List<Store.Upload> fileParts(byte[] body, String contentType) {
        List<Store.Upload> parts = new ArrayList<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!m.find()) return parts;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find() && "file".equals(name.group(1)))
                parts.add(new Store.Upload(file.find() ? file.group(1) : "", Arrays.copyOfRange(body, headEnd + 4, next - 2)));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
