/*
 * Adds Hilt field injection and saved-state handling to a ScreenActivity, for
 * KeyExchangeScheduleEditDayActivity. A context-available listener registered in the constructor
 * calls inject(), which injects at most once. inject() gets the activity's component from an
 * ActivityComponentManager created on first use, then passes this activity to
 * KeyExchangeScheduleEditDayActivity_GeneratedInjector. onCreate attaches a SavedStateHandleHolder
 * once the superclass has run, and onDestroy clears it. The default ViewModel factory is wrapped
 * so Hilt-bound view models come from the component.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_KeyExchangeScheduleEditDayActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Flipped before the injector runs, so any later or nested inject() call does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private constructor. The listener has to be added before the activity has a context,
   * which is why it is registered here and not in onCreate.
   */
  Hilt_KeyExchangeScheduleEditDayActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an Application that is a GeneratedComponentManager gets a holder; otherwise the field
    // stays null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are copied in only while the holder is invalid; a valid holder is left as
      // it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The component must implement KeyExchangeScheduleEditDayActivity_GeneratedInjector, or the cast
   * throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KeyExchangeScheduleEditDayActivity_GeneratedInjector) generatedComponent()).injectKeyExchangeScheduleEditDayActivity(UnsafeCasts.<KeyExchangeScheduleEditDayActivity>unsafeCast(this));
    }
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    // The fast path reads the field without locking. Inside the lock the field is read again, so
    // only the first thread to arrive creates the manager.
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
   * Must stay volatile for the unlocked read in componentManager to see a completely built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Invoked only by componentManager while holding componentManagerLock, and only while no manager
   * exists yet.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the fallback for view models that Hilt has no binding for.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate returns, once the superclass has completed its own setup.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when initSavedStateHandleHolder skipped its work, so there is no holder to clear
    // in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
