package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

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
 * Base class for the contract summary step that hooks injection into the activity lifecycle.
 * inject() casts to RentalContractContractSummaryActivity, so that class must be the one extending
 * this.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_RentalContractContractSummaryActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final S8.a_2 componentManager() {
    // Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
    // fully built manager, and at most one manager is ever created per activity.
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
    // The flag keeps injection to a single run even if the context-available callback fires again.
    if (!injected) {
      injected = true;
      RentalContractContractSummaryActivity_GeneratedInjector injector = (RentalContractContractSummaryActivity_GeneratedInjector) generatedComponent();
      RentalContractContractSummaryActivity rentalContractContractSummaryActivity = (RentalContractContractSummaryActivity) d_2.a(this);
      injector.injectRentalContractContractSummaryActivity(rentalContractContractSummaryActivity);
    }
  }

  // Registering in the constructor makes inject() run when the context becomes available during
  // onCreate, before subclass code can touch injected fields.
  Hilt_RentalContractContractSummaryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RentalContractContractSummaryActivity.this.inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the application and the default creation extras are
    // ready.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a b_2, hence the guard.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
