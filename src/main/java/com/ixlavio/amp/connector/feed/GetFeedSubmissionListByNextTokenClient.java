/*
 * Requests one further page of feed submissions by passing a continuation token as the only query
 * parameter of a GET, and returns the IStorageID from the client.
 */
package com.ixlavio.amp.connector.feed;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

/**
 * Fetches the next page of feed submissions using a nextToken from an earlier listing.
 */
public class GetFeedSubmissionListByNextTokenClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/feed/submissionListByNextToken";

	public IStorageID execute(
			@ParamName("nextToken") String nextToken) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			// The token is passed through as given; this class neither reads nor checks it, so the
			// value from the earlier listing response is sent unchanged.
			operation.addQueryParms("nextToken", nextToken);


		return HttpClientFactory.getClient().execute(operation);
	}
}
