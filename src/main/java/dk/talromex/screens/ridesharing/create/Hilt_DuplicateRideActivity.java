/*
 * Base activity that connects DuplicateRideActivity to a Dagger Hilt activity component and passes
 * its Args, Contents and ViewModel type parameters through to ScreenActivity unchanged. The
 * constructor registers a listener, so inject runs once the activity has a context, and inject
 * asks the lazily built component to fill the activity's fields, at most once. onCreate then takes
 * the component's saved-state holder and gives it view-model creation extras, onDestroy clears
 * that holder, and the default view-model factory is wrapped so view models can also come from the
 * component.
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

public abstract class Hilt_DuplicateRideActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  Hilt_DuplicateRideActivity() {
    super();
    // Injection is not run here, because the component needs a context. The listener delays it
    // until one exists.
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
   * volatile is what lets the double-checked read in activityComponentManager see a fully built
   * manager from another thread.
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
    if (savedStateHandleHolder.isInvalid()) {
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // valid keeps what it has.
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private boolean injected = false;

  protected void inject() {
    // The flag is set before the injector is called, so any second trigger, even one reached
    // during injection, does nothing.
    if (!injected) {
      injected = true;
      ((DuplicateRideActivity_GeneratedInjector) generatedComponent()).injectDuplicateRideActivity(UnsafeCasts.<DuplicateRideActivity>unsafeCast(this));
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
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
