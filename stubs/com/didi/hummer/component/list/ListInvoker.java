// Stands in for the JS engine's List component (see ComponentInvoker).
package com.didi.hummer.component.list;

import com.didi.hummer.component.ComponentInvoker;

public class ListInvoker extends ComponentInvoker {

    public ListInvoker() {
        super("List");
    }
}
