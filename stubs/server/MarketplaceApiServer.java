// Stand-in for the marketplace API server, which can't be had here: it answers every request
// under /AmazonMarketPlaceAPIs/mws with what it received, as plain text.
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class MarketplaceApiServer {

	/**
	 * Starts the server on localhost:8080, with TLS from the javax.net.ssl.keyStore properties.
	 */
	public static HttpsServer start() throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 8080), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/AmazonMarketPlaceAPIs/mws", exchange -> {
			StringBuilder echo = new StringBuilder(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n");
			exchange.getRequestHeaders().forEach((name, values) -> echo.append(name + ": " + String.join(",", values) + "\n"));
			echo.append("\n").append(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
			byte[] answer = echo.toString().getBytes(UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(answer);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Listening on https://localhost:8080/AmazonMarketPlaceAPIs/mws");
	}
}
