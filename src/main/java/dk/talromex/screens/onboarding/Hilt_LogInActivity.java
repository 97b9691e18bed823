/*
 * Sets up Hilt for LogInActivity. componentManager() lazily creates the ActivityComponentManager
 * that generatedComponent, inject and initSavedStateHandleHolder share, and the listener
 * registered in the constructor injects the activity from its component once a context is
 * available. onCreate ties the SavedStateHandleHolder to the activity's creation extras when
 * needed, and onDestroy clears it after the superclass has finished.
 */
package dk.talromex.screens.onboarding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Base class of {@link LogInActivity} that injects it through its Hilt component.
 */
public abstract class Hilt_LogInActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>>
    extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final ActivityComponentManager componentManager() {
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
   * Creates a new component manager of type {@link
   * ActivityComponentManager}.
   * Subclasses may override this method to create another one.
   *
   * @return A new component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    // Called at most once per activity, from inside the lock in componentManager(), so an override
    // also runs only once.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a Hilt component manager, because
    // initSavedStateHandleHolder then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_LogInActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  protected void inject() {
    // Setting the flag first means a nested call during injection returns without injecting again.
    // The cast assumes the component also implements LogInActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((LogInActivity_GeneratedInjector) generatedComponent()).injectLogInActivity(UnsafeCasts.<LogInActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory ScreenActivity would return, so Hilt-registered view models are built from
    // the component graph while other classes still go to that delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
