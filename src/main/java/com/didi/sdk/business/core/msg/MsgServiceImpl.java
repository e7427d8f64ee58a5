/*
 * Holds the message centre's state in memory. State and mode come from the last option set, and
 * status depends on whether any pager items are held.
 */
package com.didi.sdk.business.core.msg;

import com.didi.sdk.business.api.messaging.MessageListener;
import com.didi.sdk.business.core.msg.api.MsgMode;
import com.didi.sdk.business.core.msg.api.MsgOption;
import com.didi.sdk.business.core.msg.api.MsgService;
import com.didi.sdk.business.core.msg.api.MsgState;
import com.didi.sdk.business.core.msg.api.MsgStatus;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The registered MsgService: keeps the message centre's option, pager items and listeners.
 */
public class MsgServiceImpl implements MsgService {

    private MsgOption option;

    private final List<PagerInfo.PagerItem> pagerItems = new ArrayList<>();

    /**
     * The copy-on-write set ignores duplicate listeners and can be changed while it is being
     * iterated.
     */
    private final Set<MessageListener<?>> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void setOption(MsgOption option) {
        this.option = option;
    }

    @Override
    public MsgState getState() {
        return option != null ? MsgState.READY : MsgState.IDLE;
    }

    @Override
    public MsgStatus getStatus() {
        return pagerItems.isEmpty() ? MsgStatus.NONE : MsgStatus.UNREAD;
    }

    @Override
    public MsgMode getMode() {
        // Falls back to NORMAL when no option is set or the option's mode is null.
        return option != null && option.getMode() != null ? option.getMode() : MsgMode.NORMAL;
    }

    @Override
    public void setPagerItems(List<PagerInfo.PagerItem> items) {
        // Replaces the items rather than appending; a null list leaves the list empty, so the
        // status becomes NONE.
        pagerItems.clear();
        if (items != null) {
            pagerItems.addAll(items);
        }
    }

    @Override
    public List<PagerInfo.PagerItem> getPagerItems() {
        // Returns a copy, so callers cannot change the held items or see later replacements.
        return new ArrayList<>(pagerItems);
    }

    @Override
    public void addListener(MessageListener<?> listener) {
        // Null listeners are skipped.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(MessageListener<?> listener) {
        listeners.remove(listener);
    }
}
