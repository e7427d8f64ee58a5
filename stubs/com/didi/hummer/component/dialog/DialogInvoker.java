// Stands in for the JS engine's Dialog component (see ComponentInvoker).
package com.didi.hummer.component.dialog;

import com.didi.hummer.component.ComponentInvoker;

public class DialogInvoker extends ComponentInvoker {

    public DialogInvoker() {
        super("Dialog");
    }
}
