package dk.talromex.screens_mvp.rental_contract.universal.steps.complete;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

/**
 * Generated base class that injects RentalContractCompleteActivity once its context is available.
 */
public abstract class Hilt_RentalContractCompleteActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>>
    extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>
    implements b_2 {
  /**
   * Volatile so the unlocked null check in activityComponentManager sees a fully built manager
   * published by another thread.
   */
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  Hilt_RentalContractCompleteActivity() {
    super();
    // Registered in the constructor so injection is tied to the context becoming available, not to
    // any subclass's onCreate.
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
    // The holder is set only when the application implements b_2; otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Exposes the activity's component manager through the holder interface.
   */
  public b_2 componentManager() {
    return activityComponentManager();
  }

  /**
   * Provides the component manager scoped to this activity, creating it on first use.
   */
  public final S8.a_2 activityComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both passed the first check
      // from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Can be overridden to supply a custom one.
   */
  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }


  @Override
  public Y_2.b_2 getDefaultViewModelProviderFactory() {
    return R8.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    // The flag makes later calls a no-op, so members are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((RentalContractCompleteActivity_GeneratedInjector) this.generatedComponent()).injectRentalContractCompleteActivity(
          (RentalContractCompleteActivity) d_2.a(this));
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
    // Null when the application is not a b_2 or when onCreate never reached the setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
