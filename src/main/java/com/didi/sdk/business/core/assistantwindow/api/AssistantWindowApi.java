package com.didi.sdk.business.core.assistantwindow.api;

import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf;
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

/**
 * The driver's floating assistant window ("dock"), found through the service registry.
 */
@ServiceProviderInterface
public interface AssistantWindowApi {

    boolean isVisible();

    boolean isExpanded();

    void addStateListener(StateListener l);

    void removeStateListener(StateListener l);

    void dismiss();

    boolean isReady();

    void reload();

    void setStateListener(StateListener l);

    boolean isMinimized();

    void restore();

    void minimize();

    void updateConfig(OrderBoomConf conf);

    /**
     * Told after the window's state or its order-boom status changed.
     */
    interface StateListener {

        void onStateChanged();
    }
}
