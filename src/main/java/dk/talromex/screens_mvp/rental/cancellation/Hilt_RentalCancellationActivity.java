/*
 * Wires dependency injection into the rental cancellation screen activity. The constructor
 * registers a context-available listener that calls inject(). inject() gets the component from a
 * lazily created ActivityComponentManager and passes this activity to
 * RentalCancellationActivity_GeneratedInjector. The same manager supplies the
 * SavedStateHandleHolder that onCreate prepares and onDestroy clears. The default view-model
 * factory is also routed through the component.
 */
package dk.talromex.screens_mvp.rental.cancellation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RentalCancellationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked read in getComponentManager sees a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Creates the manager at most once. The unlocked null check skips locking after first use, and
   * the second check inside the lock stops two threads that both saw null from each building one.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Overridable hook, called only from getComponentManager under the lock the first time a manager
   * is needed.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  Hilt_RentalCancellationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor, so
    // the component is looked up only once the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from the superclass and passes it along, rather than discarding
    // it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so the injector runs once per activity even if
    // inject() is called again.
    if (!injected) {
      injected = true;
      ((RentalCancellationActivity_GeneratedInjector) generatedComponent()).injectRentalCancellationActivity(UnsafeCasts.<RentalCancellationActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // A holder is fetched only when the application itself is a component manager. Otherwise the
    // field stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default view-model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs after super.onCreate, so the holder is set up once the base activity has finished its
    // own creation.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in initSavedStateHandleHolder failed or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
