// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.ebi.api.customconnector.core.http.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a parameter of a client's execute(); the platform fills the parameter by this name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamName {
	String value();
}
