/*
 * Base activity that connects OfferRideDetailsActivity to a Dagger Hilt activity component, with
 * ScreenActivity's three type parameters passed through. A listener added in the constructor runs
 * inject once a context exists, and the activity's fields are filled at most once from the
 * component of a lazily built ActivityComponentManager. onCreate then gives the manager's
 * saved-state holder view-model creation extras if it is invalid, and onDestroy clears the holder.
 * The default view-model factory is wrapped so view models can come from the component.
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

public abstract class Hilt_OfferRideDetailsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  Hilt_OfferRideDetailsActivity() {
    super();
    // Only registers the listener; injection waits until the activity has a context.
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

  /**
   * volatile lets the lock-free first read in activityComponentManager see the manager fully
   * built.
   */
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

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Extras are written only while the holder reports itself invalid; a holder that is already
    // valid keeps its own.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferRideDetailsActivity_GeneratedInjector) generatedComponent()).injectOfferRideDetailsActivity(UnsafeCasts.<OfferRideDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Guarded because onDestroy can run even when onCreate never assigned the holder.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed as the default, so view models the component does not
    // provide are still created as before.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
