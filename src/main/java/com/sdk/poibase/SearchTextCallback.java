/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.sdk.poibase;

public interface SearchTextCallback {
}
