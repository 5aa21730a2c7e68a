// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.ebi.api.core.config;

public class VaultEntryAliasContextKeyFactory {

	/**
	 * A context key built from the class's full name.
	 */
	public static String getKey(Class<?> type) {
		return "vaultEntryAlias:" + type.getName();
	}
}
