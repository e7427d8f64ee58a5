/*
 * Stand-in for the web container (outside code): the screen that hosts a web page.
 */
package com.didi.onehybrid.container;

import android.app.Activity;

public interface HybridableContainer {

    Activity getActivity();
}
