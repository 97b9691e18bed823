/*
 * Base messaging service that builds a ServiceComponentManager lazily and uses its component to
 * fill the subclass's fields in onCreate, before FirebaseMessagingService's own onCreate runs.
 * generatedComponent and inject both reach the component through componentManager, so the manager
 * always exists before injection starts.
 */
package dk.talromex.view.service.messaging;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_TalroMexFirebaseMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A plain flag, read and set only inside inject, with no lock.
   */
  private boolean injected = false;

  Hilt_TalroMexFirebaseMessagingService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked so at most one ServiceComponentManager is ever built, even under concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * A subclass can override this to supply another manager; the lock in componentManager makes
   * sure it runs at most once.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a repeated or reentrant inject does nothing,
      // even if the first attempt throws.
      injected = true;
      ((TalroMexFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectTalroMexFirebaseMessagingService(UnsafeCasts.<TalroMexFirebaseMessagingService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs first, so the fields are set before the superclass's onCreate runs and before
    // any later callback uses them.
    inject();
    super.onCreate();
  }
}
