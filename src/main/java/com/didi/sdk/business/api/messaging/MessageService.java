/*
 * Declares the contract of a messaging service: lifecycle control (start, stop, pause, resume,
 * release), settings and cache access, registration and unregistration of several listener and
 * receiver kinds, connection control, and sending a payload under a message type or integer code,
 * each send returning a BigInteger. The nested CommandCode interface holds the integer protocol
 * codes.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.service.annotation.ServiceMarker;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * MessageService sends and receives messages. Data is passed either as binary
 * data (byte array or BinaryMsg) or as an instance of Message from
 * wire-runtime.
 */
@ServiceMarker
public interface MessageService {

    /* Control */

    boolean isRunning();

    void release();

    void stop();

    void start();

    void pause();

    void resume();

    void setPaused(boolean paused);

    boolean isReady();

    void flush();

    /* Settings */

    String readSetting(Context context, String key);

    /* Extra */

    void clearCache();

    void setEnabled(boolean enabled);

    /* Register */

    void register(MessageListener<?> listener);

    void register(BroadcastReceiver receiver);

    void register(Intent intent);

    void register(Subscriber subscriber);

    void register(TPushListener listener);

    void register(DPushListener listener);

    void register(MessageHandler handler);

    void register(String csid);

    void register(ConnectionState listener);

    /* Unregister */

    void unregister(MessageListener<?> listener);

    void unregister(BroadcastReceiver receiver);

    void unregister(Subscriber subscriber);

    void unregister(TPushListener listener);

    void unregister(DPushListener listener);

    void unregister(MessageHandler handler);

    /* Connection */

    boolean isConnected();

    void connect();

    void disconnect();

    /* Push */

    BigInteger sendMessage(MsgType type, Message message);

    /**
     * These overloads take an int code instead of a MsgType, and differ from each other only in
     * how the payload is given: a wire Message, a raw byte array, or a BinaryMsg.
     */
    BigInteger sendMessage(int code, Message message);

    BigInteger sendMessage(int code, byte[] data);

    BigInteger sendMessage(int code, BinaryMsg message);

    void reset();

    /**
     * Returns the same ConnectionState type that register(ConnectionState) accepts.
     */
    ConnectionState getState();

    /**
     * 消息协议号定义
     */
    interface CommandCode {

        /**
         * Codes mix hex and decimal literals, and each constant's name gives its decimal value,
         * e.g. CODE_35 is 0x23 = 2*16+3 = 35 and CODE_3300 is 0xCE4 = 12*256+14*16+4 = 3300.
         */
        int CODE_0 = 0x00000000;

        int CODE_1 = 0x00000001;

        int CODE_2 = 0x00000002;

        int CODE_3 = 0x00000003;

        int CODE_4 = 0x00000004;

        int CODE_22 = 22;

        int CODE_35 = 0x00000023;

        int CODE_54 = 0x00000036;

        int CODE_111 = 0x0000006F;

        int CODE_114 = 0x00000072;

        int CODE_202 = 0x000000ca;

        int CODE_301 = 0x0000012d;

        int CODE_303 = 303;

        int CODE_2000 = 0x000007d0;

        int CODE_2001 = 0x000007d1;

        int CODE_2002 = 2002;

        int CODE_2050 = 2050;

        int CODE_2051 = 2051;

        int CODE_2060 = 2060;

        int CODE_2070 = 2070;

        int CODE_2071 = 2071;

        int CODE_2072 = 2072;

        int CODE_2073 = 2073;

        /**
         * CODE_13 sits between CODE_2073 and CODE_2074, so the list is not in numeric order.
         */
        int CODE_13 = 13;

        int CODE_2074 = 2074;

        int CODE_2075 = 2075;

        int CODE_2076 = 2076;

        int CODE_2089 = 2089;

        int CODE_3300 = 0x00000CE4;
    }

}
