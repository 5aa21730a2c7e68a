/*
 * Requests a further page of order listings by sending a continuation token as the only query
 * parameter of a GET to the orders token endpoint, and returns the client's IStorageID.
 */
package com.ixlavio.amp.connector.orders;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class ListOrdersByNextTokenClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/orders/token";

	public IStorageID execute(
			@ParamName("nextToken") String nextToken) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			// The token is forwarded untouched, with no check here for null or empty values.
			operation.addQueryParms("nextToken", nextToken);


		return HttpClientFactory.getClient().execute(operation);
	}
}
