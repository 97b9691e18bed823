/*
 * Gives AppSwitchActivity the same injection setup used for the generic API screen. It has a
 * lazily created ActivityComponentManager and an injection step triggered by the context-available
 * listener. A SavedStateHandleHolder is set in onCreate and cleared in onDestroy, but only under
 * an application implementing GeneratedComponentManager. View models come through a factory
 * wrapping the superclass one. It sits on ScreenActivity and leaves that class's three type
 * parameters open.
 */
package dk.talromex.screens.appswitch;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Generated Hilt base class that owns the activity component and injects the activity
 * as soon as its context is available.
 */
public abstract class Hilt_AppSwitchActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>>
    extends ScreenActivity<Args, Contents, ViewModel>
    implements GeneratedComponentManager {

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Written once under componentManagerLock and read without it afterwards. Volatile keeps that
   * unlocked read from seeing a partly built object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Returns the component manager for this activity, creating it lazily.
   *
   * <p>This is thread safe.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Creates a new component manager for the activity.
   */
  protected ActivityComponentManager createComponentManager() {
    // A subclass can override this to supply another manager; getComponentManager calls it at most
    // once per activity.
    return new ActivityComponentManager(this);
  }

  Hilt_AppSwitchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // Skipped entirely for an application that does not implement GeneratedComponentManager, which
    // leaves the holder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hands this activity, cast to AppSwitchActivity, to the component's injector. The cast assumes
   * the runtime object is an AppSwitchActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppSwitchActivity_GeneratedInjector) generatedComponent())
          .injectAppSwitchActivity(UnsafeCasts.<AppSwitchActivity>unsafeCast(this));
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
    // The null check covers activities whose onCreate never set a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private boolean injected = false;
}
