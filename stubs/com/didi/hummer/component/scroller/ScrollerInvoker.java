// Stands in for the JS engine's Scroller component (see ComponentInvoker).
package com.didi.hummer.component.scroller;

import com.didi.hummer.component.ComponentInvoker;

public class ScrollerInvoker extends ComponentInvoker {

    public ScrollerInvoker() {
        super("Scroller");
    }
}
