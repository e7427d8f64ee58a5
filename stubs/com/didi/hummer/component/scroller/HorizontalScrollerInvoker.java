// Stands in for the JS engine's HorizontalScroller component (see ComponentInvoker).
package com.didi.hummer.component.scroller;

import com.didi.hummer.component.ComponentInvoker;

public class HorizontalScrollerInvoker extends ComponentInvoker {

    public HorizontalScrollerInvoker() {
        super("HorizontalScroller");
    }
}
