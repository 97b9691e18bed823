/*
 * Builds the base activity that connects Hilt dependency injection to a ScreenActivity for
 * PrivacyPolicyActivity. A lazily created ActivityComponentManager supplies the component that
 * injects the activity once its context becomes available, which a listener registered in the
 * constructor triggers. onCreate then takes the SavedStateHandleHolder from that manager and seeds
 * it with the default view-model creation extras, and onDestroy clears it. The default view-model
 * factory is wrapped so that view models for this screen can be created through Hilt.
 */
package dk.talromex.screens.legal;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_PrivacyPolicyActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked locking below publishes a completely constructed manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Records that injection has already happened, so that inject does its work at most once per
   * activity.
   */
  private boolean injected = false;

  @NonNull
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @NonNull
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @NonNull
  public final ActivityComponentManager getComponentManager() {
    // Unlocked fast path once the manager exists. The inner check, made under the lock, prevents
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_PrivacyPolicyActivity() {
    super();
    // The listener fires when the context is available, so that injected fields are set before
    // subclass onCreate logic reads them.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Uses the same manager that performed injection. A holder that is still valid keeps the
    // extras it already has.
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles view models known to Hilt and delegates the rest to the
    // superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting. The cast that follows assumes that this object is a
      // PrivacyPolicyActivity.
      injected = true;
      ((PrivacyPolicyActivity_GeneratedInjector) this.generatedComponent()).injectPrivacyPolicyActivity(UnsafeCasts.<PrivacyPolicyActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the default creation extras come from the created activity.
    initSavedStateHandleHolder();
  }

  @Override
  @CallSuper
  protected void onDestroy() {
    super.onDestroy();
    // Skips clearing when onCreate never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
