/*
 * Base receiver that fills the subclass's fields from the application's component on the first
 * onReceive call. A subclass that overrides onReceive has to call super.onReceive before it uses
 * any injected field.
 */
package dk.talromex.view.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_NotificationBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check sees a write that another thread made under the lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock, so two concurrent deliveries inject only once.
        if (!injected) {
          ((NotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationBroadcastReceiver(UnsafeCasts.<NotificationBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
