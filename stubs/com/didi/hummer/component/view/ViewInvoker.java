// Stands in for the JS engine's View component (see ComponentInvoker).
package com.didi.hummer.component.view;

import com.didi.hummer.component.ComponentInvoker;

public class ViewInvoker extends ComponentInvoker {

    public ViewInvoker() {
        super("View");
    }
}
