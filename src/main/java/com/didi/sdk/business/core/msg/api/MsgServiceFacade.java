/*
 * Singleton facade over the MsgService returned by the service loader. The delegate is looked up
 * only once, when the holder class first initializes. If no delegate was found, every setter and
 * listener method does nothing and every getter returns null, so callers must handle null results.
 */
package com.didi.sdk.business.core.msg.api;

import com.didi.sdk.business.api.messaging.MessageListener;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.api.MsgMode;
import com.didi.sdk.business.core.msg.api.MsgOption;
import com.didi.sdk.business.core.msg.api.MsgState;
import com.didi.sdk.business.core.msg.api.MsgStatus;
import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.List;

public final class MsgServiceFacade implements MsgService {

    public static final MsgServiceFacade getInstance() {
        return Holder.instance;
    }


    private final MsgService delegate;


    /**
     * The delegate field is final and set only here, so a service registered after the first
     * getInstance call is never picked up.
     */
    private MsgServiceFacade() {
        delegate = ServiceLoader.load(MsgService.class).get();
    }

    @Override
    public final void setOption(MsgOption option) {
        if (null != delegate)
            delegate.setOption(option);
    }

    @Override
    public final MsgState getState() {
        return null != delegate ? delegate.getState() : null;
    }

    @Override
    public final MsgStatus getStatus() {
        return null != delegate ? delegate.getStatus() : null;
    }

    @Override
    public final MsgMode getMode() {
        return null != delegate ? delegate.getMode() : null;
    }

    @Override
    public final void setPagerItems(List<PagerInfo.PagerItem> items) {
        if (null != delegate)
            delegate.setPagerItems(items);
    }

    @Override
    public final List<PagerInfo.PagerItem> getPagerItems() {
        // A null result can mean either that there is no delegate or that the delegate itself
        // returned null; the facade does not tell the two apart.
        return null != delegate ? delegate.getPagerItems() : null;
    }

    @Override
    public final void addListener(MessageListener<?> listener) {
        if (null != delegate)
            delegate.addListener(listener);
    }

    @Override
    public final void removeListener(MessageListener<?> listener) {
        if (null != delegate)
            delegate.removeListener(listener);
    }


    /**
     * The nested holder idiom defers creating the instance, and running the service lookup, until
     * getInstance is first called.
     */
    private static final class Holder {

        static final MsgServiceFacade instance = new MsgServiceFacade();

    }

}
