// Stand-in for the cross-promotion server that MoreDataApi posts to (index.php, form field account_name).
// It serves this machine only (127.0.0.1) and answers every account with the list in stubs/more_apps.json
// (a MoreApp object: STATUS, MESSAGE, DATA); stubs/remote_config.properties points VP_more_app_url here.
// The icon and banner addresses that the list gives answer with the placeholder images in stubs/moreapps/
// (one solid shape each). The start command and the tests start it; the app never does.
package com.ralrazo.event.miagenda.Ads.api.moredata;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class MoreAppsServer {
    private static HttpServer server;

    private MoreAppsServer() {
    }

    /** Starts the server on 127.0.0.1:port once; later calls do nothing. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        File data = new File(System.getProperty("miagenda.more_apps", "stubs/more_apps.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/moreapps/api/index.php", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "POST".equals(exchange.getRequestMethod()) && data.isFile()
                    ? Files.readAllBytes(data.toPath()) : new byte[0];
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        File images = new File(data.getParentFile(), "moreapps");
        server.createContext("/moreapps/", exchange -> {
            File image = new File(images, exchange.getRequestURI().getPath().substring("/moreapps/".length()));
            boolean found = image.isFile();
            byte[] body = found ? Files.readAllBytes(image.toPath()) : new byte[0];
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
