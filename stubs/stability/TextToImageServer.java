// Stand-in for the Stability text-to-image service (api.stability.ai), which can't be reached here.
// Serves POST <any path> on 127.0.0.1: draws a width x height PNG from the prompt and the style
// preset and answers {"artifacts":[{"base64", "finishReason", "seed"}]}, the shape AiResultBean reads.
package stability;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

public final class TextToImageServer {
    private final HttpServer server;

    /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
    public TextToImageServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Answers on every path, so the engine id the Stability API takes in its path is never
        // read.
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to put in the request setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/generation/text-to-image";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = HttpURLConnection.HTTP_OK;
        try {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Only the first prompt is read and its weight ignored; the API blends all weighted
            // prompts.
            String prompt = request.getAsJsonArray("text_prompts").get(0).getAsJsonObject().get("text").getAsString();
            String style = request.has("style_preset") ? request.get("style_preset").getAsString() : "";
            int width = request.has("width") ? request.get("width").getAsInt() : 512;
            int height = request.has("height") ? request.get("height").getAsInt() : 512;
            // Any Authorization value passes, and a missing one gets 400 here, where the Stability
            // API answers 401.
            if (prompt.trim().isEmpty() || exchange.getRequestHeaders().getFirst("Authorization") == null) {
                throw new IllegalArgumentException("a prompt and an Authorization header are required");
            }
            int seed = (prompt + "|" + style).hashCode();
            JsonObject artifact = new JsonObject();
            artifact.addProperty("base64", Base64.getEncoder().encodeToString(draw(prompt, style, width, height)));
            artifact.addProperty("finishReason", "SUCCESS");
            artifact.addProperty("seed", seed & 0x7fffffff);
            // Always one artifact; samples, steps, cfg_scale and seed in the request are ignored,
            // unlike the Stability API.
            JsonArray artifacts = new JsonArray();
            artifacts.add(artifact);
            answer.add("artifacts", artifacts);
        } catch (RuntimeException e) {
            status = HttpURLConnection.HTTP_BAD_REQUEST;
            answer.addProperty("name", "bad_request");
            answer.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The style sets the base colour, the prompt the pattern laid over it. */
    private static byte[] draw(String prompt, String style, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int base = style.hashCode() & 0xffffff;
        byte[] text = prompt.getBytes(StandardCharsets.UTF_8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int shade = text[(x / 8 + y / 8) % text.length] * (x + y) & 0xff;
                image.setRGB(x, y, base ^ (shade << 8 | shade));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new TextToImageServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
    }
}
