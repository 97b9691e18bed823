/*
 * Adds dependency injection to a generic screen activity for MultiDatePickerActivity. A listener
 * added in the constructor calls inject() once a context is attached; inject() gets the activity's
 * component from a lazily built ActivityComponentManager and passes this activity to
 * MultiDatePickerActivity_GeneratedInjector. The same manager supplies the SavedStateHandleHolder,
 * which onCreate prepares and onDestroy clears. View models are built by a Hilt factory that wraps
 * the superclass factory. Because the constructor is package-private, only classes in this package
 * can extend it, and inject() only works when the concrete instance is a MultiDatePickerActivity.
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

public abstract class Hilt_MultiDatePickerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Built on first use by getComponentManager. Being volatile means a thread that reads it as
   * non-null also sees a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Stays null when the application is not a GeneratedComponentManager, so onDestroy checks for
   * null before clearing it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * A private lock used only for creating componentManager, so code that synchronizes on the
   * activity itself cannot block that creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the component is looked up, so the injector runs at most once per instance, even
   * when inject() is reached again.
   */
  private boolean injected = false;

  Hilt_MultiDatePickerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as a context is attached to the activity
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MultiDatePickerActivity.this.inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the outer null check keeps later calls off the lock, and the inner
   * check stops two racing threads from each creating a manager. The method is final, so
   * subclasses change the manager only through createComponentManager.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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
   * Runs at most once per activity, while holding componentManagerLock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component is cast to the injector interface and this to MultiDatePickerActivity. If either
   * cast fails, the flag is already true, so a later call will not retry.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      MultiDatePickerActivity_GeneratedInjector generatedInjector = ((MultiDatePickerActivity_GeneratedInjector) generatedComponent());
      MultiDatePickerActivity multiDatePickerActivity = (MultiDatePickerActivity) UnsafeCasts.unsafeCast(this);
      generatedInjector.injectMultiDatePickerActivity(multiDatePickerActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs super.onCreate first so the default view-model creation extras exist; nothing is set
    // up unless the application implements GeneratedComponentManager.
    initSavedStateHandleHolder();
  }

  /**
   * Clears the holder only when onCreate actually obtained one.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
