package dk.talromex.screens_mvp.internal.datetimes;

import S8.h_2;

import V8.b_2;
import V8.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

/**
 * Abstract base for ShowcaseDateTimesActivity. inject() casts this to ShowcaseDateTimesActivity,
 * so any other subclass fails there with a ClassCastException.
 */
public abstract class Hilt_ShowcaseDateTimesActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {

  /**
   * Volatile so the unlocked first null check in getComponentManager never sees a half-built
   * instance.
   */
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final S8.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  Hilt_ShowcaseDateTimesActivity() {
    super();
    // Injection is tied to the context-available callback, which fires inside
    // ComponentActivity.onCreate, before the subclass's own onCreate code runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // The flag stops a second injection if the callback fires again or a subclass calls inject
    // itself.
    if (!injected) {
      injected = true;
      ((ShowcaseDateTimesActivity_GeneratedInjector) generatedComponent())
          .injectShowcaseDateTimesActivity((ShowcaseDateTimesActivity) d_2.a(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application implements b_2. Otherwise it stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory rather than replacing it.
    return R8.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
