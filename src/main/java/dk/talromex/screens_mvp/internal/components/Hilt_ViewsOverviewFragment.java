package dk.talromex.screens_mvp.internal.components;

import B3.a_2;

import S8.g_2;

import V8.b_2;
import V8.c_2;
import V8.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

/**
 * Base for ViewsOverviewFragment. It wraps the host context once, injects members on attach and
 * inflates through that wrapper.
 */
public abstract class Hilt_ViewsOverviewFragment<FragmentBinding extends a_2> extends BoundFragment<FragmentBinding> implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Captured with the wrapper. When true, getContext keeps returning the wrapper after the
   * fragment has detached.
   */
  private boolean disableGetContextFix;

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads call inject(). The injected flag keeps injection to a single pass.
    inject();
  }

  public final g_2 componentManagerInternal() {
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
   * The check passes on first attach, or when g_2.d of the existing wrapper is this same activity.
   * It fails if a retained fragment moves to another activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    c_2.d(
        componentContext == null
            || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built only once. Later attaches reuse the same wrapper and flag.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = O8.a_2.a(super.getContext());
    }
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless disableGetContextFix was set at attach time.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return R8.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ViewsOverviewFragment_GeneratedInjector) generatedComponent()).injectViewsOverviewFragment((ViewsOverviewFragment) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use a clone bound to the context from g_2.c.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
