/*
 * Queries service status for the orders API with a parameterless GET and returns the IStorageID
 * from the client.
 */
package com.ixlavio.amp.connector.orders;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class GetServiceStatusClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/orders/serviceStatus";

	/**
	 * Takes no inputs, so the request consists only of the fixed scheme, host, endpoint and
	 * runtime configuration set below.
	 */
	public IStorageID execute() throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


		return HttpClientFactory.getClient().execute(operation);
	}
}
