/*
 * Adds dependency injection to a generic screen activity for InternalFeaturesActivity. The
 * constructor registers a context listener that calls inject() once; inject() takes the component
 * from a lazily created ActivityComponentManager and passes this activity to
 * InternalFeaturesActivity_GeneratedInjector. The same manager provides the
 * SavedStateHandleHolder, which onCreate prepares and onDestroy clears. View models come from a
 * Hilt factory wrapped around the superclass factory. The constructor is package-private, and
 * inject() requires the concrete instance to be an InternalFeaturesActivity.
 */
package dk.talromex.screens_mvp.internal;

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

public abstract class Hilt_InternalFeaturesActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Created lazily under componentManagerLock. It is volatile so that an unlocked read never sees
   * a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Remains null unless the application implements GeneratedComponentManager, which is why
   * onDestroy guards its clear() call.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * A dedicated monitor, so locking on the activity elsewhere does not contend with creating the
   * manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() a one-time operation; the flag flips before the injector runs.
   */
  private boolean injected = false;

  Hilt_InternalFeaturesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as a context is attached to the activity
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_InternalFeaturesActivity.this.inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The first check skips locking once the manager exists, and the second check, under the lock,
   * prevents duplicate creation. The method is final; override createComponentManager to supply a
   * different manager.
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
   * Called once at most, from inside the synchronized block.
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
   * If the cast to InternalFeaturesActivity or to the injector interface throws, injected is
   * already true, so the injection is not attempted again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      InternalFeaturesActivity_GeneratedInjector generatedInjector = ((InternalFeaturesActivity_GeneratedInjector) generatedComponent());
      InternalFeaturesActivity internalFeaturesActivity = (InternalFeaturesActivity) UnsafeCasts.unsafeCast(this);
      generatedInjector.injectInternalFeaturesActivity(internalFeaturesActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate because it reads the default view-model creation extras; it is
    // skipped when the application does not implement GeneratedComponentManager.
    initSavedStateHandleHolder();
  }

  /**
   * The holder is cleared only if initSavedStateHandleHolder assigned one.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
