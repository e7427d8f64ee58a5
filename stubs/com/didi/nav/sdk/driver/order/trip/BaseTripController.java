// Stand-in for the navigation SDK's BaseTripController (com.didi.nav.sdk.driver.order.trip): keeps
// the NavContext it is built with.
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.context.NavContext;

public class BaseTripController {
    protected final NavContext navContext;

    public BaseTripController(NavContext navContext) {
        this.navContext = navContext;
    }
}
