// Stands in for the JS engine's TextArea component (see ComponentInvoker).
package com.didi.hummer.component.input;

import com.didi.hummer.component.ComponentInvoker;

public class TextAreaInvoker extends ComponentInvoker {

    public TextAreaInvoker() {
        super("TextArea");
    }
}
