// Stands in for the JS engine's Toast component (see ComponentInvoker).
package com.didi.hummer.component.toast;

import com.didi.hummer.component.ComponentInvoker;

public class ToastInvoker extends ComponentInvoker {

    public ToastInvoker() {
        super("Toast");
    }
}
