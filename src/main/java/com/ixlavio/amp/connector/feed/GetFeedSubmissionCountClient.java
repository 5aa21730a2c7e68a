/*
 * Issues an HTTP GET for a count of feed submissions, narrowed by processing status, feed type and
 * submitted-date window, and returns the IStorageID the client produces. Each call sets the Get
 * operation's target and runtime configuration first, then adds the query parameters and executes
 * the operation.
 */
package com.ixlavio.amp.connector.feed;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class GetFeedSubmissionCountClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/feed/feedSubmissionCount";

	public IStorageID execute(
			@ParamName("feedProcessingStatusList") String feedProcessingStatusList,
			@ParamName("feedTypeList") String feedTypeList,
			@ParamName("submittedToDate") String submittedToDate,
			@ParamName("submittedFromDate") String submittedFromDate) throws Exception {

			// The cast relies on the factory returning a Get for the name "Get"; any other type
			// throws ClassCastException here.
			Get operation = (Get) HttpClientFactory.getOperation("Get");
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
