/*
 * Injects the filter activity's dependencies through a per-activity component that is built on
 * first use, and ties a saved-state holder to the activity's lifetime. The constructor registers a
 * context listener that calls inject(). inject() reaches the component through
 * activityComponentManager(). onCreate then takes the SavedStateHandleHolder from that same
 * manager, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the default factory,
 * so view models requested by this activity can come from the same component graph.
 */
package dk.talromex.screens.rental.search;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalAdSearchFilterActivity<
        Args extends ScreenArgs,
        Contents extends ScreenContents,
        ViewModel extends ScreenViewModel<Args, Contents>>
        extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {

  /**
   * Stays null until the first call to activityComponentManager(). It is volatile so that a thread
   * which reads it as non-null also sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). It is set before the injector runs, so a second call to inject() does
   * nothing.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Uses double-checked locking. The unlocked null test keeps later calls cheap. The second test
   * inside the lock stops two racing threads from each creating a manager, which would give the
   * activity two components.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_RentalAdSearchFilterActivity() {
    _initHiltInternal();
  }

  /**
   * Injection waits for the context callback rather than running in the constructor, because at
   * construction time the activity has no context or application through which to reach its
   * component.
   */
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
    // If the application is not a GeneratedComponentManager, no holder is fetched and the field
    // stays null. onDestroy checks for that null.
    if (((getApplication() instanceof GeneratedComponentManager))) {

      this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast succeeds only if this object is actually a RentalAdSearchFilterActivity. Otherwise a
   * ClassCastException is thrown at runtime.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdSearchFilterActivity_GeneratedInjector) generatedComponent())
          .injectRentalAdSearchFilterActivity(UnsafeCasts.unsafeCast(this));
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

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
