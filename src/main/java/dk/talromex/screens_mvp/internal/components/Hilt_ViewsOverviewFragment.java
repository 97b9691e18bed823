/*
 * Injects a ViewsOverviewFragment on attach and hands out a context wrapper from
 * FragmentComponentManager in place of the raw host context. Both onAttach overloads build the
 * wrapper once, note whether the getContext fix is disabled, and call inject, which takes the
 * component from a lazily created manager. getContext returns that wrapper, onGetLayoutInflater
 * clones the inflater onto a wrapper, and ViewModels use a factory wrapped around the default one.
 */
package dk.talromex.screens_mvp.internal.components;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

public abstract class Hilt_ViewsOverviewFragment<FragmentBinding extends ViewBinding> extends BoundFragment<FragmentBinding> implements GeneratedComponentManager {
  /**
   * Built on the first attach and kept afterwards, so later attaches reuse the wrapper around the
   * first host context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read once, together with the wrapper; when true, getContext keeps returning the wrapper after
   * the fragment detaches.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so that super.getContext is already set when the wrapper is made;
    // inject follows because it reaches the component through this fragment.
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager componentManagerInternal() {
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
   * The check passes on first attach, or when FragmentComponentManager.d of the existing wrapper is this same activity.
   * It fails if a retained fragment moves to another activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after the fragment detaches, super.getContext is null, so with the fix enabled this
    // returns null, and with it disabled it returns the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject on the same attach, and only the first call does the
      // work.
      injected = true;
      ((ViewsOverviewFragment_GeneratedInjector) generatedComponent()).injectViewsOverviewFragment((ViewsOverviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use a clone bound to the context from FragmentComponentManager.c.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
