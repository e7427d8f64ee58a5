/*
 * Has no members, and its private constructor stops anyone creating an instance.
 */
package com.didi.sdk.foundation.tts.config;

public final class TtsUtil {

    private TtsUtil() {
    }
}
