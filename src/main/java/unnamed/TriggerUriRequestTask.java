package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the measurement service for trigger URIs while holding the shared lock.
 */
public final class TriggerUriRequestTask implements Runnable {
  public final MeasurementClient service;
  public final AtomicReference lock;
  public final AppInfo callback;
  public final Bundle extras;

  public TriggerUriRequestTask(MeasurementClient client, AtomicReference atomicReference, AppInfo appInfo,
      Bundle bundle) {
    this.service = client;
    this.lock = atomicReference;
    this.callback = appInfo;
    this.extras = bundle;
  }

  @Override
  public final void run() {
    MeasurementClient client = this.service;
    AtomicReference atomicReference = this.lock;
    AppInfo appInfo = this.callback;
    Bundle bundle = this.extras;
    // Holds the lock because the callback and waiting callers use the same object.
    synchronized (atomicReference) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        MeasurementService measurementService = client.service;
        if (measurementService != null) {
          measurementService.requestTriggerUris(appInfo, bundle, new TriggerUriCallback(client, atomicReference));
          client.onServiceUsed();
        } else {
          EventLogger logger = ((ServiceRuntime) client.runtime).logger;
          ServiceRuntime.checkInitialized(logger);
          logger.error.log("Failed to request trigger URIs; not connected to service");
        }
      } catch (RemoteException e) {
        EventLogger logger2 = ((ServiceRuntime) client.runtime).logger;
        ServiceRuntime.checkInitialized(logger2);
        logger2.error.logWithCause("Failed to request trigger URIs; remote exception", e);
        // Wakes waiting threads, since no callback will arrive after a remote failure.
        atomicReference.notifyAll();
      }
    }
  }
}
