package com.didi.sdk.business.core.msg;

import com.didi.sdk.business.api.ApolloToggleProvider;
import com.didi.sdk.business.core.msg.api.MsgFlagProvider;

/**
 * The registered MsgFlagProvider: the flag is the message centre's remote toggle, with the
 * caller's default while the server has not sent it.
 */
public class MsgFlagProviderService implements MsgFlagProvider {

    private static final String TOGGLE_MSG_FLAG = "hhdriver_msg_center_flag";

    private final BoolFlag flag = new BoolFlag() {
        @Override
        public boolean evaluate(boolean defaultValue) {
            return ApolloToggleProvider.getInstance().getToggle(TOGGLE_MSG_FLAG, defaultValue).allow();
        }
    };

    @Override
    public BoolFlag getFlag() {
        return flag;
    }
}
