/*
 * Exposes the assistant window through AssistantWindowApi and is registered for SPI lookup by its
 * annotation. Every method passes its call and arguments unchanged to the
 * AssistantWindowController singleton and returns its result. Visibility, expansion, minimized
 * state, readiness and listeners therefore all live in that controller, and this class holds no
 * state of its own and adds no checks.
 */
package com.didi.sdk.business.core.assistantwindow;

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi;
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf;
import com.didichuxing.foundation.spi.annotation.ServiceRegistration;

@ServiceRegistration(service = AssistantWindowApi.class)
public class AssistantWindowApiImpl implements AssistantWindowApi {
    @Override
    public boolean isVisible() {
        // The singleton is fetched on every call rather than cached, so each call reaches whatever
        // instance getInstance returns at that moment.
        return AssistantWindowController.getInstance().isVisible();
    }

    @Override
    public boolean isExpanded() {
        return AssistantWindowController.getInstance().isExpanded();
    }

    @Override
    public void addStateListener(StateListener l) {
        AssistantWindowController.getInstance().addStateListener(l);
    }

    @Override
    public void removeStateListener(StateListener l) {
        AssistantWindowController.getInstance().removeStateListener(l);
    }

    @Override
    public void dismiss() {
        AssistantWindowController.getInstance().dismiss();
    }

    @Override
    public boolean isReady() {
        return AssistantWindowController.getInstance().isReady();
    }

    @Override
    public void reload() {
        AssistantWindowController.getInstance().reload();
    }

    @Override
    public void setStateListener(StateListener l) {
        AssistantWindowController.getInstance().setStateListener(l);
    }

    @Override
    public boolean isMinimized() {
        return AssistantWindowController.getInstance().isMinimized();
    }

    @Override
    public void restore() {
        AssistantWindowController.getInstance().restore();
    }

    @Override
    public void minimize() {
        AssistantWindowController.getInstance().minimize();
    }

    @Override
    public void updateConfig(OrderBoomConf conf) {
        // A null conf is passed straight through, so any handling of it is left to the controller.
        AssistantWindowController.getInstance().updateConfig(conf);
    }
}
