/*
 * Contract for the messaging service, found through the SPI annotation. Callers set options and
 * pager items, read the state, status, mode and pager items, and register or remove message
 * listeners.
 */
package com.didi.sdk.business.core.msg.api;

import com.didi.sdk.business.api.messaging.MessageListener;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.api.MsgMode;
import com.didi.sdk.business.core.msg.api.MsgOption;
import com.didi.sdk.business.core.msg.api.MsgState;
import com.didi.sdk.business.core.msg.api.MsgStatus;
import com.didichuxing.foundation.spi.annotation.ServiceInterface;

import java.util.List;

@ServiceInterface
public interface MsgService {

    void setOption(MsgOption option);

    MsgState getState();

    MsgStatus getStatus();

    MsgMode getMode();

    void setPagerItems(List<PagerInfo.PagerItem> items);

    List<PagerInfo.PagerItem> getPagerItems();

    /**
     * The listener type is a wildcard, so one service can hold listeners for different message
     * types.
     */
    void addListener(MessageListener<?> listener);

    void removeListener(MessageListener<?> listener);

}
