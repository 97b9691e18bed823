/*
 * Hooks RentalAdEditCalendarBlockActivity into Dagger Hilt's activity component above
 * ScreenActivity. The constructor registers a context-available listener that triggers inject().
 * inject() uses the component from a lazily built ActivityComponentManager, cast to
 * RentalAdEditCalendarBlockActivity_GeneratedInjector, to set the activity's fields. The manager's
 * SavedStateHandleHolder is taken in onCreate and cleared in onDestroy, and the default ViewModel
 * factory is wrapped so Hilt can provide this screen's view models.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

@SuppressWarnings("ALL")
public abstract class Hilt_RentalAdEditCalendarBlockActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by activityComponentManager(). It is volatile so an unlocked read returns the
   * assigned manager rather than a stale null.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * This flag limits injection to a single run per activity instance.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // Double-checked creation: the lock is taken only while the manager is still null, and the
    // re-check inside it keeps concurrent callers from creating two.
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
   * With the listener added in the constructor, inject() fires when androidx reports the context,
   * within the super.onCreate chain.
   */
  Hilt_RentalAdEditCalendarBlockActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements GeneratedComponentManager; the holder then stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // A holder gets extras only while it reports invalid, so existing extras are kept.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Creates the component manager that builds this activity's component. */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory serves as the delegate for view models that Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  /** Injects the activity. */
  protected void inject() {
    if (!injected) {
      // The flag is set before injection begins, so a re-entrant inject() call returns without
      // doing anything.
      injected = true;
      ((RentalAdEditCalendarBlockActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditCalendarBlockActivity((RentalAdEditCalendarBlockActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first because it is where the listener injects the fields, ahead of
    // holder setup.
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
