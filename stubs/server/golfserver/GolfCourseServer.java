// Stand-in for the app maker's golf course server (golfcourse.php), which can't be had here.
// Start: java stubs/server/golfserver/GolfCourseServer.java PORT DATA_FOLDER
package golfserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers golfcourse.php?app_code=A&...&tab_id=T with the course list in DATA_FOLDER/A/T.json,
 * [] for a tab it holds nothing for, and serves the other files of DATA_FOLDER as they are.
 */
public class GolfCourseServer {

    public static HttpServer start(int port, final File dataFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(dataFolder, path);
            byte[] body = null;
            if (path.endsWith("/golfcourse.php")) {
                Map<String, String> query = new HashMap<>();
                for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                    String[] nameAndValue = pair.split("=", 2);
                    query.put(nameAndValue[0], nameAndValue.length > 1 ? nameAndValue[1] : "");
                }
                file = new File(dataFolder, query.get("app_code") + "/" + query.get("tab_id") + ".json");
                body = "[]".getBytes();
            }
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("golf course server stand-in on http://localhost:" + args[0] + "/, data from " + args[1]);
    }
}
