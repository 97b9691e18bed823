package dk.talromex.screens.rental_ad.details;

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
 * Base for RentalAdDetailsActivity: creates the component manager lazily, injects the activity
 * once its context exists, and keeps the saved-state holder from onCreate to onDestroy.
 */
@SuppressWarnings("ALL")
public abstract class Hilt_RentalAdDetailsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  /**
   * Volatile so a thread that skips the lock still sees a fully assigned manager.
   */
  private volatile S8.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final S8.a_2 activityComponentManager() {
    // The outer check skips locking once set; the inner one, under the lock, stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalAdDetailsActivity() {
    // The listener is registered in the constructor, so injection runs when ComponentActivity
    // reports its context, before onCreate.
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

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements b_2; the holder then stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Creates the component manager that builds this activity's component. */
  protected S8.a_2 createComponentManager() {
    return new S8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  /** Injects the activity. */
  protected void inject() {
    // Makes every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((RentalAdDetailsActivity_GeneratedInjector) generatedComponent()).injectRentalAdDetailsActivity((RentalAdDetailsActivity) d_2.a(this));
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
    // Null when onCreate skipped holder setup or never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
