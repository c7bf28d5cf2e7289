// Stand-in for the app's ad-config service, whose address isn't known or reachable here.
// Serves POST <any path> on 127.0.0.1: the body {"packageName", "timestamp", "sign", "deviceId",
// "country"} is checked against the sign MD5(app id + package name + secret + timestamp), as
// DeviceUtils.buildRequestSign makes it, and answered {"data": [placements]} (the LeafletDTO fields,
// Google's sample ad unit ids); a wrong sign gets 403 {"message"}.
package adconfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AdConfigServer {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String OPEN = "ca-app-pub-3940256099942544/9257395921";
    private static final String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE = "ca-app-pub-3940256099942544/2247696110";
    private static final String BANNER = "ca-app-pub-3940256099942544/2014213617";

    private final HttpServer server;
    private final String appSecret;
    private final JsonArray placements = new JsonArray();
    /** The last request whose sign was right. */
    public volatile JsonObject lastRequest;

    /** Starts the server on 127.0.0.1 (port 0 picks a free one), with the app's secret. */
    public AdConfigServer(int port) throws IOException {
        this(port, "YOUR_APP_SECRET");
    }

    /** The same with another secret: requests signed with the app's then have a wrong sign. */
    public AdConfigServer(int port, String appSecret) throws IOException {
        this.appSecret = appSecret;
        placements.add(placement(44, "app open", OPEN, "open"));
        placements.add(placement(46, "language banner", BANNER, "banner"));
        for (int position : new int[] {163, 156, 162, 19, 20, 43, 21, 41, 75, 74, 70}) {
            placements.add(placement(position, "interstitial", INTERSTITIAL, "interstitial"));
        }
        for (int position : new int[] {24, 25, 72, 23, 71, 22, 42}) {
            placements.add(placement(position, "native", NATIVE, "native"));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to put in the setting "ad.config.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/leaflets";
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject placement(int position, String description, String advId, String pallet) {
        JsonObject placement = new JsonObject();
        placement.addProperty("adslie", position);
        placement.addProperty("description", description);
        placement.addProperty("advId", advId);
        placement.addProperty("pallet", pallet);
        placement.addProperty("totalPressNumber", 5);
        placement.addProperty("totalShowAmount", 20);
        placement.addProperty("present", 1);
        return placement;
    }

    private static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = HttpURLConnection.HTTP_OK;
        try {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String expected = md5(APP_ID + request.get("packageName").getAsString() + appSecret + request.get("timestamp").getAsString());
            if (!expected.equals(request.get("sign").getAsString())) {
                status = HttpURLConnection.HTTP_FORBIDDEN;
                answer.addProperty("message", "wrong sign");
            } else {
                lastRequest = request;
                answer.add("data", placements);
            }
        } catch (RuntimeException | NoSuchAlgorithmException e) {
            status = HttpURLConnection.HTTP_BAD_REQUEST;
            answer.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new AdConfigServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).url());
    }
}
