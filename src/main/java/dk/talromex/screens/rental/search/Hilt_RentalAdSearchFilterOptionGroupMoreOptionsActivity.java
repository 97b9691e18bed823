/*
 * Gives the "more options" activity its injected fields and a saved-state holder, with one
 * component per activity. The constructor adds a listener so that inject() runs when a context
 * becomes available. inject() and initSavedStateHandleHolder() both go through
 * activityComponentManager(), which creates a single ActivityComponentManager and returns it on
 * every later call. onCreate fetches the holder after super.onCreate, and onDestroy clears it
 * after super.onDestroy.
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

public abstract class Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity<
        Args extends ScreenArgs,
        Contents extends ScreenContents,
        ViewModel extends ScreenViewModel<Args, Contents>>
        extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {

  /**
   * Created lazily under componentManagerLock. Once set, it is never replaced, so every caller
   * gets the same manager and component.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flips to true before injection starts. This makes inject() idempotent even though subclasses
   * can call it, since it is protected.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * The first null check avoids locking once the manager exists. The re-check under the lock
   * covers two threads that both saw null: only the first one creates the manager.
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

  /**
   * Registering the listener here, before onCreate, means the injection hook is already in place
   * when the activity's context becomes available.
   */
  Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity() {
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
    if (((getApplication() instanceof GeneratedComponentManager))) {

      this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();

      // Extras are only supplied when the holder reports itself invalid. A holder that is already
      // valid keeps the extras it has.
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
    // Unlike generatedComponent(), this method can be overridden. The super factory passed in
    // serves as the fallback inside the factory that is returned.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector) generatedComponent())
          .injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(UnsafeCasts.unsafeCast(this));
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

    // The holder is null when onCreate found an application that is not a
    // GeneratedComponentManager. In that case there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
