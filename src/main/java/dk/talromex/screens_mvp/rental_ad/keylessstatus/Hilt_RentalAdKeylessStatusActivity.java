/*
 * Connects a screen activity to Hilt's dependency graph. The constructor registers a listener that
 * calls inject once a context exists. inject fetches the activity component through a lazily
 * created, lock-guarded manager and passes the activity, cast to RentalAdKeylessStatusActivity, to
 * that component's injector. onCreate takes the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. The default ViewModel factory is wrapped so ViewModels are also built
 * through Hilt.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_RentalAdKeylessStatusActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in componentManagerInternal sees a fully built
   * manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Called at most once per instance, from inside the lock in componentManagerInternal. Subclasses
   * may override it to supply a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Double-checked locking. The outer check skips the lock once the manager exists. The inner
   * check stops two threads that both saw null from each creating a manager.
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

  private void _initHiltInternal() {
    // Injection waits for the context-available callback because the component cannot be built
    // during construction.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component holder. The field then stays null,
    // which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManagerInternal().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // The activity's creation extras are supplied only when the holder reports itself invalid. A
      // valid holder keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalAdKeylessStatusActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Makes inject a one-time operation even if the context callback fires more than once.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call returns at once.
      injected = true;

      ((RentalAdKeylessStatusActivity_GeneratedInjector) generatedComponent()).injectRentalAdKeylessStatusActivity((RentalAdKeylessStatusActivity) UnsafeCasts.unsafeCast(this));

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
    // Null when initSavedStateHandleHolder took its skip path or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
