/*
 * Base activity that connects OfferRideCompletionActivity to a Dagger Hilt activity component,
 * while keeping ScreenActivity's Args, Contents and ViewModel parameters. Injection is tied to a
 * context-available listener registered in the constructor. inject fills the activity's fields
 * once, from the component of a lazily created ActivityComponentManager. onCreate gives that
 * manager's saved-state holder view-model creation extras when it is invalid, onDestroy clears the
 * holder, and the view-model factory is wrapped so the component can provide view models.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_OfferRideCompletionActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  Hilt_OfferRideCompletionActivity() {
    super();
    // Defers injection to the listener, because no context exists yet while the constructor runs.
    _initHiltInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private volatile ActivityComponentManager componentManager;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Created lazily; the second check runs under componentManagerLock.
  public final ActivityComponentManager activityComponentManager() {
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
   * The lock object is a field initializer, so it is assigned before the constructor body runs.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private boolean injected = false;

  protected void inject() {
    // Only the first call injects; the flag is set first, so repeated or nested calls return at
    // once.
    if (!injected) {
      injected = true;
      ((OfferRideCompletionActivity_GeneratedInjector) generatedComponent()).injectOfferRideCompletionActivity(UnsafeCasts.<OfferRideCompletionActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Placed after super.onCreate; the holder comes from the same lazily built manager that inject
    // uses.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Keeps the inherited factory as the fallback for any view model the component does not supply.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
