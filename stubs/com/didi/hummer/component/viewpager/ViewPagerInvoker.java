// Stands in for the JS engine's ViewPager component (see ComponentInvoker).
package com.didi.hummer.component.viewpager;

import com.didi.hummer.component.ComponentInvoker;

public class ViewPagerInvoker extends ComponentInvoker {

    public ViewPagerInvoker() {
        super("ViewPager");
    }
}
