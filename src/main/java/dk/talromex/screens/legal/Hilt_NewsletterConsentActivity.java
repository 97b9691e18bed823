/*
 * Builds the base activity that connects Hilt dependency injection to a ScreenActivity for
 * NewsletterConsentActivity. The constructor registers a context-available listener that calls
 * inject once, using a component taken from a lazily created ActivityComponentManager. onCreate
 * then gets the SavedStateHandleHolder from that same manager and fills it with the default
 * view-model creation extras, and onDestroy clears it. getDefaultViewModelProviderFactory wraps
 * the superclass factory so that view models for this screen can be built through Hilt.
 */
package dk.talromex.screens.legal;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_NewsletterConsentActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked locking in getComponentManager makes a fully built manager
   * visible to every thread that reads it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once inject has run, so that repeated calls to inject do not inject the members a second
   * time.
   */
  private boolean injected = false;

  @NonNull
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @NonNull
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @NonNull
  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists. The second check, made inside the
    // lock, stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_NewsletterConsentActivity() {
    super();
    // Registering here means injection runs as soon as the activity's context is available, so
    // injected fields are already set when subclass onCreate code uses them.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Relies on the component manager made for injection. When the holder is still valid, its
    // current extras are kept and not replaced.
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt handles come from Hilt's activity factory, and all others fall back to
    // the superclass factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call. The cast that follows treats this object as a
      // NewsletterConsentActivity, so only that subclass should extend this base.
      injected = true;
      ((NewsletterConsentActivity_GeneratedInjector) this.generatedComponent()).injectNewsletterConsentActivity(UnsafeCasts.<NewsletterConsentActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the creation extras it reads come from the fully created
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  @CallSuper
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers an onDestroy that is reached without onCreate having assigned the
    // holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
