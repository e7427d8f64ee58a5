// Stand-in for the voice assistant UI's VoiceMessage (com.didi.map.sdk.assistant.ui.VoiceMessage); no members are called.
package com.didi.map.sdk.assistant.ui;

public class VoiceMessage {
}
