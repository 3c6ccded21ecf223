// Stand-in for the app's download server (lesson audio, the phrase sound pack), which can't be had here:
// it serves the files of one folder on this machine's loopback address.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Answers GET /NAME with the file NAME of its folder, or 404. */
public final class DownloadServer {
    private final HttpServer server;

    private DownloadServer(HttpServer server) {
        this.server = server;
    }

    public static DownloadServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(folder, exchange.getRequestURI().getPath().substring(1));
                boolean found = file.isFile() && file.getParentFile().equals(folder);
                byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new DownloadServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
