package dk.talromex.screens_mvp.internal;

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
 * Base for InternalFlowsActivity: it performs one-time field injection when a context first
 * becomes available and manages the saved-state holder across onCreate and onDestroy.
 */
public abstract class Hilt_InternalFlowsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile S8.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InternalFlowsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as a context is attached to the activity
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_InternalFlowsActivity.this.inject();
      }
    });
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final S8.a_2 getComponentManager() {
    // Checked again under the lock; because the field is volatile, readers outside the lock never
    // see a half-built manager.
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      this.savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Set before injecting: later context callbacks are ignored, and an injection that throws is
    // not attempted again.
    if (!injected) {
      injected = true;
      InternalFlowsActivity_GeneratedInjector generatedInjector = ((InternalFlowsActivity_GeneratedInjector) generatedComponent());
      // Any subclass other than InternalFlowsActivity fails this cast.
      InternalFlowsActivity internalFlowsActivity = (InternalFlowsActivity) d_2.a(this);
      generatedInjector.injectInternalFlowsActivity(internalFlowsActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate so the view-model creation extras can be read; it does nothing
    // unless the application implements b_2.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when setup was skipped in onCreate.
    if (this.savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
