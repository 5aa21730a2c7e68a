/*
 * Sends an HTTP DELETE to the feed endpoint, filtered by processing status, feed type and a
 * submitted-date window, and returns the IStorageID that the client from HttpClientFactory gives
 * back for the response. The single execute method builds a new operation and fills in the scheme,
 * host, endpoint and runtime configuration. It then adds four query parameters and hands the
 * finished operation to the client.
 */
package com.ixlavio.amp.connector.feed;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Delete;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class CancelFeedSubmissionsClient {

	private final String scheme = "https";
	/**
	 * Holds the port and base path as well as the server name, so endpointPath is read relative to
	 * it.
	 */
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/feed";

	public IStorageID execute(
			@ParamName("feedProcessingStatusList") String feedProcessingStatusList,
			@ParamName("feedTypeList") String feedTypeList,
			@ParamName("submittedToDate") String submittedToDate,
			@ParamName("submittedFromDate") String submittedFromDate) throws Exception {

			Delete operation = (Delete) HttpClientFactory.getOperation("Delete");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			operation.addQueryParms("feedProcessingStatusList", feedProcessingStatusList);
			operation.addQueryParms("feedTypeList", feedTypeList);
			operation.addQueryParms("submittedToDate", submittedToDate);
			operation.addQueryParms("submittedFromDate", submittedFromDate);


		return HttpClientFactory.getClient().execute(operation);
	}
}
