package com.didi.payment.sign.server;

import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didichuxing.foundation.rpc.RpcCallbacks;

import java.util.HashMap;

/**
 * The pay server's sign API; calls go through {@link com.didichuxing.foundation.rpc.RpcFactory}.
 */
public interface SignApi {

    void queryBankCard(HashMap<String, Object> params, RpcCallbacks.Callback<BankCardInfo> callback);
}
