// Stands in for the JS engine's Switch component (see ComponentInvoker).
package com.didi.hummer.component.switchview;

import com.didi.hummer.component.ComponentInvoker;

public class SwitchInvoker extends ComponentInvoker {

    public SwitchInvoker() {
        super("Switch");
    }
}
