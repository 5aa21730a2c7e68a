package com.ixlavio.amp.connector;

import com.extol.businessprocess.ProcessMilieuWarden;
import com.extol.ebi.api.core.config.VaultEntryAliasContextKeyFactory;

public class SetVaultEntryAliasClient {
	public void execute(String password) {
		// Step out to the enclosing context so the value is visible to the calling process
		ProcessMilieuWarden.getStrategy().pop();
		// The key comes from this class, so only readers that build the key from the same class
		// find the stored value.
		String key = VaultEntryAliasContextKeyFactory.getKey(this.getClass());

		ProcessMilieuWarden.getStrategy().setValue(key, password);
		// Push back afterwards so the context depth is the same on return as on entry.
		ProcessMilieuWarden.getStrategy().push();

	}
}
