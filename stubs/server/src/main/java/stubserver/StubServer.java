// Stand-in for the app's own server (the endpoints of Apiservice) and for WeChat's sign-in API
// (sns/oauth2/access_token, sns/userinfo), neither of which can be reached here.
// It serves the catalogue from data.json, keeps users, codes, favourites and uploads in memory,
// "sends" SMS codes and takes feedback by printing them to its log, and hands out URLs built from
// the request's Host header. Run: StubServer [port] (default 8866).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final AppApi api = new AppApi(GSON.fromJson(new InputStreamReader(
            StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8), AppApi.Data.class));
    private static final byte[] apk = apk();
    // WeChat: access_token -> openid
    private static final Map<String, String> wxTokens = new HashMap<>();

    /** One uploaded file part. */
    record Part(String filename, String contentType, byte[] data) {
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
        new CountDownLatch(1).await();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) with daemon threads; returns the bound port. */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StubServer::handle);
        // the dispatcher thread takes its daemon flag from the thread that starts the server
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server.getAddress().getPort();
    }

    /** The SMS code most recently "sent" to the phone, or null. */
    public static String lastCode(String phone) {
        return api.lastCode(phone);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) {
                host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            }
            String base = "http://" + host + "/";
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);

            if (path.startsWith("/images/")) {
                send(ex, 200, "image/png", png(path, 16, 16));
            } else if (path.startsWith("/uploads/") && ex.getRequestMethod().equals("GET")) {
                Part file = api.uploaded(path.substring(1));
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.contentType(), file.data());
                }
            } else if (path.equals("/dist/android_apk/gujia_worker.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.equals("/sns/oauth2/access_token")) {
                sendJson(ex, wxAccessToken(params));
            } else if (path.equals("/sns/userinfo")) {
                sendJson(ex, wxUserinfo(params, base));
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Part file = null;
                if (type != null && type.startsWith("multipart/form-data")) {
                    file = parseMultipart(body, type, params);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), params);
                }
                sendJson(ex, api.call(path.substring(1), params, file, base));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 500);
            reply.put("message", "服务器错误");
            sendJson(ex, reply);
        } finally {
            ex.close();
        }
    }

    // ---- WeChat's sign-in API ----

    private static synchronized Map<String, Object> wxAccessToken(Map<String, String> p) {
        // Only appid and code are checked. WeChat also requires secret and
        // grant_type=authorization_code and rejects a code that has already been used. This stub
        // ignores those parameters and accepts any non-empty code any number of times.
        String code = p.getOrDefault("code", "");
        if (p.getOrDefault("appid", "").isEmpty()) {
            return wxError(40013, "invalid appid");
        }
        if (code.isEmpty()) {
            return wxError(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        // The openid is built from the code, so each distinct code gives a different user and a
        // repeated code gives the same one, unlike WeChat, where the openid identifies the
        // signed-in user. Tokens are never removed, so they stay valid beyond the 7200-second
        // expires_in reported below, unlike WeChat's, which expire.
        wxTokens.put(token, "wx_" + code);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("access_token", token);
        reply.put("expires_in", 7200);
        reply.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        reply.put("openid", "wx_" + code);
        reply.put("scope", "snsapi_userinfo");
        reply.put("unionid", "wxunion_" + code);
        return reply;
    }

    private static synchronized Map<String, Object> wxUserinfo(Map<String, String> p, String base) {
        String openid = wxTokens.get(p.getOrDefault("access_token", ""));
        if (openid == null) {
            return wxError(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!openid.equals(p.get("openid"))) {
            return wxError(40003, "invalid openid");
        }
        String code = openid.substring(3);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("openid", openid);
        Map<String, JsonElement> profile = api.wechatProfile();
        reply.putAll(profile);
        reply.put("nickname", profile.get("nickname").getAsString() + code.substring(Math.max(0, code.length() - 4)));
        reply.put("headimgurl", base + "images/wx/" + openid + ".png");
        reply.put("privilege", List.of());
        reply.put("unionid", "wxunion_" + code);
        return reply;
    }

    private static Map<String, Object> wxError(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errcode", code);
        reply.put("errmsg", msg);
        return reply;
    }

    // ---- request and response plumbing ----

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Puts the plain fields into params and returns the part named "file", if any. */
    private static Part parseMultipart(byte[] body, String contentType, Map<String, String> params) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return null;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Part file = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = find(headers, ";\\s*name=\"([^\"]*)\"");
            String filename = find(headers, ";\\s*filename=\"([^\"]*)\"");
            if (filename == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else if ("file".equals(name)) {
                String type = find(headers, "(?i)content-type:\\s*([^\\r\\n]+)");
                file = new Part(filename, type == null ? "application/octet-stream" : type.trim(), content);
            }
            pos = next;
        }
        return file;
    }

    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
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

    private static void sendJson(HttpExchange ex, Object reply) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- generated files ----

    /** A PNG of the given size in one colour of its own for each path, so that pictures tell apart. */
    private static byte[] png(String path, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int color = Color.HSBtoRGB((path.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.9f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A few KB of zip, standing in for the update package. */
    private static byte[] apk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("assets/update.bin"));
                byte[] filler = new byte[4096];
                new Random(1).nextBytes(filler);
                zip.write(filler);
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
