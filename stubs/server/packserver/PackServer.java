/*
 * Stand-in for the sound-pack download server, which can't be had here: a small HTTP file server
 * that serves the files of one folder by path, whole or from a byte on ("Range: bytes=N-").
 * The app keeps its own server address; point the JVM's proxy at this server
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT) and its requests arrive here.
 *
 * Run: java stubs/server/packserver/PackServer.java [port] [folder]
 */
package packserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PackServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    private PackServer() {
    }

    /** Serves `folder` on this machine's loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(exchange, folder));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File folder) throws IOException {
        try (exchange) {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            long size = file.length();
            long from = 0;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null) {
                Matcher m = RANGE.matcher(range);
                // Only the open-ended form bytes=N- is understood. A closed range such as
                // bytes=0-99, a suffix range or a list of ranges gets 416 here, where a full HTTP
                // server may serve it, or may ignore the header and send 200.
                if (!m.matches() || Long.parseLong(m.group(1)) >= size) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + size);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                from = Long.parseLong(m.group(1));
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (size - 1) + "/" + size);
            }
            exchange.sendResponseHeaders(range == null ? 200 : 206, size - from);
            try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
                in.seek(from);
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "stubs/server/packs");
        start(port, folder);
        System.out.println("Serving " + folder + " on 127.0.0.1:" + port);
    }
}
