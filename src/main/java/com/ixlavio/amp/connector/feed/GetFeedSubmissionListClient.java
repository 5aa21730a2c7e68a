/*
 * Lists feed submissions with a GET on the feed endpoint, filtered by status, type, submission
 * IDs, a count cap and a submitted-date window. Each call sets up a Get operation's target and
 * runtime configuration and adds six query parameters in signature order. It then returns the
 * IStorageID from the client.
 */
package com.ixlavio.amp.connector.feed;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class GetFeedSubmissionListClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/feed";

	public IStorageID execute(
			@ParamName("feedProcessingStatusList") String feedProcessingStatusList,
			@ParamName("feedTypeList") String feedTypeList,
			@ParamName("feedSubmissionIdList") String feedSubmissionIdList,
			@ParamName("maxCount") Long maxCount,
			@ParamName("submittedToDate") String submittedToDate,
			@ParamName("submittedFromDate") String submittedFromDate) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			operation.addQueryParms("feedProcessingStatusList", feedProcessingStatusList);
			operation.addQueryParms("feedTypeList", feedTypeList);
			operation.addQueryParms("feedSubmissionIdList", feedSubmissionIdList);
			// maxCount arrives as a boxed Long, so the value handed to addQueryParms here is not a
			// String like the other five.
			operation.addQueryParms("maxCount", maxCount);
			operation.addQueryParms("submittedToDate", submittedToDate);
			operation.addQueryParms("submittedFromDate", submittedFromDate);


		return HttpClientFactory.getClient().execute(operation);
	}
}
