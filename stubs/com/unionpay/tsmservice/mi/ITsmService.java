/*
 * Stand-in for the wallet app's TSM service interface (outside code): one request, answered
 * through the callback.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;

public interface ITsmService {

    void request(int requestCode, Bundle params, RemoteResultCallback callback) throws RemoteException;
}
