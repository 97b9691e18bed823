/*
 * Sets up dependency injection for the search results activity and keeps a saved-state holder for
 * the activity's lifetime. The component manager is built once on demand and shared by
 * generatedComponent(), inject() and initSavedStateHandleHolder(). inject() runs from a
 * context-available listener added in the constructor. onCreate reads the holder from the manager,
 * and onDestroy clears it.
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

public abstract class Hilt_RentalSearchResultsActivity<
        Args extends ScreenArgs,
        Contents extends ScreenContents,
        ViewModel extends ScreenViewModel<Args, Contents>>
        extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {

  /**
   * Written only inside the synchronized block in activityComponentManager(). Being volatile lets
   * the unlocked read there see a finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Two null checks are needed. Without the check inside the lock, two threads could each create a
   * manager. Without the check outside it, every call would take the lock.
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
   * The constructor only registers a listener. The actual injection is deferred until the activity
   * has a context.
   */
  Hilt_RentalSearchResultsActivity() {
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
    // A holder is fetched only when the application implements GeneratedComponentManager.
    // Otherwise savedStateHandleHolder stays null.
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
    // View models this component can supply are created by the wrapper. All others fall through to
    // the super factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Because the flag is set first, a second listener callback or a direct subclass call leaves
    // the fields as the first injection set them.
    if (!injected) {
      injected = true;
      ((RentalSearchResultsActivity_GeneratedInjector) generatedComponent())
          .injectRentalSearchResultsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    // The holder is cleared only after super.onDestroy has returned, and only if onCreate assigned
    // one.
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
