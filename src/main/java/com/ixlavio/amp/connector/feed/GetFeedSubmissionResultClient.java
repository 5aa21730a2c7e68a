/*
 * Fetches the result of one feed submission with a GET whose path carries the submission ID, and
 * returns the IStorageID from the client.
 */
package com.ixlavio.amp.connector.feed;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class GetFeedSubmissionResultClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/feed/{feedSubmissionId}";

	public IStorageID execute(
			@ParamName("feedSubmissionId") String feedSubmissionId) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			// The key matches the {feedSubmissionId} placeholder written in endpointPath, which
			// ties this value to that slot; renaming one without the other breaks the pairing.
			operation.addPathParams("feedSubmissionId", feedSubmissionId);


		return HttpClientFactory.getClient().execute(operation);
	}
}
