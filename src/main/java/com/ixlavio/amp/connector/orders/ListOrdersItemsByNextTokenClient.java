/*
 * Fetches a further page of order items by sending a continuation token as the only query
 * parameter of a GET, and returns the IStorageID from the client.
 */
package com.ixlavio.amp.connector.orders;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class ListOrdersItemsByNextTokenClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/orders/orderItems/token";

	public IStorageID execute(
			@ParamName("nextToken") String nextToken) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			// The token goes in the query string, unlike ListOrdersItemsClient, which puts its
			// order ID in the path.
			operation.addQueryParms("nextToken", nextToken);


		return HttpClientFactory.getClient().execute(operation);
	}
}
