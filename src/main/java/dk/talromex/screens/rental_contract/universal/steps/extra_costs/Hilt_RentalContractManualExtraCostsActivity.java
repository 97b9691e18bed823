/*
 * Base activity for the manual extra-costs step that connects Dagger Hilt injection to the
 * activity lifecycle. The constructor registers a context-available listener whose callback runs
 * inject(), which gives this activity to the component of a lazily built ActivityComponentManager.
 * After super.onCreate, the manager's SavedStateHandleHolder is fetched and, when invalid, given
 * the default view-model creation extras. onDestroy clears the holder. View models come from a
 * Hilt factory that wraps the default one.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_RentalContractManualExtraCostsActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  // Built at most once per activity by componentManager(). It is volatile so a thread reading it
  // as non-null also sees a fully built manager.
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Limits inject() to a single effective call. Every call after the first returns without
  // injecting.
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  // Invoked by componentManager() while holding the lock. Each call makes a new manager for this
  // activity.
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check avoids locking once the manager exists, and the
    // inner check prevents two threads from both building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component is used, so a nested call during injection does not
      // inject a second time.
      injected = true;
      // The component from generatedComponent() must implement this injector interface, or the
      // cast throws ClassCastException.
      RentalContractManualExtraCostsActivity_GeneratedInjector injector = (RentalContractManualExtraCostsActivity_GeneratedInjector) generatedComponent();
      // The cast succeeds only when this object is a RentalContractManualExtraCostsActivity.
      RentalContractManualExtraCostsActivity rentalContractManualExtraCostsActivity = (RentalContractManualExtraCostsActivity) UnsafeCasts.unsafeCast(this);
      injector.injectRentalContractManualExtraCostsActivity(rentalContractManualExtraCostsActivity);
    }
  }

  // Package-private, so subclasses must live in this package. The listener ties injection to the
  // moment the context becomes available.
  Hilt_RentalContractManualExtraCostsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RentalContractManualExtraCostsActivity.this.inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate. The component manager is created on first use here if injection
    // has not done so already.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only an application that is a GeneratedComponentManager has a component to provide the
    // holder.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is not yet valid lacks creation extras. Filling them from the defaults
      // allows view models that take a SavedStateHandle to be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt are created by the Hilt factory, and all others by the
    // wrapped default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
