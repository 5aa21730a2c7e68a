/*
 * Submits a feed by POSTing a stored document to the feed endpoint, with marketplace, checksum,
 * document type, order ID, feed type and purge flag as query parameters. The request body is
 * referenced by an IStorageID rather than held as content here. It is attached after the query
 * parameters, and the configured operation is then run by the client, whose IStorageID is
 * returned.
 */
package com.ixlavio.amp.connector.feed;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.ebi.api.customconnector.core.http.interfaces.Post;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class SubmitFeedClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/feed";

	public IStorageID execute(
			@ParamName("requestBody") IStorageID requestBody,
			@ParamName("marketplaceId") String marketplaceId,
			@ParamName("contentMD5Value") String contentMD5Value,
			@ParamName("documentType") String documentType,
			@ParamName("amazonOrderId") String amazonOrderId,
			@ParamName("feedType") String feedType,
			@ParamName("purgeAndReplace") Boolean purgeAndReplace) throws Exception {

			Post operation = (Post) HttpClientFactory.getOperation("Post");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			operation.addQueryParms("marketplaceId", marketplaceId);
			operation.addQueryParms("contentMD5Value", contentMD5Value);
			operation.addQueryParms("documentType", documentType);
			operation.addQueryParms("amazonOrderId", amazonOrderId);
			operation.addQueryParms("feedType", feedType);
			operation.addQueryParms("purgeAndReplace", purgeAndReplace);
			// requestBody is the only argument not sent as a query parameter; it is attached as
			// the POST input through its storage ID.
			operation.setInputStorageID(requestBody);

		return HttpClientFactory.getClient().execute(operation);
	}
}
