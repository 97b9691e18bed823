/*
 * Base activity for the good-to-know step of a rental contract that connects Hilt injection to the
 * RentalContractStepActivity hierarchy. The constructor registers a context-available listener, so
 * inject() runs once the activity has a context rather than during construction. inject() reaches
 * the activity component through the lazily built ActivityComponentManager. onCreate attaches the
 * saved-state holder only when the Application is itself a GeneratedComponentManager, and
 * onDestroy clears it. getDefaultViewModelProviderFactory wraps the default factory so Hilt view
 * models can be created for this activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_RentalContractGoodToKnowActivity<
        Args extends RentalContractStepArgs, Contents extends RentalContractStepContents,
        ViewModel extends RentalContractStepViewModel<Args, Contents>>
        extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Written at most once, under componentManagerLock; volatile so a thread that reads it as
   * non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null when the Application is not a GeneratedComponentManager, because
   * initSavedStateHandleHolder then skips the assignment.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Returns the same lazily built manager as getComponentManagerInternal(), typed as the
   * interface.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManagerInternal() {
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
   * Reached only from inside the lock in getComponentManagerInternal(), so it runs at most once
   * per activity; a subclass may override it to supply another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The first call to this method also builds the component manager, because it goes through the
   * lazy getter.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  /**
   * An invalid holder is given this activity's default view-model creation extras; a valid one is
   * left untouched.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Hilt's activity factory is given the superclass factory as its fallback for view models it
   * does not create itself.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Keeps inject() to a single run even if the context-available listener fires again.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so if injection throws it is not retried on a
      // later call.
      injected = true;
      ((RentalContractGoodToKnowActivity_GeneratedInjector) generatedComponent()).injectRentalContractGoodToKnowActivity(UnsafeCasts.<RentalContractGoodToKnowActivity>unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_RentalContractGoodToKnowActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback because the component manager works through
    // getApplication(), which is not available while the constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, so the context listener, and with it inject(), has fired before
    // the holder is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    // Clearing happens after the superclass teardown has finished with the holder.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
