// Stands in for the JS engine's LottieView component (see ComponentInvoker).
package com.didi.hummer.component.lottie;

import com.didi.hummer.component.ComponentInvoker;

public class LottieViewInvoker extends ComponentInvoker {

    public LottieViewInvoker() {
        super("LottieView");
    }
}
