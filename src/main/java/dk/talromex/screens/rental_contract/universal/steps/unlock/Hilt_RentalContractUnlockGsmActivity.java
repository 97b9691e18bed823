/*
 * Hilt base for the GSM unlock step activity, inserted between RentalContractStepActivity and
 * RentalContractUnlockGsmActivity and forwarding the three type parameters. The constructor adds a
 * context listener that runs inject(). inject() casts the lazily made activity component to
 * RentalContractUnlockGsmActivity_GeneratedInjector and injects this activity through it. onCreate
 * fetches a SavedStateHandleHolder from the same component manager and onDestroy clears it.
 * View-model creation goes through a factory built on the superclass default.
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
 * Hilt base class that injects {@link RentalContractUnlockGsmActivity} once a context is available.
 */
public abstract class Hilt_RentalContractUnlockGsmActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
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
    // Lazy, once-only creation. After the manager exists, the volatile check returns without
    // locking, and the inner check keeps a thread that waited on the lock from building a second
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
    // The superclass factory serves as the fallback, so view models outside Hilt's map are still
    // built the ordinary way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Without an Application implementing GeneratedComponentManager, nothing is set up and the
      // field remains null. Extras are supplied only when isInvalid() is true.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalContractUnlockGsmActivity() {
    super();
    // Adding the listener during construction ensures it is registered before the context becomes
    // available, so inject() is not skipped.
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
      // The flag flips before injection, so an injection that throws is not repeated by a later
      // call. The component has to implement the injector interface or the cast fails with
      // ClassCastException.
      injected = true;
      ((RentalContractUnlockGsmActivity_GeneratedInjector) generatedComponent()).injectRentalContractUnlockGsmActivity(UnsafeCasts.<RentalContractUnlockGsmActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate instead of in the constructor, since the application and the
    // default creation extras need an attached activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Null when initSavedStateHandleHolder skipped setup or onCreate never ran, so clearing
      // happens only for a holder that exists.
      savedStateHandleHolder.clear();
    }
  }
}
