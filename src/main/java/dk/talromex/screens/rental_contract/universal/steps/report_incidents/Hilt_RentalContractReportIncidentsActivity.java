package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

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
 * Base for the report-incidents step activity that hooks field injection into the activity
 * lifecycle. The constructor has no access modifier, so only classes in this package can extend
 * it.
 */
public abstract class Hilt_RentalContractReportIncidentsActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile so the unlocked first check in getComponentManager never sees a half-built object
   * written by another thread.
   */
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Builds the manager at most once. The second null check inside the lock stops two racing
   * threads from each creating one.
   */
  public final S8.a_2 getComponentManager() {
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
    // Registered in the constructor, so injection runs when the context becomes available during
    // super.onCreate, before any subclass code that follows it.
    this.addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  protected void inject() {
    // Later calls do nothing, so fields are injected once per activity instance. The flag is set
    // before the cast, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((RentalContractReportIncidentsActivity_GeneratedInjector) generatedComponent()).injectRentalContractReportIncidentsActivity((RentalContractReportIncidentsActivity) d_2.a(this));
    }
  }

  Hilt_RentalContractReportIncidentsActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along rather than replaced, so view models with no injected
    // constructor can still be created through it.
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only set when the application implements b_2. Otherwise it stays null, and
    // onDestroy checks for that.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so inject has already run by this point.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
