// Stands in for the JS engine's Loading component (see ComponentInvoker).
package com.didi.hummer.component.loading;

import com.didi.hummer.component.ComponentInvoker;

public class LoadingInvoker extends ComponentInvoker {

    public LoadingInvoker() {
        super("Loading");
    }
}
