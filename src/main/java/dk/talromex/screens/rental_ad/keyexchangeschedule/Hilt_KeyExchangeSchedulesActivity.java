/*
 * Base activity for KeyExchangeSchedulesActivity that injects its dependencies once and manages a
 * saved-state holder through the activity lifecycle. The constructor registers a context-available
 * listener that calls inject(). inject() casts generatedComponent(), taken from a lazily created
 * ActivityComponentManager, to KeyExchangeSchedulesActivity_GeneratedInjector and injects the
 * concrete activity. onCreate fetches the SavedStateHandleHolder from the same component manager after
 * super.onCreate, and onDestroy calls clear() on it.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_KeyExchangeSchedulesActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread reading it outside the lock sees the fully built manager written by
   * another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Guards inject() so that a second onContextAvailable callback does not inject again.
   */
  private boolean injected = false;

  Hilt_KeyExchangeSchedulesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback instead of running in the constructor, where the
    // activity has no context yet.
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
   * Protected so that a subclass can supply its own manager. The default passes this activity to
   * ActivityComponentManager.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with DefaultViewModelFactories.getActivityFactory, so every view model taken from the default
    // factory goes through that call.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Runs only from onCreate, after super.onCreate, and it creates the component manager first if
    // it does not exist yet.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // setExtras() receives the creation extras only when isInvalid() on the holder reports true. Otherwise the
    // holder is kept as returned.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      KeyExchangeSchedulesActivity_GeneratedInjector injector = ((KeyExchangeSchedulesActivity_GeneratedInjector) generatedComponent());
      // The result is cast to the concrete activity. The constructor is package-private and the
      // class is abstract, so only subclasses in this package can reach this cast.
      KeyExchangeSchedulesActivity activity = (KeyExchangeSchedulesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectKeyExchangeSchedulesActivity(activity);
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
    // The holder is assigned only in onCreate. The check covers an onDestroy that runs before it
    // was assigned.
    if (savedStateHandleHolder != null) { 
        savedStateHandleHolder.clear();
    }
  }
}
