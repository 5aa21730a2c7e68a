// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.ebi.api.customconnector.core.http.interfaces;

public final class Get extends HttpOperation {
	@Override
	public String method() {
		return "GET";
	}
}
