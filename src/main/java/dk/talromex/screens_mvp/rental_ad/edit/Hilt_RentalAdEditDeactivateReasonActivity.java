/*
 * Base class that connects RentalAdEditDeactivateReasonActivity to Hilt. The constructor adds a
 * context-available listener whose inject() call hands the activity to
 * RentalAdEditDeactivateReasonActivity_GeneratedInjector. The component comes from an
 * ActivityComponentManager created lazily under a lock. A SavedStateHandleHolder is attached after
 * super.onCreate and cleared in onDestroy.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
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

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RentalAdEditDeactivateReasonActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Left null until componentManagerInternal first runs. Volatile makes that single assignment
   * visible across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that a second call leaves the fields as already injected.
   */
  private boolean injected = false;

  Hilt_RentalAdEditDeactivateReasonActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Field injection is postponed to this callback because the activity has no Context during
    // construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Repeats the null test while holding the lock, so only one of several racing threads
        // creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a GeneratedComponentManager; the holder then stays null.
    // An invalid holder receives the default creation extras before use.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to DefaultViewModelFactories so that Hilt can build injected
    // ViewModels and fall back otherwise.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call. The cast depends on this object being a
      // RentalAdEditDeactivateReasonActivity.
      injected = true;
      ((RentalAdEditDeactivateReasonActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditDeactivateReasonActivity(UnsafeCasts.<RentalAdEditDeactivateReasonActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers applications for which no holder was set up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
