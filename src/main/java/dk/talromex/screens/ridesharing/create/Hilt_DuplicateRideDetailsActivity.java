/*
 * Base activity that connects DuplicateRideDetailsActivity to a Dagger Hilt activity component
 * while keeping ScreenActivity's three type parameters. The constructor defers injection to a
 * context-available listener. inject then resolves the component through a lazily created
 * ActivityComponentManager and fills the activity's fields at most once. Around that, onCreate
 * attaches view-model creation extras to the component's saved-state holder, onDestroy clears the
 * holder, and the view-model factory is wrapped so the component can supply view models.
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

public abstract class Hilt_DuplicateRideDetailsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  Hilt_DuplicateRideDetailsActivity() {
    super();
    // The listener is registered now but fires later, when a context is available, because
    // building the component needs one.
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
    if (!injected) {
      injected = true;
      ((DuplicateRideDetailsActivity_GeneratedInjector) generatedComponent()).injectDuplicateRideDetailsActivity(UnsafeCasts.<DuplicateRideDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // This runs after super.onCreate and reuses the one component manager, whichever call happened
    // to create it first.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers an activity destroyed before onCreate reached
    // initSavedStateHandleHolder, since the holder is still unset in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the default, so view models the component does not
    // provide are still built the usual way.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
