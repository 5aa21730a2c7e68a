/*
 * Retrieves the items of a single order with a GET whose path embeds the order ID, and returns the
 * IStorageID from the client.
 */
package com.ixlavio.amp.connector.orders;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class ListOrdersItemsClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/orders/orderItems/{amazonOrderId}";

	public IStorageID execute(
			@ParamName("amazonOrderId") String amazonOrderId) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			// The key matches the {amazonOrderId} placeholder in endpointPath; renaming either one
			// alone breaks that pairing.
			operation.addPathParams("amazonOrderId", amazonOrderId);


		return HttpClientFactory.getClient().execute(operation);
	}
}
