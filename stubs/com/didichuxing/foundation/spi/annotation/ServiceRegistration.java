/*
 * Stand-in for the foundation service registry's annotations (outside code): marks a provider of the given interfaces.
 * The registry itself reads META-INF/services files.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceRegistration {

    Class<?>[] service();
}
