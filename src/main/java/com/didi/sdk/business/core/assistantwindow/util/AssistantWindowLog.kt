/*
 * Holds the one log tag constant for the assistant window code.
 */
package com.didi.sdk.business.core.assistantwindow.util

object AssistantWindowLog {
    const val TAG = "AssistantWindow"
}
