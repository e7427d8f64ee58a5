// Stands in for the JS engine's CanvasView component (see ComponentInvoker).
package com.didi.hummer.component.canvas;

import com.didi.hummer.component.ComponentInvoker;

public class CanvasViewInvoker extends ComponentInvoker {

    public CanvasViewInvoker() {
        super("CanvasView");
    }
}
