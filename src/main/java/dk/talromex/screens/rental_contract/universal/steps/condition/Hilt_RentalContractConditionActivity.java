package dk.talromex.screens.rental_contract.universal.steps.condition;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

/**
 * Base for RentalContractConditionActivity. Its type parameters are narrowed to the
 * RentalContractStep types because it extends RentalContractStepActivity.
 */
public abstract class Hilt_RentalContractConditionActivity<
  Args extends RentalContractStepArgs, 
  Contents extends RentalContractStepContents, 
  ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final S8.a_2 activityComponentManager() {
    // The unlocked check avoids locking once the manager exists. The second check inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  private h_2 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Without this flag, a repeated context-available callback would inject the activity's fields
    // again.
    if (!injected) {
      injected = true;
      ((RentalContractConditionActivity_GeneratedInjector) generatedComponent()).injectRentalContractConditionActivity(d_2.a(this));
    }
  }

  private class InjectingContextListener implements f.b_2 {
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
   * Hooking injection into the context-available listener here ties it to the activity's creation
   * rather than to onCreate's body.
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
    // not a b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is created only for a b_2 application. c() is called only when b() returns true.
    if(getApplication() instanceof b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
