/*
 * Base class that injects dependencies into the ride booking payment activity before its own code
 * uses them. The constructor registers a context-available listener whose inject() call casts the
 * activity component to the RideBookingPaymentActivity injector and runs it once. One lazily
 * created component manager backs generatedComponent, componentManager and
 * initSavedStateHandleHolder. onCreate binds the saved-state holder after super.onCreate, and
 * onDestroy clears it.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RideBookingPaymentActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * volatile so the first, unlocked null check in getActivityComponentManager sees a fully
   * initialized manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Assigned only during onCreate; onDestroy clears it when it is set.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as RideBookingPaymentActivity, can
   * extend it.
   */
  Hilt_RideBookingPaymentActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs when the context attaches, ahead of subclass
    // code that follows its super.onCreate call.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is created only when the application implements GeneratedComponentManager; otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Overridable hook, called at most once per activity instance under the double-checked lock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this result to RideBookingPaymentActivity_GeneratedInjector, so the component
    // must implement that interface.
    return getActivityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  // Created lazily, guarded by double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels from the injection graph come from it, while
    // others fall through to the default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs only once, when the context first becomes available.
  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so a repeated callback does nothing.
      injected = true;
      ((RideBookingPaymentActivity_GeneratedInjector) generatedComponent()).injectRideBookingPaymentActivity((RideBookingPaymentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, by which point inject() has already run from the
    // context-available callback.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application does not implement GeneratedComponentManager or onCreate never reached initialization.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
