/*
 * Relays binder connect and disconnect events to a TsmServiceClient. It updates the client's
 * connected flag and service proxy, then sends message 0 or 1 to the client's handler.
 */
package com.unionpay.tsmservice.mi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class TsmServiceConnection implements ServiceConnection {
   final TsmServiceClient owner;

   TsmServiceConnection(TsmServiceClient owner) {
      this.owner = owner;
   }

   @Override
   public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
      this.owner.connected = true;
      // The proxy is stored before message 0 is queued, so handling that message can use it.
      this.owner.service = TsmServiceStub.asInterface(binder);
      this.owner.handler.sendEmptyMessage(0);
   }

   @Override
   public final synchronized void onServiceDisconnected(ComponentName name) {
      this.owner.connected = false;
      this.owner.service = null;
      this.owner.handler.sendEmptyMessage(1);
   }
}
