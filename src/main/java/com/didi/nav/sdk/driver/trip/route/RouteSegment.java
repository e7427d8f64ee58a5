/*
 * Trip controller that only passes its NavContext to BaseTripController and carries the Tagged
 * marker.
 */
package com.didi.nav.sdk.driver.trip.route;

import com.didi.nav.sdk.common.context.NavContext;
import com.didi.nav.sdk.driver.order.trip.BaseTripController;

public class RouteSegment extends BaseTripController implements RouteCallbacks.Tagged {
    public RouteSegment(NavContext base) {
        super(base);
    }
}
