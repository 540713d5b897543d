// Stand-in for the resource server behind the app's api urls (not reachable from here): serves
// getChildTagList/<parent>, getChildTagListWithResource/<parent> and getTagResourceList/<tag> from
// data.tsv, paged by page and pageSize, and each image the data names as a small PNG of its own
// colour. Listens on 127.0.0.1 only. Run alone: java -cp target/classes server.ResourceServer [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ResourceServer {
    /** A child tag of a parent, as the data names it. */
    private static final class Tag {
        final String hashid, name;

        Tag(String hashid, String name) {
            this.hashid = hashid;
            this.name = name;
        }
    }

    private final Map<String, List<Tag>> children = new LinkedHashMap<>();
    private final Map<String, List<String>> images = new LinkedHashMap<>();
    private final Map<String, String> tagNames = new HashMap<>();
    private final Map<String, String> colours = new HashMap<>();
    private HttpServer server;
    private String base;

    public ResourceServer() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ResourceServer.class.getResourceAsStream("data.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f[0].equals("tag")) {
                    children.computeIfAbsent(f[1], k -> new ArrayList<>()).add(new Tag(f[2], f[3]));
                    tagNames.put(f[2], f[3]);
                    colours.put(f[2], f[4]);
                } else if (f[0].equals("img")) {
                    images.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f[2]);
                    colours.put(f[2], f[3]);
                }
            }
        }
    }

    /** Starts listening on 127.0.0.1 (port 0: any free port); returns the base url. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String name = path[path.length - 1];
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        String kind = path.length > 2 ? path[path.length - 2] : "";
        if (kind.equals("img") && name.endsWith(".png") && colours.containsKey(name.substring(0, name.length() - 4))) {
            send(exchange, 200, "image/png", png(colours.get(name.substring(0, name.length() - 4))));
            return;
        }
        int page, pageSize;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
            pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        } catch (NumberFormatException e) {
            send(exchange, 400, "text/plain", ("bad paging: " + rawQuery).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body;
        if (kind.equals("getTagResourceList") && images.containsKey(name)) {
            body = resources(name, page(images.get(name), page, pageSize));
        } else if ((kind.equals("getChildTagList") || kind.equals("getChildTagListWithResource")) && children.containsKey(name)) {
            StringBuilder json = new StringBuilder("[");
            for (Tag tag : page(children.get(name), page, pageSize)) {
                comma(json).append("{\"hashid\":").append(quote(tag.hashid)).append(",\"name\":").append(quote(tag.name));
                if (kind.equals("getChildTagList")) json.append(",\"url\":").append(quote(imageUrl(tag.hashid)));
                else json.append(",\"resource\":").append(resources(tag.hashid, images.getOrDefault(tag.hashid, new ArrayList<>())));
                json.append('}');
            }
            body = json.append(']').toString();
        } else {
            send(exchange, 404, "text/plain", ("unknown hashid: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static <T> List<T> page(List<T> list, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size()));
    }

    private String resources(String tag, List<String> names) {
        StringBuilder json = new StringBuilder("[");
        for (String img : names) {
            comma(json).append("{\"read_url\":").append(quote(imageUrl(img))).append(",\"tag_name\":")
                    .append(quote(tagNames.get(tag))).append('}');
        }
        return json.append(']').toString();
    }

    private String imageUrl(String name) {
        return base + "/img/" + name + ".png";
    }

    private static StringBuilder comma(StringBuilder json) {
        return json.length() > 1 ? json.append(',') : json;
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static byte[] png(String colour) throws IOException {
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode("#" + colour).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        String base = new ResourceServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("resource server at " + base);
    }
}
