// Stands in for the push SDK's DMC listener: receives the pushes of its message types.
package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;

public interface DmcDiPushListener<T> {

    void onReceived(DmcMsg<T> dmcMsg);

    int[] getTargetMsgTypes();
}
