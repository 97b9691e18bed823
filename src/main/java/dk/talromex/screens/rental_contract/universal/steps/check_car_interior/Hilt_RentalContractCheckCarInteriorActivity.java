/*
 * Sets up dependency injection and saved-state handling for the check-car-interior step activity.
 * The constructor registers a context-available listener, so inject() runs before any subclass
 * lifecycle code. inject() reaches the dependency graph through generatedComponent(), which lazily
 * builds the shared componentManager. onCreate takes savedStateHandleHolder from that same
 * manager, and onDestroy calls clear() on it. getDefaultViewModelProviderFactory passes this activity
 * and the superclass factory to DefaultViewModelFactories.getActivityFactory.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RentalContractCheckCarInteriorActivity <Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so a reference published inside the lock is seen by threads that read it without
   * taking the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads that both saw null build only one instance.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Ensure Hilt is initialized before any lifecycle methods are called.
  Hilt_RentalContractCheckCarInteriorActivity(
      ) {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // The default creation extras are passed only when isInvalid() returns true.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Initialize the SavedStateHandle holder after the activity is created.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated listener call does nothing. The cast
      // assumes the concrete object is a RentalContractCheckCarInteriorActivity.
      injected = true;
      ((RentalContractCheckCarInteriorActivity_GeneratedInjector) generatedComponent()).injectRentalContractCheckCarInteriorActivity((RentalContractCheckCarInteriorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
