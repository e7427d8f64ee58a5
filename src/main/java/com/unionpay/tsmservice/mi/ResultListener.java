package com.unionpay.tsmservice.mi;

import android.os.Bundle;

/**
 * The app's listener for one TSM request: the parsed result under "result", or the error.
 */
public interface ResultListener {
   void onResult(Bundle bundle);

   void onError(String errorCode, String errorDesc);
}
