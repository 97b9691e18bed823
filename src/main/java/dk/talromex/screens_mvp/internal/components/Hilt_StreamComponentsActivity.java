package dk.talromex.screens_mvp.internal.components;

import B3.ViewBinding;

import S8.ActivityComponentManager;
import S8.SavedStateHandleHolder;

import V8.UnsafeCasts;
import V8.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import f.OnContextAvailableListener;

/**
 * Hilt base for StreamComponentsActivity: injects once, when the first context becomes available,
 * and ties a saved-state holder to the activity's lifetime.
 */
public abstract class Hilt_StreamComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_StreamComponentsActivity() {
    super();
    // Registered in the constructor so the listener exists before any context is delivered.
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

  public b_2 componentManager() {
    return componentManagerImpl();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManagerImpl() {
    // Double-checked locking; volatile makes the built manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements b_2; the holder then stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManagerImpl().getSavedStateHandleHolder();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the {@link ActivityComponentManager} that is used by {@link #componentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // Set before injecting so a repeated context callback injects only once.
      injected = true;
      ((StreamComponentsActivity_GeneratedInjector) generatedComponent()).injectStreamComponentsActivity(UnsafeCasts.<StreamComponentsActivity>unsafeCast(this));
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
    // Null when initSavedStateHandleHolder skipped setup, so the clear is guarded.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
