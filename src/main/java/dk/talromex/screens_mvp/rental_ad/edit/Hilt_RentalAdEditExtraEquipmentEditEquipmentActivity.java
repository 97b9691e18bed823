/*
 * Base class that connects RentalAdEditExtraEquipmentEditEquipmentActivity to Hilt. Its
 * constructor registers a listener so that inject() runs once a Context is available. inject()
 * passes the activity to RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector, using
 * a component from a lazily made ActivityComponentManager. onCreate attaches a
 * SavedStateHandleHolder after the superclass runs, and onDestroy clears it.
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

public abstract class Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Assigned once inside the lock. Being volatile lets the unlocked fast path in
   * componentManagerInternal read it correctly.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Turned true on the first inject() so later calls skip the component entirely.
   */
  private boolean injected = false;

  Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback is used because the component can only be reached after the activity has a
    // Context, which it lacks in the constructor.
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
        // Second check under the lock: without it, two threads that both saw null would each build
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // Only applications that are GeneratedComponentManagers get a holder. Otherwise the field
    // remains null, and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is filled with the activity's default ViewModel creation extras.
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
    // The super factory becomes the fallback inside Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call. The cast requires this instance to be a
      // RentalAdEditExtraEquipmentEditEquipmentActivity.
      injected = true;
      ((RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditExtraEquipmentEditEquipmentActivity(UnsafeCasts.<RentalAdEditExtraEquipmentEditEquipmentActivity>unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
