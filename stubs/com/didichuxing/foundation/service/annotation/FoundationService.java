/*
 * Stand-in for the foundation service registry's annotations (outside code): marks a foundation service.
 * The registry itself reads META-INF/services files.
 */
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface FoundationService {}
