/*
 * Gives RentalAdKeylessStatusActivity its injected dependencies through Hilt. One
 * ActivityComponentManager is built lazily and shared by every caller. inject() runs once, when
 * the activity's context becomes available. onCreate then binds the saved-state handle holder that
 * onDestroy clears, and the default view model factory is wrapped so view models can also come
 * from the activity component.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * A generated base class to be used as a superclass of {@link RentalAdKeylessStatusActivity}.
 */
public abstract class Hilt_RentalAdKeylessStatusActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  // Component Lock
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  // Component Creator
  protected ActivityComponentManager createComponentManager() {
    // Protected so a subclass can supply a different manager; only componentManager() calls it,
    // and at most once.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets this unlocked read skip the lock once a
    // manager exists, and the second check inside the lock stops two threads from each building
    // one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  Hilt_RentalAdKeylessStatusActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available, so inject() can run at that moment.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Assigns the field and tests it in one step; creation extras are set only when the holder
    // reports itself invalid.
    if ((savedStateHandleHolder = componentManager()
        .getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    // Repeat calls do nothing, and because the flag is set before injecting, a re-entrant call
    // does nothing either.
    if (!injected) {
      injected = true;
      ((RentalAdKeylessStatusActivity_GeneratedInjector) generatedComponent()).injectRentalAdKeylessStatusActivity(UnsafeCasts.<RentalAdKeylessStatusActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so it is null if the activity is destroyed before
    // that step ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
