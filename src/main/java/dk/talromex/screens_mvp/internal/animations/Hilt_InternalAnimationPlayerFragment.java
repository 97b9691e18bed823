/*
 * Adds Hilt dependency injection to a BoundFragment subclass. On attach it wraps the host context
 * in a ContextWrapper that knows this fragment, then injects the fragment's members once through
 * the fragment component. One lazily created component manager backs generatedComponent,
 * componentManager and inject, so they all use the same component. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated here can reach the fragment
 * component. inject casts this to InternalAnimationPlayerFragment, so the runtime object must be
 * that subclass.
 */
package dk.talromex.screens_mvp.internal.animations;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

public abstract class Hilt_InternalAnimationPlayerFragment<FragmentBinding extends ViewBinding> extends BoundFragment<FragmentBinding> implements GeneratedComponentManager {
  /**
   * Built once, on first attach or on the first getContext call while attached, and kept
   * afterwards. onAttach(Activity) checks it against later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in fragmentComponentManager never lets another
   * thread see a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the members from being injected twice.
   */
  private boolean injected = false;

  /**
   * Read from the flag when the context is first wrapped. It decides whether getContext returns
   * null or the kept wrapper once the fragment has no host context.
   */
  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Hook that subclasses may override. fragmentComponentManager calls it at most once per
   * instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when
    // initializeComponentContext builds the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated for this fragment resolve
    // dependencies from the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach to a different activity, for example a retained fragment re-attached after
    // rotation, fails with an IllegalStateException. Re-attaching to the same activity passes.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, return null unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so Hilt view models can be created with the fragment's arguments
    // and component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the unlocked read makes later calls fast, and the locked re-check
    // makes sure only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Inject the Fragment when the Fragment is first attached. */
  protected void inject() {
    // The flag is set before the injector runs, so a re-entrant inject call does nothing.
    if (!injected) {
      injected = true;
      ((InternalAnimationPlayerFragment_GeneratedInjector) this.generatedComponent()).injectInternalAnimationPlayerFragment(UnsafeCasts.<InternalAnimationPlayerFragment>unsafeCast(this));
    }
  }
}
