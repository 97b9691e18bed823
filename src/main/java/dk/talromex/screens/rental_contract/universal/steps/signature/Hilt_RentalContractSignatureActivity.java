/*
 * Hilt base for the signature step activity, sitting between RentalContractStepActivity and
 * RentalContractSignatureActivity and passing its three type parameters straight through. The
 * constructor registers a context listener that calls inject(). inject() casts the lazily built
 * activity component to RentalContractSignatureActivity_GeneratedInjector and hands it this
 * activity. onCreate takes a SavedStateHandleHolder from the same component manager and onDestroy
 * clears it. View models come from a factory that wraps the superclass default.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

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
 * Hilt base class that injects {@link RentalContractSignatureActivity} once a context is available.
 */
public abstract class Hilt_RentalContractSignatureActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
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
    // Double-checked creation. The volatile read skips the lock once the manager exists. The
    // second check inside the lock stops a thread that lost the race from replacing the manager
    // the winner built.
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
    // The superclass factory is passed in as the fallback, so view models that Hilt does not know
    // are still created the default way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // If the Application is not a GeneratedComponentManager, nothing is set up and the field
      // stays null. Extras are filled in only when isInvalid() reports true.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalContractSignatureActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity gets its
    // context, so injection is not missed.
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
      // The flag is set before the injector call, so an injection that throws is not retried
      // later. The component must implement the injector interface, or the cast throws
      // ClassCastException.
      injected = true;
      ((RentalContractSignatureActivity_GeneratedInjector) generatedComponent()).injectRentalContractSignatureActivity(UnsafeCasts.<RentalContractSignatureActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate rather than in the constructor, because getApplication() and the
    // default creation extras are only usable once the activity is attached.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the Hilt check failed or onCreate never ran, so only a holder that was actually
    // set up is cleared.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
