/*
 * Declares the log tag shared across this download package.
 */
package com.didi.drn.download.pkg

const val TAG = "DRN-Bundle-Download"
