/*
 * Memberless marker annotation for types, retained only in source, so nothing can read it at
 * runtime.
 */
package com.kf.universal.base.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface AuthScope {
}
