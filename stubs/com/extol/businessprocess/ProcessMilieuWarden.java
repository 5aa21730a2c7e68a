// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.businessprocess;

/**
 * Hands out the process context.
 */
public class ProcessMilieuWarden {

	private static final ProcessMilieu MILIEU = new ProcessMilieu();

	public static ProcessMilieu getStrategy() {
		return MILIEU;
	}
}
