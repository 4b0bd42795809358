// Replacement for the app's API server, which can't be had: it serves a folder.
package api;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

public class ApiServer {
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String oss = "http://127.0.0.1:" + server.getAddress().getPort() + "/oss/";
        server.createContext("/data/getOssUrlByDataId", x -> {
            String id = x.getRequestURI().getQuery().substring("dataId=".length());
            Map<String, Object> answer = new File(folder, id + ".json").isFile()
                    ? Map.of("code", 10000, "msg", "", "data", oss + id + ".json")
                    : Map.of("code", 40004, "msg", "no data for " + id);
            send(x, 200, new Gson().toJson(answer).getBytes("UTF-8"));
        });
        server.createContext("/oss/", x -> {
            File file = new File(folder, new File(x.getRequestURI().getPath()).getName());
            send(x, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange x, int code, byte[] body) throws IOException {
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
