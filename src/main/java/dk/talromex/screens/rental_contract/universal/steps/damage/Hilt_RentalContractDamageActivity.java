/*
 * Base activity for RentalContractDamageActivity that injects its members as soon as a context is
 * available, and ties a saved-state holder to the activity lifecycle. The constructor registers a
 * listener that calls inject(), which casts the object from generatedComponent() to
 * RentalContractDamageActivity_GeneratedInjector and hands it the activity. All component access
 * goes through one lazily built ActivityComponentManager, which is shared by injection, by the holder setup in
 * onCreate and by the teardown in onDestroy.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RentalContractDamageActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Generated Component
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Set up in onCreate
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so a second context-available callback, or a subclass calling
   * inject() again, skips injection.
   */
  private boolean injected = false;

  Hilt_RentalContractDamageActivity() {
    _initHiltInternal();
  }

  /** Returns the component manager, which is created lazily on first access. */
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // Double-checked locking so the manager is only created once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock, because another thread may have created the manager while
        // this one waited; the volatile field makes the finished object visible to the first,
        // unlocked check.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {            @Override
            public void onContextAvailable(Context context) {
              inject();
            }
          });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity's members; runs only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractDamageActivity_GeneratedInjector) generatedComponent()).injectRentalContractDamageActivity(
          (RentalContractDamageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which dispatches the context-available listener, so injection has
    // already happened by this point.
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
