package dk.talromex.screens_mvp.ridesharing.search;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

/**
 * Base for RideResultsActivity. It sets up injection and the saved-state holder around the
 * activity lifecycle.
 */
public abstract class Hilt_RideResultsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final S8.a_2 activityComponentManager() {
    // The null check outside the lock avoids locking once the field is set. The check inside stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guarded by the flag so the activity is injected only once, whatever the number of callbacks.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RideResultsActivity_GeneratedInjector) generatedComponent())
          .injectRideResultsActivity((RideResultsActivity) d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a b_2, because initSavedStateHandleHolder then leaves the
    // field unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder =
          activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RideResultsActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Injection waits until the context is available. Fields cannot be read in the constructor or
   * earlier.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
}
