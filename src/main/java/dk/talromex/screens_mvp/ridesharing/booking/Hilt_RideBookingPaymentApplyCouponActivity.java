package dk.talromex.screens_mvp.ridesharing.booking;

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
 * Base for the screen activity; the package-private constructor allows subclasses only within this
 * package.
 */
public abstract class Hilt_RideBookingPaymentApplyCouponActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Volatile so a thread that skips the lock still sees a fully constructed manager.
   */
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_RideBookingPaymentApplyCouponActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context is attached and
    // the first dispatch is not missed.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application implementing b_2 gets a holder created; otherwise the field stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = getActivityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getActivityComponentManager();
  }

  // Created lazily, guarded by double-checked locking.
  public final S8.a_2 getActivityComponentManager() {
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
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs only once, when the context first becomes available.
  protected void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is never attempted again.
      injected = true;
      ((RideBookingPaymentApplyCouponActivity_GeneratedInjector) generatedComponent()).injectRideBookingPaymentApplyCouponActivity((RideBookingPaymentApplyCouponActivity) d_2.a(this));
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
    // Null when the application is not a b_2 or onCreate did not initialize it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
