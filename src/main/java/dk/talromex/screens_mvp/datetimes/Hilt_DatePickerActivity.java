/*
 * Connects DatePickerActivity to Hilt's activity component. A listener added in the constructor
 * runs inject() once the activity's context becomes available. inject() then injects this activity
 * through the component of a lazily created ActivityComponentManager, at most once. After
 * super.onCreate, and only if the application is a component manager, the manager's
 * SavedStateHandleHolder is kept and given the default view-model creation extras. onDestroy
 * clears it.
 */
package dk.talromex.screens_mvp.datetimes;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_DatePickerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Created lazily by getComponentManager. It is volatile so that the unlocked read in the
   * double-checked lock only ever sees a finished manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes sure the injector runs no more than once for this activity.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Once the manager exists, the outer check skips locking. The inner check, held under the
    // lock, stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    return getComponentManager().generatedComponent();
  }

  Hilt_DatePickerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback instead of the constructor, so
    // injected members are ready by the time super.onCreate returns.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component manager, the holder is never fetched and the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Initialize the SavedStateHandle holder
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();

      // Pass the default view model creation extras on to the holder
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory as its delegate, so view models for
    // this activity are created through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting means a repeated or nested call returns without
      // injecting again.
      injected = true;
      ((DatePickerActivity_GeneratedInjector)generatedComponent()).injectDatePickerActivity((DatePickerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when setup was skipped in initSavedStateHandleHolder, so clearing is
    // skipped as well.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }
}
