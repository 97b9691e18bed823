/*
 * Base activity that wires Hilt into the full-screen damage picture screen. Once a context is
 * available, it resolves the activity component and injects the concrete
 * FullScreenRentalAdDamagePictureActivity; in onCreate it prepares the SavedStateHandleHolder used
 * for view model creation. The component manager is created lazily on first use and then reused,
 * and getDefaultViewModelProviderFactory routes view model creation through HiltViewModelFactory.
 */
package dk.talromex.screens.rental_ad.damages;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_FullScreenRentalAdDamagePictureActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  // Generated Component Lock
  private final Object componentManagerLock = new Object();

  // SavedStateHandle holder instance.
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the component's injector runs at most once per activity, even if the
   * context callback fires again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the volatile read avoids taking the lock once the manager is set,
    // and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_FullScreenRentalAdDamagePictureActivity() {
    super();
    // Registered from the constructor so that injection happens when the context becomes
    // available, before subclass onCreate code reads injected fields.
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid; otherwise the existing holder
    // state is left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FullScreenRentalAdDamagePictureActivity_GeneratedInjector) generatedComponent()).injectFullScreenRentalAdDamagePictureActivity(UnsafeCasts.<FullScreenRentalAdDamagePictureActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is taken from an activity whose base creation has
    // already finished.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}
