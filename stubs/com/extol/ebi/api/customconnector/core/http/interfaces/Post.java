// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.ebi.api.customconnector.core.http.interfaces;

import com.extol.storage.IStorageID;

public final class Post extends HttpOperation {

	public IStorageID inputStorageID;

	@Override
	public String method() {
		return "POST";
	}

	public void setInputStorageID(IStorageID inputStorageID) {
		this.inputStorageID = inputStorageID;
	}
}
