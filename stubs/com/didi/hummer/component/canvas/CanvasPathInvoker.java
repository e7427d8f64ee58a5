// Stands in for the JS engine's CanvasPath component (see ComponentInvoker).
package com.didi.hummer.component.canvas;

import com.didi.hummer.component.ComponentInvoker;

public class CanvasPathInvoker extends ComponentInvoker {

    public CanvasPathInvoker() {
        super("CanvasPath");
    }
}
