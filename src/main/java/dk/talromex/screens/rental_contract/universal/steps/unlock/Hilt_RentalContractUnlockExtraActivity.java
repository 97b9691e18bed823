/*
 * Hilt base for the extra-unlock step activity, placed between RentalContractStepActivity and
 * RentalContractUnlockExtraActivity with its three type parameters passed through unchanged. A
 * context listener added in the constructor triggers inject(). inject() casts the lazily created
 * activity component to RentalContractUnlockExtraActivity_GeneratedInjector and passes this
 * activity to it. onCreate obtains a SavedStateHandleHolder from that component manager and
 * onDestroy clears it. View models are requested through a factory layered over the superclass
 * default.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

/**
 * Hilt base class that injects {@link RentalContractUnlockExtraActivity} once a context is available.
 */
public abstract class Hilt_RentalContractUnlockExtraActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Component manager of this activity, created lazily.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Holder of the saved state handle, set up in onCreate and cleared in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the component manager of this activity.
   */
  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Only the first call builds the manager. The volatile read avoids locking afterwards, and the
    // re-check under the lock keeps a second racing thread from overwriting the first one's
    // manager.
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
   * Creates a new component manager. This method is called lazily when the component is first
   * requested.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  @SuppressWarnings("deprecation")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory as a fallback, so view models unknown to Hilt are still created
    // in the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // If the Application does not implement GeneratedComponentManager, nothing happens and the
      // field stays null. Extras are written only when isInvalid() returns true.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalContractUnlockExtraActivity() {
    super();
    // The listener is registered at construction, so it exists before the activity receives its
    // context and cannot miss that event.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      // The flag is set ahead of the injector call, so a failed injection is not attempted again.
      // The component must implement the injector interface, otherwise the cast throws
      // ClassCastException.
      injected = true;
      ((RentalContractUnlockExtraActivity_GeneratedInjector) generatedComponent()).injectRentalContractUnlockExtraActivity(UnsafeCasts.<RentalContractUnlockExtraActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Done after super.onCreate, not in the constructor, because the application and the default
    // creation extras are only reachable once the activity is attached.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if the Hilt check failed or onCreate did not run; only an actually
    // assigned holder is cleared.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
