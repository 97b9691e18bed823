/*
 * Base activity for the condition photo flow, a ScreenActivity subclass, that wires
 * RentalContractConditionPhotoFlowActivity into dependency injection. A listener added in the
 * constructor calls inject() when the context becomes available. inject() casts the lazily created
 * component to RentalContractConditionPhotoFlowActivity_GeneratedInjector. The same component
 * manager supplies the SavedStateHandleHolder, which onCreate sets and onDestroy clears.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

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

public abstract class Hilt_RentalContractConditionPhotoFlowActivity<
  Args extends ScreenArgs, 
  Contents extends ScreenContents, 
  ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Assigned lazily by activityComponentManager() and never reassigned once set. Volatile for that
   * method's double-checked locking.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain field, read and written only in inject(). It stops the component from injecting the
   * activity twice.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Declared final, so a subclass can change the returned component only through
    // createComponentManager().
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's factory instead of replacing it, so the superclass's ViewModel creation stays
    // available as the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractConditionPhotoFlowActivity_GeneratedInjector) generatedComponent()).injectRentalContractConditionPhotoFlowActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  private class InjectingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    InjectingContextListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      Hilt_RentalContractConditionPhotoFlowActivity.this.inject();
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new InjectingContextListener());
  }

  Hilt_RentalContractConditionPhotoFlowActivity() {
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The holder is set up after super.onCreate, so it is still null while the superclass's
    // onCreate runs.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // For an application that is not a GeneratedComponentManager, savedStateHandleHolder is left null.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default ViewModel creation extras. A valid holder
      // keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
