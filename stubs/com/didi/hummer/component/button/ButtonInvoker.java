// Stands in for the JS engine's Button component (see ComponentInvoker).
package com.didi.hummer.component.button;

import com.didi.hummer.component.ComponentInvoker;

public class ButtonInvoker extends ComponentInvoker {

    public ButtonInvoker() {
        super("Button");
    }
}
