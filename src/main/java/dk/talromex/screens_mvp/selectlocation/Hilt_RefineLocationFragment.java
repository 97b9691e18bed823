/*
 * Connects a fragment to Hilt dependency injection. On attach it wraps the host context once,
 * creates a FragmentComponentManager on first use, and injects the concrete RefineLocationFragment
 * through the component exactly once. The same wrapper is returned by getContext() and used to
 * clone the layout inflater, so views inflated for this fragment see the Hilt-aware context.
 * ViewModel creation goes through DefaultViewModelFactories, which wraps the superclass factory.
 * Order matters: each onAttach overload calls initializeComponentContext before inject.
 */
package dk.talromex.screens_mvp.selectlocation;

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

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;
import dk.talromex.screens_mvp.SubscreenFragment;

public abstract class Hilt_RefineLocationFragment<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
    /**
     * Built on the first attach and then reused; it stays null until then.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context; when true, getContext keeps returning the wrapper even after the
     * fragment detaches.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads may run, so this flag keeps injection to a single pass.
     */
    private boolean injected;

    /**
     * Casting this component to the injector interface is how inject reaches the injection method.
     */
    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public Hilt_RefineLocationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A non-null wrapper must resolve to the same activity. A fragment that is kept and
        // re-attached to a new activity would otherwise keep a wrapper pointing at the old
        // activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later attaches keep the context that injected
        // objects were created with.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overridable hook that fragmentComponentManager calls at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // When detached and the fix is enabled, this returns null like a plain fragment would,
        // rather than a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice.
            this.injected = true;
            ((RefineLocationFragment_GeneratedInjector) generatedComponent()).injectRefineLocationFragment((RefineLocationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper that ties it to this fragment, so inflated views
        // resolve dependencies through it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }
}
