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
 * Base for RideSearchFilterActivity. It wires injection and the saved-state holder in the same way
 * as the other ride screens.
 */
public abstract class Hilt_RideSearchFilterActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final S8.a_2 activityComponentManager() {
    // The volatile field plus a recheck under the lock means only one manager is ever created and
    // published.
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
   * The flag makes repeated calls do nothing after the first successful one.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RideSearchFilterActivity_GeneratedInjector) generatedComponent())
          .injectRideSearchFilterActivity((RideSearchFilterActivity) d_2.a(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements b_2. Otherwise the field stays
    // null and onDestroy skips it.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder =
          activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RideSearchFilterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added from the constructor so the listener is in place before the context becomes available.
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
}
