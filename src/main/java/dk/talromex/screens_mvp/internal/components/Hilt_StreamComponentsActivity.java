/*
 * Connects StreamComponentsActivity to Hilt dependency injection on top of ScreenActivity. The
 * constructor registers a context-available listener that calls inject. inject runs once and takes
 * the activity component from componentManagerImpl, which creates the manager on its first call.
 * After super.onCreate, the saved-state handle holder is taken from that manager and given
 * ViewModel creation extras if it is invalid, and onDestroy clears it. ViewModels are created
 * through Hilt's activity factory.
 */
package dk.talromex.screens_mvp.internal.components;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_StreamComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {

  /**
   * Volatile so the unlocked check in componentManagerImpl only ever sees a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Package-private, so only subclasses in this package can extend it. The listener is registered
   * during construction, before any lifecycle callback can run.
   */
  Hilt_StreamComponentsActivity() {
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

  public GeneratedComponentManager componentManager() {
    return componentManagerImpl();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManagerImpl() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements GeneratedComponentManager; the holder then stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerImpl().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default ViewModel creation extras. A valid one
      // keeps what it already holds.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the {@link ActivityComponentManager} that is used by {@link #componentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag stops a second context-available callback from injecting again. The cast relies
      // on this object being a StreamComponentsActivity.
      injected = true;
      ((StreamComponentsActivity_GeneratedInjector) generatedComponent()).injectStreamComponentsActivity(UnsafeCasts.<StreamComponentsActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up once the base activity has finished
    // creating itself.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when initSavedStateHandleHolder skipped setup, or when onCreate never reached it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
