// Stand-in for the voice assistant UI's WakeScene (com.didi.map.sdk.assistant.ui.WakeScene); no members are called.
package com.didi.map.sdk.assistant.ui;

public class WakeScene {
}
