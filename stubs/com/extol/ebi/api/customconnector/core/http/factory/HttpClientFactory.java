// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.ebi.api.customconnector.core.http.factory;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.util.Map;

import com.extol.ebi.api.customconnector.core.http.interfaces.Delete;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.HttpOperation;
import com.extol.ebi.api.customconnector.core.http.interfaces.Post;
import com.extol.storage.IStorageID;
import com.extol.storage.Storage;

public class HttpClientFactory {

	private static final Client CLIENT = new Client();

	/**
	 * A new operation for "Get", "Post" or "Delete".
	 */
	public static HttpOperation getOperation(String name) {
		switch (name) {
		case "Get":
			return new Get();
		case "Post":
			return new Post();
		case "Delete":
			return new Delete();
		default:
			throw new IllegalArgumentException("No operation " + name);
		}
	}

	public static Client getClient() {
		return CLIENT;
	}

	/**
	 * Sends an operation over the JDK's HTTP client and keeps the answer in storage.
	 */
	public static class Client {

		private final HttpClient http = HttpClient.newHttpClient();

		public IStorageID execute(HttpOperation operation) throws IOException, InterruptedException {
			String endpoint = operation.endpoint;
			for (Map.Entry<String, String> param : operation.pathParams.entrySet())
				endpoint = endpoint.replace("{" + param.getKey() + "}", encode(param.getValue()));
			StringBuilder query = new StringBuilder();
			operation.queryParams.forEach((name, value) -> {
				if (value != null)
					query.append(query.length() == 0 ? "?" : "&").append(encode(name)).append('=').append(encode(value));
			});
			HttpRequest.Builder request = HttpRequest.newBuilder(
					URI.create(operation.scheme + "://" + operation.host + endpoint + query));
			// The configuration is read on every call; a Map goes out as request headers.
			Object config = operation.runtimeWrapper == null ? null : operation.runtimeWrapper.loadRuntimeConfigFromMemory();
			if (config instanceof Map)
				((Map<?, ?>) config).forEach((name, value) -> request.header(String.valueOf(name), String.valueOf(value)));
			IStorageID input = operation instanceof Post ? ((Post) operation).inputStorageID : null;
			request.method(operation.method(),
					input == null ? BodyPublishers.noBody() : BodyPublishers.ofByteArray(Storage.read(input)));
			HttpResponse<byte[]> response = http.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
			if (response.statusCode() >= 400)
				throw new IOException("HTTP " + response.statusCode() + ": " + new String(response.body(), UTF_8));
			return Storage.put(response.body());
		}

		private static String encode(Object value) {
			return URLEncoder.encode(String.valueOf(value), UTF_8);
		}
	}
}
