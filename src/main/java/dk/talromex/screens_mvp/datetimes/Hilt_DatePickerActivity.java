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
 * Screen activities extend this so their members are injected from the activity's component when
 * the context first becomes available.
 */
public abstract class Hilt_DatePickerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends B3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile S8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * The volatile field lets the unlocked first check see a fully built manager; the lock keeps two
   * threads from each creating one.
   */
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The listener is registered in the constructor so it is in place before the first context
   * callback fires.
   */
  Hilt_DatePickerActivity() {
    super();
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

  /**
   * The holder is set only when the application implements the same interface; otherwise it stays
   * null.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      // Initialize the SavedStateHandle holder
      savedStateHandleHolder = getComponentManager().b();

      // Pass the default view model creation extras on to the holder
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory rather than replacing it.
    return R8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run at most once per activity, even if the context callback fires
    // again.
    if (!injected) {
      injected = true;
      ((DatePickerActivity_GeneratedInjector)generatedComponent()).injectDatePickerActivity((DatePickerActivity) d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs after super.onCreate, by which point the context callback has already injected the
    // activity.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application did not implement the interface, so there is nothing to release.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.a();
    }
  }
}
