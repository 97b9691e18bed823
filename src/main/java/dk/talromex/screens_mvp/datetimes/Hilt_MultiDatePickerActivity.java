package dk.talromex.screens_mvp.datetimes;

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
 * Base for MultiDatePickerActivity that injects its fields once, when a context first becomes
 * available, and ties the saved-state holder to the activity's create and destroy.
 */
public abstract class Hilt_MultiDatePickerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile S8.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MultiDatePickerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as a context is attached to the activity
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MultiDatePickerActivity.this.inject();
      }
    });
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final S8.a_2 getComponentManager() {
    // Double-checked locking: the field is volatile, so a thread that skips the lock still sees a
    // fully built manager, and only one manager is ever created.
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
    // The flag is set before injecting, so a second context callback is a no-op and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      MultiDatePickerActivity_GeneratedInjector generatedInjector = ((MultiDatePickerActivity_GeneratedInjector) generatedComponent());
      // Only a MultiDatePickerActivity can be injected here; any other subclass fails this cast.
      MultiDatePickerActivity multiDatePickerActivity = (MultiDatePickerActivity) d_2.a(this);
      generatedInjector.injectMultiDatePickerActivity(multiDatePickerActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs super.onCreate first so the default view-model creation extras exist; nothing is set
    // up unless the application implements b_2.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped setup, so there is nothing to release.
    if (this.savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
