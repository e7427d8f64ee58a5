/*
 * Shared tag string for log output from this package.
 */
package com.draberio.bundle.manager.core

const val TAG = "DRN-Bundle"
