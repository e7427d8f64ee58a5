// Stands in for the JS engine's Input component (see ComponentInvoker).
package com.didi.hummer.component.input;

import com.didi.hummer.component.ComponentInvoker;

public class InputInvoker extends ComponentInvoker {

    public InputInvoker() {
        super("Input");
    }
}
