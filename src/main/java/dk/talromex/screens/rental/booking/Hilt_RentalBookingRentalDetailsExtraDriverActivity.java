/*
 * Adds Dagger Hilt injection to a ScreenActivity subclass. The constructor registers a
 * context-available listener that calls inject(). inject() takes the component from a lazily
 * built, lock-guarded component manager and passes the concrete activity to its injector. onCreate
 * binds the manager's SavedStateHandleHolder, ViewModels are created through Hilt's activity
 * factory, and onDestroy clears the holder.
 */
package dk.talromex.screens.rental.booking;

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

public abstract class Hilt_RentalBookingRentalDetailsExtraDriverActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until getComponentManager() first runs; volatile so readers outside the lock see a
   * completely built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set ahead of the injector call so inject() acts only once per instance.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The unlocked check comes first for speed; the repeat check under the lock stops two first
    // callers from each creating a manager.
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
   * Creates the component manager. This method can be overridden to return a different component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Package-private, limiting subclasses to this package; the listener exists before the activity
   * is given a context.
   */
  Hilt_RentalBookingRentalDetailsExtraDriverActivity() {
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
    // Without a Hilt application no holder is taken, and onDestroy then finds the field null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector injector = ((RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector) this.generatedComponent());
      // Throws ClassCastException unless this instance is a
      // RentalBookingRentalDetailsExtraDriverActivity, with injected already set to true.
      RentalBookingRentalDetailsExtraDriverActivity rentalBookingRentalDetailsExtraDriverActivity = (RentalBookingRentalDetailsExtraDriverActivity) UnsafeCasts.unsafeCast(this);
      injector.injectRentalBookingRentalDetailsExtraDriverActivity(rentalBookingRentalDetailsExtraDriverActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the inherited one, which still provides the ViewModels that
    // Hilt does not.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
