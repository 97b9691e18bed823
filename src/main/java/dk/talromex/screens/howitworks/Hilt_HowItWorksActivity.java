package dk.talromex.screens.howitworks;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Base for HowItWorksActivity. It hooks field injection into the activity lifecycle and passes the
 * ScreenActivity type parameters through unchanged.
 */
public abstract class Hilt_HowItWorksActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the component manager of this activity.
   */
  public b_2 componentManager(
      ) {
    return getActivityComponentManager();
  }

  public final S8.a_2 getActivityComponentManager() {
    // Double-checked locking. Because the field is volatile, readers skip the lock once it is set,
    // and the second check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
    }
    return componentManager;
  }

  Hilt_HowItWorksActivity() {
    super();
    // The listener is registered before onCreate. androidx fires it when the context becomes
    // available, so injected fields are set before the subclass's onCreate body runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_HowItWorksActivity.this.inject();
      }
    });
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Runs only when the application implements b_2. Otherwise the holder stays null, and
    // onDestroy skips it.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = getActivityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the component manager.
   */
  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Read once into a local so that the null check and the call see the same value.
    h_2 localSavedStateHandleHolder = savedStateHandleHolder;
    if (localSavedStateHandleHolder != null) {
      localSavedStateHandleHolder.a();
    }
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  protected void inject() {
    // The flag makes a repeated context callback do nothing.
    if (!injected) {
      injected = true;
      ((HowItWorksActivity_GeneratedInjector) generatedComponent()).injectHowItWorksActivity((HowItWorksActivity) d_2.a(this));
    }
  }
}
