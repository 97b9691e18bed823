package dk.talromex.view.service.messaging;

import S8.ComponentManager;

import V8.GeneratedComponentProvider;
import V8.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base for the messaging service: holds the component lazily and injects fields when the service
 * is created.
 */
public abstract class Hilt_TalroMexFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentProvider {
  /**
   * Volatile so the unlocked null check in componentManager() sees a completed assignment.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not volatile or locked, unlike the receiver's flag: inject() is expected on the creating
   * thread only.
   */
  private boolean injected = false;

  Hilt_TalroMexFirebaseMessagingService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked so at most one ComponentManager is ever built, even under concurrent calls.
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
   * Overridable to supply a different manager, such as in tests.
   */
  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failure in the injection call is not retried.
      injected = true;
      ((TalroMexFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectTalroMexFirebaseMessagingService(UnsafeCasts.<TalroMexFirebaseMessagingService>cast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate() so the fields are ready for anything the superclass
    // triggers.
    inject();
    super.onCreate();
  }
}
