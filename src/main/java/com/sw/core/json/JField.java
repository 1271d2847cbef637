/*
 * Runtime annotation that supplies the JSON key for a public field; JObject skips fields whose key
 * is empty.
 */
package com.sw.core.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface JField {

	String name();
}
