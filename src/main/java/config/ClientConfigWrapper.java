/*
 * Keeps one runtime configuration object in a single lazily created instance, where
 * setRuntimeConfig replaces it and loadRuntimeConfigFromMemory returns the last value set.
 */
package config;

import com.extol.ebi.api.customconnector.core.http.interfaces.IRuntimeCustomConfigurationWrapper;

/**
 * 保存运行时配置的单例
 */
public class ClientConfigWrapper implements IRuntimeCustomConfigurationWrapper {
	
	private static ClientConfigWrapper wrapper = null;
	
	/**
	 * Stays null until setRuntimeConfig is first called.
	 */
	private Object config = null;
	
	private ClientConfigWrapper() {
		
	}
	
	public static ClientConfigWrapper getInstance() {
		// Created on the first call, then reused.
		if(wrapper == null)
			wrapper = new ClientConfigWrapper();
		return wrapper;
	}

	/**
	 * 动态更新配置
	 */
	@Override
	public void setRuntimeConfig(Object runtimeConfig) {
		this.config = runtimeConfig;
	}
	
	@Override
	public Object loadRuntimeConfigFromMemory() {
		return this.config;
	}
}
