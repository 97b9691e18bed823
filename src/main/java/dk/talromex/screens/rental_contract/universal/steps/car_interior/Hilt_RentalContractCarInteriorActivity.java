package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Base for RentalContractCarInteriorActivity. The constructor is package-private, so only classes
 * in this package can extend it.
 */
public abstract class Hilt_RentalContractCarInteriorActivity<
  Args extends ScreenArgs, 
  Contents extends ScreenContents, 
  ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final S8.a_2 activityComponentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock keeps createComponentManager from running twice under a race.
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

  private h_2 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag limits injection to once per instance, even if the context-available listener fires
    // again.
    if (!injected) {
      injected = true;
      ((RentalContractCarInteriorActivity_GeneratedInjector) generatedComponent()).injectRentalContractCarInteriorActivity(d_2.a(this));
    }
  }

  private class InjectingContextListener implements f.b_2 {
    InjectingContextListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      Hilt_RentalContractCarInteriorActivity.this.inject();
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new InjectingContextListener());
  }

  /**
   * The listener is registered in the constructor so it is in place before any lifecycle callback
   * runs.
   */
  Hilt_RentalContractCarInteriorActivity() {
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the context listener and injection have already had their
    // chance to run.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // savedStateHandleHolder stays null when the application is not a b_2, so this guard is
    // required.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is only created when the application implements b_2. Otherwise onDestroy skips
    // it.
    if(getApplication() instanceof b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
