/*
 * Retrieves orders with a GET whose path carries the amazonOrderIds argument, and returns the
 * IStorageID the client gives back for the response.
 */
package com.ixlavio.amp.connector.orders;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class GetOrderClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/orders/{amazonOrderIds}";

	public IStorageID execute(
			@ParamName("amazonOrderIds") String amazonOrderIds) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			// The key stays identical to the {amazonOrderIds} placeholder in endpointPath; the
			// whole string is passed as one path parameter and is not split here.
			operation.addPathParams("amazonOrderIds", amazonOrderIds);


		return HttpClientFactory.getClient().execute(operation);
	}
}
