/*
 * Adds Hilt dependency injection to the report-incidents step activity, which extends this
 * abstract base class. The constructor registers a context-available listener, so fields are
 * injected once, through the activity component held by a lazily created component manager. That
 * manager also provides the saved-state holder, which is prepared after onCreate and cleared in
 * onDestroy. View model requests are sent through Hilt's activity factory, with the superclass
 * factory as the fallback.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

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

public abstract class Hilt_RentalContractReportIncidentsActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by getComponentManager. It is volatile so that reads outside the lock see a
   * fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A subclass may override this. It is called only under the lock, and only while no manager
   * exists yet.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking. The unlocked check avoids synchronizing once the manager is set, and
   * the locked check stops two threads that both saw null from each creating a manager.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback, because the component is reached
    // through the activity's application, which is not attached while the constructor runs.
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Makes inject run its body at most once per activity instance.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // Setting the flag before the injector runs means a nested call to inject during injection
      // does nothing.
      injected = true;
      ((RentalContractReportIncidentsActivity_GeneratedInjector) generatedComponent()).injectRentalContractReportIncidentsActivity((RentalContractReportIncidentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in the same package can extend it. The listener is added
   * before any lifecycle callback can run.
   */
  Hilt_RentalContractReportIncidentsActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered view models get Hilt factories, and all others fall back to the superclass
    // factory passed in here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only set when the application implements GeneratedComponentManager. Otherwise it stays null, and
    // onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras, so later view models
      // can receive saved-state handles.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after the superclass has completed onCreate.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Releases the holder's state when the activity is destroyed.
      savedStateHandleHolder.clear();
    }
  }
}
