package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;
import com.didi.hummer.context.JSCallback;
import com.didi.unipay.sdk.UniPaySdk;

import java.util.Map;

/**
 * UniPay 统一支付: openUniPay/openUniPrepay(params, callback) open a pay or prepay order in the
 * payment SDK, whose result (code, message) reaches the callback; closePay/closePrePay close it.
 */
public class UniPayInvoker implements Invoker {

    @Override
    public String getName() {
        return "UniPay";
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        switch (methodName) {
            case "openUniPay":
            case "openUniPrepay":
                JSCallback callback = (JSCallback) params[1];
                UniPaySdk.open(context.getContext(), methodName.equals("openUniPay") ? "pay" : "prepay",
                        (Map<String, Object>) params[0], (code, message) -> callback.call(code, message));
                break;
            case "closePay":
                UniPaySdk.close("pay");
                break;
            case "closePrePay":
                UniPaySdk.close("prepay");
                break;
        }
        return null;
    }
}
