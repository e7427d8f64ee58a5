// Stands in for the JS engine's Text component (see ComponentInvoker).
package com.didi.hummer.component.text;

import com.didi.hummer.component.ComponentInvoker;

public class TextInvoker extends ComponentInvoker {

    public TextInvoker() {
        super("Text");
    }
}
