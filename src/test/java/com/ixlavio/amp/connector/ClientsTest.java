/*
 * Checks each client against a local HTTPS echo server that is started once for the whole class
 * and answers with the request line, the headers, a blank line and the body. Most tests call one
 * client's execute and compare only the first echoed line, i.e. the method plus the raw path and
 * query. Two further tests check state around the calls. One is that a vault entry alias set
 * inside a pushed context can be read by the caller, with the depth restored. The other is that
 * the runtime configuration is applied as headers to every request.
 */
package com.ixlavio.amp.connector;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.extol.businessprocess.ProcessMilieu;
import com.extol.businessprocess.ProcessMilieuWarden;
import com.extol.ebi.api.core.config.VaultEntryAliasContextKeyFactory;
import com.extol.storage.IStorageID;
import com.extol.storage.Storage;
import com.ixlavio.amp.connector.feed.*;
import com.ixlavio.amp.connector.orders.*;
import com.sun.net.httpserver.HttpsServer;

import config.ClientConfigWrapper;
import server.MarketplaceApiServer;

/**
 * Each client against the server stand-in, which echoes the request it received.
 */
class ClientsTest {

	/**
	 * Base path that prefixes every expected request line; the server's context is registered
	 * under the same path.
	 */
	private static final String API = "/AmazonMarketPlaceAPIs/mws";
	private static HttpsServer server;

	@BeforeAll
	static void start() throws Exception {
		// A single server on localhost:8080 is shared by all tests in the class.
		server = MarketplaceApiServer.start();
	}

	@AfterAll
	static void stop() {
		server.stop(0);
		// Clears the configuration the header test left set, so it does not leak into later tests
		// in the same JVM.
		ClientConfigWrapper.getInstance().setRuntimeConfig(null);
	}

	private static String echo(IStorageID answer) {
		return new String(Storage.read(answer), UTF_8);
	}

	private static void assertSent(String request, IStorageID answer) {
		// Only the first echoed line, "METHOD URI", is compared; headers and body are ignored.
		assertEquals(request, echo(answer).lines().findFirst().get());
	}

	@Test
	void getServiceStatus() throws Exception {
		assertSent("GET " + API + "/orders/serviceStatus", new GetServiceStatusClient().execute());
	}

	@Test
	void listOrders() throws Exception {
		// The null arguments leave no trace in the query; only the three non-null values appear,
		// in this order.
		assertSent("GET " + API + "/orders?maxResultsPerPage=5&orderStatus=Shipped&tFMShipmentStatus=PendingPickUp",
				new ListOrdersClient().execute(5L, null, null, "Shipped", null, null, null, null, null,
						"PendingPickUp", null, null, null));
	}

	@Test
	void listOrdersByNextToken() throws Exception {
		assertSent("GET " + API + "/orders/token?nextToken=t1", new ListOrdersByNextTokenClient().execute("t1"));
	}

	@Test
	void getOrderFillsOneSegmentWithSeveralIds() throws Exception {
		// Path parameter values are URL-encoded, so the comma becomes %2C and both ids stay in one
		// path segment.
		assertSent("GET " + API + "/orders/111-1%2C222-2", new GetOrderClient().execute("111-1,222-2"));
	}

	@Test
	void listOrdersItems() throws Exception {
		assertSent("GET " + API + "/orders/orderItems/111-1", new ListOrdersItemsClient().execute("111-1"));
	}

	@Test
	void listOrdersItemsByNextToken() throws Exception {
		assertSent("GET " + API + "/orders/orderItems/token?nextToken=t2",
				new ListOrdersItemsByNextTokenClient().execute("t2"));
	}

	@Test
	void submitFeed() throws Exception {
		IStorageID feed = Storage.put("<feed/>".getBytes(UTF_8));
		// Checked by prefix and suffix because the headers in between vary; Boolean true is
		// rendered as "true".
		String answer = echo(new SubmitFeedClient().execute(feed, "M1", null, null, null, "_POST_PRODUCT_DATA_", true));
		assertTrue(answer.startsWith("POST " + API + "/feed?marketplaceId=M1&feedType=_POST_PRODUCT_DATA_&purgeAndReplace=true\n"));
		// The blank line ends the echoed headers, and the stored feed bytes follow as the body.
		assertTrue(answer.endsWith("\n\n<feed/>"));
	}

	@Test
	void getFeedSubmissionList() throws Exception {
		// The Long 10L is rendered as "10".
		assertSent("GET " + API + "/feed?feedSubmissionIdList=42&maxCount=10",
				new GetFeedSubmissionListClient().execute(null, null, "42", 10L, null, null));
	}

	@Test
	void getFeedSubmissionListByNextToken() throws Exception {
		assertSent("GET " + API + "/feed/submissionListByNextToken?nextToken=t3",
				new GetFeedSubmissionListByNextTokenClient().execute("t3"));
	}

	@Test
	void getFeedSubmissionCount() throws Exception {
		assertSent("GET " + API + "/feed/feedSubmissionCount?feedTypeList=_POST_PRODUCT_DATA_&submittedFromDate=2026-01-01",
				new GetFeedSubmissionCountClient().execute(null, "_POST_PRODUCT_DATA_", null, "2026-01-01"));
	}

	@Test
	void cancelFeedSubmissions() throws Exception {
		assertSent("DELETE " + API + "/feed?feedProcessingStatusList=_SUBMITTED_",
				new CancelFeedSubmissionsClient().execute("_SUBMITTED_", null, null, null));
	}

	@Test
	void getFeedSubmissionResult() throws Exception {
		assertSent("GET " + API + "/feed/42", new GetFeedSubmissionResultClient().execute("42"));
	}

	@Test
	void vaultEntryAliasReachesTheCaller() {
		ProcessMilieu milieu = ProcessMilieuWarden.getStrategy();
		// Recorded so the last assertion proves push and pop stayed balanced.
		int depth = milieu.depth();
		milieu.push();
		new SetVaultEntryAliasClient().execute("secret");
		milieu.pop();
		// Read after the pop, from the caller's context.
		assertEquals("secret", milieu.getValue(VaultEntryAliasContextKeyFactory.getKey(SetVaultEntryAliasClient.class)));
		assertEquals(depth, milieu.depth());
	}

	@Test
	void runtimeConfigReachesEachRequest() throws Exception {
		ClientConfigWrapper.getInstance().setRuntimeConfig(Map.of("X-Seller", "A1"));
		// The JDK HttpServer normalizes header names to an initial capital and lowercase after it,
		// so X-Seller echoes as X-seller.
		assertTrue(echo(new GetServiceStatusClient().execute()).contains("\nX-seller: A1\n"));
		// Changing the configuration between calls shows that it is read at each request, not
		// fixed when the client is created.
		ClientConfigWrapper.getInstance().setRuntimeConfig(Map.of("X-Seller", "B2"));
		assertTrue(echo(new GetOrderClient().execute("1")).contains("\nX-seller: B2\n"));
	}
}
