// Stands in for the JS engine's Anchor component (see ComponentInvoker).
package com.didi.hummer.component.anchor;

import com.didi.hummer.component.ComponentInvoker;

public class AnchorInvoker extends ComponentInvoker {

    public AnchorInvoker() {
        super("Anchor");
    }
}
