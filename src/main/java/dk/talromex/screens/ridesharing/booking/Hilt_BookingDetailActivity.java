package dk.talromex.screens.ridesharing.booking;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Subclassed by BookingDetailActivity with concrete type arguments. It passes the generic
 * parameters straight through to ScreenActivity, so it adds no typing rules of its own.
 */
public abstract class Hilt_BookingDetailActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so the unlocked null check in getActivityComponentManager sees a fully built manager
   * once another thread has published it.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Holds the saved-state holder from the component manager. It stays null when the application is
   * not a GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body at most once per activity instance, even if the context-available
   * callback fires more than once.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns, so the holder is set up once the superclass has finished
    // its own creation work.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder can be null here because it is only set for an application of type GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory rather than replacing it, so Hilt can hand view
    // models it does not bind back to the usual factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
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

  /**
   * Protected, so a subclass can change how the manager is built. getActivityComponentManager
   * calls it at most once per activity, under the lock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // If the application is not a GeneratedComponentManager, the holder is skipped and left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports that it is invalid, so a holder that is still
      // valid keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_BookingDetailActivity() {
    super();
    // Registering the listener in the constructor makes sure it exists before the activity's
    // context becomes available.
    _initHiltInternal();
  }

  // Injection is deferred until a context is available.
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs injection at the moment the activity gets its context, so the injected fields are
        // already set when subclass code needs them during creation.
        Hilt_BookingDetailActivity.this.inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call. If injection throws, later calls will not try
      // again.
      injected = true;
      ((BookingDetailActivity_GeneratedInjector) generatedComponent())
      .injectBookingDetailActivity((BookingDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
