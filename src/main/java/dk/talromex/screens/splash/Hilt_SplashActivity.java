/*
 * Base activity between ScreenActivity and SplashActivity that performs Hilt field injection and
 * routes view model creation through Hilt. A listener added in the constructor triggers inject()
 * once a context exists. inject() resolves the activity component through a manager created on
 * first use under a lock, then hands SplashActivity to the component's injector. A
 * SavedStateHandleHolder is set up after the base onCreate when the application is a component
 * manager, and it is cleared in onDestroy.
 */
package dk.talromex.screens.splash;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SplashActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until first requested; volatile publishes the reference safely to threads that
   * check it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }
  public final ActivityComponentManager activityComponentManager() {
    // The first check avoids locking once the manager exists; the second, inside the lock, keeps
    // two concurrent first calls from both creating one.
    if (this.componentManager == null)
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }
  Hilt_SplashActivity() {
    // Registers injection as a context-available callback rather than running it directly in the
    // constructor.
    _initHiltInternal();
  }
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_SplashActivity.this.inject();
          }
        });
  }
  private void initSavedStateHandleHolder() {
    // For any other application type the holder field remains null, which onDestroy tolerates.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default view model creation extras; a valid holder is left
      // unchanged.
      if (this.savedStateHandleHolder.isInvalid())
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    } 
  }
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, which Hilt keeps as the fallback for view models it does not
    // create itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  protected void inject() {
    // Guard that makes injection happen at most once per activity instance, however many times
    // inject() is called.
    if (this.injected)
      return; 
    // Set before the injector call, so a failed injection is not retried by a later call. The
    // casts throw ClassCastException unless this object is a SplashActivity and the component
    // implements SplashActivity_GeneratedInjector.
    this.injected = true;
    ((SplashActivity_GeneratedInjector)generatedComponent()).injectSplashActivity((SplashActivity)UnsafeCasts.unsafeCast(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is read once into a local so the same holder is both null-checked and cleared.
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null)
      holder.clear(); 
  }
}
