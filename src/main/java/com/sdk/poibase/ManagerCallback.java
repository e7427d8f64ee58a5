/*
 * An interface with no methods, so any class can implement it without providing anything.
 */
package com.sdk.poibase;

public interface ManagerCallback {
}
