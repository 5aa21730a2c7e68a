// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.ebi.api.customconnector.core.http.interfaces;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What Get, Post and Delete share: where the request goes, its parameters and the configuration
 * read on each call.
 */
public abstract class HttpOperation {

	public String scheme;
	public String host;
	public String endpoint;
	public IRuntimeCustomConfigurationWrapper runtimeWrapper;
	public final Map<String, Object> queryParams = new LinkedHashMap<>();
	public final Map<String, String> pathParams = new LinkedHashMap<>();

	public abstract String method();

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public void setRuntimeWrapper(IRuntimeCustomConfigurationWrapper runtimeWrapper) {
		this.runtimeWrapper = runtimeWrapper;
	}

	public void addQueryParms(String name, Object value) {
		queryParams.put(name, value);
	}

	public void addPathParams(String name, String value) {
		pathParams.put(name, value);
	}
}
