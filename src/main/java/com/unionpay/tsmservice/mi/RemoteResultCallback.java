package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * What the TSM service calls back with the result of one request.
 */
public abstract class RemoteResultCallback {
   public abstract void onResult(Bundle bundle) throws RemoteException;

   public abstract void onError(String errorCode, String errorDesc) throws RemoteException;
}
