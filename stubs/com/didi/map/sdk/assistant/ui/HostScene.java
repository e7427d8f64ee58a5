// Stand-in for the voice assistant UI's HostScene (com.didi.map.sdk.assistant.ui): the scene that
// hosts a wake scene, with the time it has left.
package com.didi.map.sdk.assistant.ui;

public interface HostScene {

    long getRemainTime();
}
