/*
 * A client for the wallet app's TSM service. bind only starts binding by action and package, and
 * requests fail at once with code "-1" until connected is true and service has been set. Each
 * request method packs one string into a Bundle under an SdkConstants key and sends it with its
 * request code. Connection changes reach the ConnectionListener as main-looper messages (what 0
 * means connected, anything else disconnected). Callers bind, wait for onConnected, send requests,
 * then unbind.
 */
package com.unionpay.tsmservice.mi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.data.SdkConstants;

/**
 * Binds the wallet app's TSM service and sends it requests; results reach a ResultListener
 * through ResultParser.
 */
public class TsmServiceClient {
   static final String ACTION_TSM_SERVICE = "com.unionpay.tsmservice.mi.TSM_SERVICE";
   /**
    * Package-private and not written by bind. request and isConnected read it.
    */
   boolean connected;
   ITsmService service;
   final Handler handler;
   private final Context context;
   private final TsmServiceConnection connection = new TsmServiceConnection(this);

   public TsmServiceClient(Context context, ConnectionListener listener) {
      // Keeps the application context, so the client does not hold an activity, and binding is
      // tied to the app's lifetime.
      this.context = context.getApplicationContext();
      // Listener callbacks run on the main thread. With a null listener, messages are consumed and
      // ignored.
      this.handler = new Handler(Looper.getMainLooper(), msg -> {
         if (listener != null) {
            if (msg.what == 0) {
               listener.onConnected();
            } else {
               listener.onDisconnected();
            }
         }
         return true;
      });
   }

   public boolean bind() {
      // Setting the package limits the action to that one app's service.
      Intent intent = new Intent(ACTION_TSM_SERVICE).setPackage(SdkConstants.miuiTsmClientPackage);
      // Returns bindService's result, which is false when no matching service exists or binding is
      // refused. BIND_AUTO_CREATE starts the service if it is not running.
      return this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
   }

   public void unbind() {
      // Does nothing unless connected, so a second call is harmless. Clearing the fields makes
      // later requests fail fast.
      if (this.connected) {
         this.context.unbindService(this.connection);
         this.connected = false;
         this.service = null;
      }
   }

   public boolean isConnected() {
      return this.connected;
   }

   public void checkPhoneNumber(String phoneNumber, ResultListener listener) throws RemoteException {
      Bundle params = new Bundle();
      params.putString(SdkConstants.phoneNumberKey, phoneNumber);
      // Each request method differs only in its Bundle key and request code.
      request(SdkConstants.requestCode1001, params, listener);
   }

   public void queryPromotion(String orderAmount, ResultListener listener) throws RemoteException {
      Bundle params = new Bundle();
      params.putString(SdkConstants.orderAmountKey, orderAmount);
      request(SdkConstants.requestCode1002, params, listener);
   }

   private void request(int requestCode, Bundle params, ResultListener listener) throws RemoteException {
      if (!this.connected || this.service == null) {
         // The error is delivered synchronously on the caller's thread, and nothing is sent.
         listener.onError("-1", "TSM service not connected");
         return;
      }
      // A new ResultParser per call holds this listener and request code, so overlapping requests
      // keep their own listeners. A RemoteException from the service propagates to the caller.
      this.service.request(requestCode, params, new ResultParser(this, listener, requestCode));
   }

   /**
    * Both callbacks arrive on the main thread through the client's handler.
    */
   public interface ConnectionListener {
      void onConnected();

      void onDisconnected();
   }
}
