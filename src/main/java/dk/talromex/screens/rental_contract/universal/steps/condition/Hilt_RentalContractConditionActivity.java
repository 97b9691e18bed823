/*
 * Base activity for the condition step, built on RentalContractStepActivity, that injects the
 * concrete RentalContractConditionActivity once a context is available and keeps a
 * SavedStateHandleHolder for the activity's lifetime. The ActivityComponentManager is created
 * lazily and at most once behind a lock. generatedComponent() exposes its component, which
 * inject() casts to RentalContractConditionActivity_GeneratedInjector. onCreate fetches the holder
 * after the superclass has run and onDestroy clears it. DefaultViewModelFactories wraps the
 * superclass's ViewModel factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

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

public abstract class Hilt_RentalContractConditionActivity<
  Args extends RentalContractStepArgs, 
  Contents extends RentalContractStepContents, 
  ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Written only inside the synchronized block but read outside it. Volatile keeps that
   * unsynchronized read from seeing a partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * A private monitor, so only this lazy creation ever locks on it.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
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

  /**
   * Overridable hook. activityComponentManager() calls it at most once per activity, and whatever
   * it returns stays the manager for the activity's lifetime.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * A second call, whether from the listener or a subclass, returns at once because the flag is
   * raised before injection starts.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractConditionActivity_GeneratedInjector) generatedComponent()).injectRentalContractConditionActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Non-static so onContextAvailable can call the enclosing activity's inject(). The Context it
   * receives is not used.
   */
  private class InjectingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    InjectingContextListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      Hilt_RentalContractConditionActivity.this.inject();
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new InjectingContextListener());
  }

  /**
   * Package-private, so only classes in this package can subclass it. The listener is added during
   * construction, ahead of every lifecycle callback.
   */
  Hilt_RentalContractConditionActivity() {
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null whenever initSavedStateHandleHolder skipped creation because the application is
    // not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is created only for a GeneratedComponentManager application. setExtras() is called only when isInvalid() returns true.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
