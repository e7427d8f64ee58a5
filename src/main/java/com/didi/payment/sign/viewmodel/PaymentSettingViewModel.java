/*
 * Loads bank card info for the payment settings screen. The screen sets token first and then calls
 * loadBankCardInfo, which queries SignApi and publishes the result through bankCardInfo LiveData
 * for observers.
 */
package com.didi.payment.sign.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.didi.payment.sign.server.SignApi;
import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.didichuxing.foundation.rpc.RpcFactory;

import java.io.IOException;
import java.util.HashMap;

public class PaymentSettingViewModel extends AndroidViewModel {

    private String tag = "PaymentSettingViewModel";
    public MutableLiveData<BankCardInfo> bankCardInfo;
    public MutableLiveData<String> token;
    private SignApi signApi;

    public PaymentSettingViewModel(Application application) {
        super(application);
        bankCardInfo = new MutableLiveData<>();
        token = new MutableLiveData<>();
        RpcFactory factory = new RpcFactory(getApplication());
        // SignApi is created once per ViewModel and reused by every load.
        signApi = factory.create(SignApi.class, "https://pay.example");
    }

    public void loadBankCardInfo() {
        String token = this.token.getValue();
        // With no token set yet, or an empty one, no request is made and bankCardInfo keeps its
        // previous value.
        if (token == null || token.length() == 0) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("appid", "YOUR_APP_ID");
        signApi.queryBankCard(params, new RpcCallbacks.Callback() {
            @Override
            public void onSuccess(Object result) {
                BankCardInfo bankCardInfo = (BankCardInfo) result;
                Log.d(tag, "onSuccess result:" + bankCardInfo.toString());
                // postValue works from any thread, so this is correct whichever thread runs the
                // RPC callback.
                PaymentSettingViewModel.this.bankCardInfo.postValue(bankCardInfo);
            }

            @Override
            public void onFailure(IOException e) {
                // A failure is only logged. Observers get no value, so the screen keeps showing
                // any earlier card info.
                Log.e(tag, "onFailure result:" + e.getMessage());
            }
        });
    }
}
