/*
 * Gives the review-contract step activity its injected fields and its ViewModels. A listener
 * registered in the constructor calls inject() once the context exists. inject() takes the
 * component from the lazily created ActivityComponentManager and casts it to
 * RentalContractReviewContractActivity_GeneratedInjector to fill the
 * RentalContractReviewContractActivity subclass. The same manager backs the ViewModel factory and
 * hands out the SavedStateHandleHolder that onCreate stores and onDestroy clears, so these paths
 * share one manager per activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractReviewContractActivity<Args extends
    RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends
    RentalContractStepActivity<Args, Contents, ViewModel> implements
    GeneratedComponentManager {
  /**
   * Set at most once by componentManagerInternal. It is volatile so the unlocked null check never
   * sees a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second inject() call, from the listener or from a subclass, from filling the fields
   * again.
   */
  private boolean injected = false;

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized  ( componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  private void initSavedStateHandleHolder() {
    // Without an application component no holder is fetched, the field stays null, and onDestroy
    // skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      final SavedStateHandleHolder savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();

      this.savedStateHandleHolder = savedStateHandleHolder;

      // Only an invalid holder is given this activity's default creation extras; a valid one keeps
      // its own.
      if (this.savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalContractReviewContractActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
      injected = true;
      ((RentalContractReviewContractActivity_GeneratedInjector) generatedComponent()).injectRentalContractReviewContractActivity(UnsafeCasts.<RentalContractReviewContractActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must come first, because the context-available listener, and so inject(),
    // fires inside it.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
