/*
 * Base activity through which Hilt injects SelectPictureFlowActivity and supplies its view models,
 * placed between ScreenActivity and the concrete screen. The constructor registers a context
 * listener that calls inject(). inject() gets the activity component from a lazily created,
 * lock-guarded ActivityComponentManager and passes the activity to that component's injector.
 * onCreate attaches a SavedStateHandleHolder when the application is itself a component manager,
 * and onDestroy clears it. The default view model factory is wrapped so Hilt can build the view
 * models registered with it.
 */
package dk.talromex.screens.selectpictureflow;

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

public abstract class Hilt_SelectPictureFlowActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Created on first access only; volatile so a reference written under the lock is visible to
   * threads that later read it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }
  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      } 
    }
    return this.componentManager;
  }
  Hilt_SelectPictureFlowActivity() {
    // Injection is tied to the moment a context becomes available rather than to first use of a
    // field, which is why it is registered this early.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_SelectPictureFlowActivity.this.inject();
          }
        });
  }
  
  private void initSavedStateHandleHolder() {
    // If the application is not a GeneratedComponentManager, the holder stays null and onDestroy
    // has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Only a holder reporting itself invalid receives the activity's default view model creation
      // extras; a valid one is left as it is.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    // The superclass factory is passed in as the delegate, so view models Hilt does not know about
    // are still created the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Repeat calls are no-ops, so the activity is injected at most once even if a subclass also
    // calls this protected method.
    if (this.injected)
      return; 
    // The flag is set before the injector runs, so if injection throws, a later call will not
    // retry. The casts require this object to be a SelectPictureFlowActivity and the component to
    // implement SelectPictureFlowActivity_GeneratedInjector; otherwise a ClassCastException is
    // raised.
    this.injected = true;
    ((SelectPictureFlowActivity_GeneratedInjector)generatedComponent()).injectSelectPictureFlowActivity((SelectPictureFlowActivity)UnsafeCasts.unsafeCast(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Copied to a local so the null check and clear() act on the same reference.
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null)
      holder.clear(); 
  }
}
