/*
 * Wires dependency injection into SimpleTalroMexWebActivity. A component manager is created lazily,
 * at most once. The constructor registers a listener so that inject() runs when a context becomes
 * available, and the injected flag limits injection to one pass. onCreate fetches the saved-state
 * holder from the component manager, and onDestroy clears it.
 */
package dk.talromex.screens.web;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SimpleTalroMexWebActivity<Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents, ViewModel extends TalroMexWebScreenViewModel<Args, Contents>> extends TalroMexWebScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;
  /**
   * Stays null until onCreate has called initSavedStateHandleHolder, which is why onDestroy checks
   * it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * A private lock object used only to create componentManager, so no outside code can hold it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() a no-op after the first call, so a repeated context-available callback does not
   * inject twice.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Uses double-checked locking. The volatile field lets the first read, made without the lock,
   * see a fully built manager, and the second check stops two threads that both saw null from
   * building two managers.
   */
  public final ActivityComponentManager componentManagerInternal() {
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
   * Protected so a subclass can supply another manager. It is called only inside the lock, so it
   * runs at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  Hilt_SimpleTalroMexWebActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      // Registered in the constructor, so injection is tied to the context becoming available
      // rather than to a later lifecycle step.
      addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
      inject();
      }
      });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory instead of replacing it, handing it to HiltViewModelFactory.create
    // as the second argument.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Casting the component to SimpleTalroMexWebActivity_GeneratedInjector assumes it implements that
   * interface, and casting this assumes the running object is a SimpleTalroMexWebActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SimpleTalroMexWebActivity_GeneratedInjector) generatedComponent()).injectSimpleTalroMexWebActivity((SimpleTalroMexWebActivity) UnsafeCasts.unsafeCast(this));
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
    // Copies the field to a local so that the null check and clear() use the same reference.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
