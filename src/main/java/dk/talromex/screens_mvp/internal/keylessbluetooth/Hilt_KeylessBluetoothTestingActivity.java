package dk.talromex.screens_mvp.internal.keylessbluetooth;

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
 * Abstract base for KeylessBluetoothTestingActivity. inject() casts this to that class, so any
 * other subclass fails at the cast.
 */
public abstract class Hilt_KeylessBluetoothTestingActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {

  /**
   * Volatile so the unlocked null check in getComponentManager sees only a fully constructed
   * manager.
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

  Hilt_KeylessBluetoothTestingActivity() {
    super();
    // Injection is hooked to the context-available callback. This runs inside
    // ComponentActivity.onCreate, ahead of the subclass's onCreate body.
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
    // Set before injecting, so repeated callbacks or direct calls do nothing.
    if (!injected) {
      injected = true;
      ((KeylessBluetoothTestingActivity_GeneratedInjector) generatedComponent())
          .injectKeylessBluetoothTestingActivity((KeylessBluetoothTestingActivity) d_2.a(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements b_2. The field then stays null, and onDestroy
    // guards against that.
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
    // Keeps the inherited factory and passes it in to be wrapped.
    return R8.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
