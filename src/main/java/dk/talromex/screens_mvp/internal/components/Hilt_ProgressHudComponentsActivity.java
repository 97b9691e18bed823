/*
 * Gives ProgressHudComponentsActivity Hilt dependency injection, since that activity extends this
 * class. The component manager is built lazily on first request and then cached. The constructor
 * registers a listener that injects once when the activity's context becomes available. onCreate
 * prepares the saved-state holder that Hilt view models use and onDestroy clears it. The default
 * view-model factory is replaced by one that can also create Hilt view models.
 */
package dk.talromex.screens_mvp.internal.components;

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

public abstract class Hilt_ProgressHudComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {

    
  /**
   * Volatile so the double-checked lock in getComponentManager hands other threads a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    
  
  private final Object componentManagerLock = new Object();

  
  /**
   * Keeps inject to one run per instance, even if the context-available callback fires again.
   */
  private boolean injected = false;
    
  // Generated Component methods
  
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
    
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // The first unlocked read skips the lock once the manager exists. The second check inside the
    // lock stops two threads from each creating a manager.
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
   * Protected so a subclass can supply another manager. getComponentManager calls it at most once
   * per instance.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call returns at once.
      injected = true;
      ((ProgressHudComponentsActivity_GeneratedInjector) generatedComponent())
          .injectProgressHudComponentsActivity((ProgressHudComponentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  
  Hilt_ProgressHudComponentsActivity() {
    super();
    // Registering here means injection happens as soon as a context exists, before the subclass
    // uses injected members in onCreate.
    _initHiltInternal();
  }
  
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  
  private SavedStateHandleHolder savedStateHandleHolder;
      
  private void initSavedStateHandleHolder() {
    // Runs only when the application is itself a Hilt component manager. Otherwise the holder
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already set up keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
      
    // Runs after super.onCreate, by which point the context listener has already injected.
    initSavedStateHandleHolder();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    
    // Read into a local once. It is null when initSavedStateHandleHolder never assigned it.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
      
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // create.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(
            this, 
            super.getDefaultViewModelProviderFactory());
  }
}
