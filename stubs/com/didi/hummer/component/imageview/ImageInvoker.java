// Stands in for the JS engine's Image component (see ComponentInvoker).
package com.didi.hummer.component.imageview;

import com.didi.hummer.component.ComponentInvoker;

public class ImageInvoker extends ComponentInvoker {

    public ImageInvoker() {
        super("Image");
    }
}
