// Stands in for the push SDK's DMC channel: listeners register for message types; a push (type and
// JSON payload) is parsed into each matching listener's message type and handed to it.
package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DmcPush {

    private static final List<DmcDiPushListener<?>> LISTENERS = new CopyOnWriteArrayList<>();

    /** A listener replaces an earlier one of the same class (the app registers once per start). */
    public static void register(DmcDiPushListener<?> listener) {
        LISTENERS.removeIf(l -> l.getClass() == listener.getClass());
        LISTENERS.add(listener);
    }

    public static void onPush(int msgType, String json) {
        for (DmcDiPushListener<?> listener : LISTENERS) {
            for (int type : listener.getTargetMsgTypes()) {
                if (type == msgType) {
                    deliver(listener, json);
                    break;
                }
            }
        }
    }

    private static <T> void deliver(DmcDiPushListener<T> listener, String json) {
        Type dataType = Object.class;
        for (Type t : listener.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == DmcDiPushListener.class) {
                dataType = ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        DmcMsg<T> msg = new DmcMsg<>();
        msg.data = new Gson().fromJson(json, dataType);
        listener.onReceived(msg);
    }
}
