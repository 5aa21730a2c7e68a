/*
 * Lists orders with a GET on the orders endpoint and turns each of its thirteen arguments into a
 * query parameter of the same name. Each call points a Get operation at the fixed scheme, host and
 * path and attaches the runtime configuration from ClientConfigWrapper. It then adds the
 * parameters in signature order and returns the IStorageID the client yields. The filters cover
 * creation and update time windows, status fields, buyer, marketplace, channel, payment method and
 * seller order ID.
 */
package com.ixlavio.amp.connector.orders;

import com.extol.ebi.api.customconnector.core.http.factory.HttpClientFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.Get;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;

import config.ClientConfigWrapper;

public class ListOrdersClient {

	private final String scheme = "https";
	private final String host = "localhost:8080/AmazonMarketPlaceAPIs";
	private final String endpointPath = "/mws/orders";

	public IStorageID execute(
			@ParamName("maxResultsPerPage") Long maxResultsPerPage,
			@ParamName("easyShipShipmentStatus") String easyShipShipmentStatus,
			@ParamName("buyerEmail") String buyerEmail,
			@ParamName("orderStatus") String orderStatus,
			@ParamName("lastUpdatedAfter") String lastUpdatedAfter,
			@ParamName("createdAfter") String createdAfter,
			@ParamName("lastUpdatedBefore") String lastUpdatedBefore,
			@ParamName("marketplaceId") String marketplaceId,
			@ParamName("fulfillmentChannel") String fulfillmentChannel,
			@ParamName("tFMShipmentStatus") String tFMShipmentStatus,
			@ParamName("paymentMethod") String paymentMethod,
			@ParamName("createdBefore") String createdBefore,
			@ParamName("sellerOrderId") String sellerOrderId) throws Exception {

			Get operation = (Get) HttpClientFactory.getOperation("Get");
			operation.setScheme(scheme);
			operation.setHost(host);
			operation.setEndpoint(endpointPath);
			operation.setRuntimeWrapper(ClientConfigWrapper.getInstance());


			// maxResultsPerPage is the only boxed Long here; the other twelve filters are strings.
			operation.addQueryParms("maxResultsPerPage", maxResultsPerPage);
			operation.addQueryParms("easyShipShipmentStatus", easyShipShipmentStatus);
			operation.addQueryParms("buyerEmail", buyerEmail);
			operation.addQueryParms("orderStatus", orderStatus);
			operation.addQueryParms("lastUpdatedAfter", lastUpdatedAfter);
			operation.addQueryParms("createdAfter", createdAfter);
			operation.addQueryParms("lastUpdatedBefore", lastUpdatedBefore);
			operation.addQueryParms("marketplaceId", marketplaceId);
			operation.addQueryParms("fulfillmentChannel", fulfillmentChannel);
			// The query key keeps the lowercase leading t of tFMShipmentStatus, spelled exactly as
			// the parameter name.
			operation.addQueryParms("tFMShipmentStatus", tFMShipmentStatus);
			operation.addQueryParms("paymentMethod", paymentMethod);
			operation.addQueryParms("createdBefore", createdBefore);
			operation.addQueryParms("sellerOrderId", sellerOrderId);


		return HttpClientFactory.getClient().execute(operation);
	}
}
