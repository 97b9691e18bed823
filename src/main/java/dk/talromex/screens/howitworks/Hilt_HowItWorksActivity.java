/*
 * Hooks HowItWorksActivity into Hilt. The constructor registers a listener that injects the
 * activity once its context exists. onCreate then fetches a SavedStateHandleHolder from the
 * activity component manager, and onDestroy clears it. The manager is built lazily, at most once,
 * and also backs the default view model factory.
 */
package dk.talromex.screens.howitworks;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_HowItWorksActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first read in getActivityComponentManager sees a fully built manager
   * that another thread published.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the component manager of this activity.
   */
  public GeneratedComponentManager componentManager(
      ) {
    return getActivityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
    }
    return componentManager;
  }

  Hilt_HowItWorksActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // ComponentActivity dispatches context-available listeners from its onCreate, so injection
        // happens within the super.onCreate chain rather than in the constructor.
        Hilt_HowItWorksActivity.this.inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Runs only when the application implements GeneratedComponentManager. Otherwise the holder stays null, and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder keeps the
      // extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the component manager.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt-registered view models come from Hilt and any
    // other class falls back to the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder localSavedStateHandleHolder = savedStateHandleHolder;
    // The holder is null when onCreate never assigned it, and this check keeps onDestroy from
    // failing in that case.
    if (localSavedStateHandleHolder != null) {
      localSavedStateHandleHolder.clear();
    }
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call. The cast that follows needs the generated
      // component to implement HowItWorksActivity_GeneratedInjector and this object to be a
      // HowItWorksActivity; otherwise a ClassCastException is thrown.
      injected = true;
      ((HowItWorksActivity_GeneratedInjector) generatedComponent()).injectHowItWorksActivity((HowItWorksActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
