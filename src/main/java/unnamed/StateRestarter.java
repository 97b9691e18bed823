/*
 * Attaches a saved-state registry to its owner's lifecycle exactly once. It runs the attach
 * callback and then registers a lifecycle observer bound to this object. The other fields hold
 * state and providers for that observer.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class StateRestarter {
    public final SavedStateRegistryOwner owner;
    public final StreamSupplier onAttach;
    public final SavedStateRegistry registry;
    public final LinkedHashMap providers;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    /**
     * Starts true. No shown method changes it.
     */
    public boolean enabled;

    public StateRestarter(SavedStateRegistryOwner savedStateRegistryOwner, StreamSupplier streamSupplier) {
        this.owner = savedStateRegistryOwner;
        this.onAttach = streamSupplier;
        this.registry = new SavedStateRegistry();
        this.providers = new LinkedHashMap();
        this.enabled = true;
    }

    public final void attach() {
        SavedStateRegistryOwner savedStateRegistryOwner = this.owner;
        // Attaching is allowed only while the owner is still INITIALIZED. Otherwise it reports a
        // failure and stops before any side effect.
        if (savedStateRegistryOwner.getLifecycle().getCurrentState() != EventRouter.State.INITIALIZED) {
            CoroutineErrors.fail("Restarter must be created only during owner's initialization stage");
            return;
        }
        // A second attach is reported rather than registering a duplicate observer.
        if (this.attached) {
            CoroutineErrors.fail("SavedStateRegistry was already attached.");
            return;
        }
        // The callback runs before the observer is added, and the attached flag is set last.
        this.onAttach.invoke();
        savedStateRegistryOwner.getLifecycle().addObserver(new StateRegistry(this));
        this.attached = true;
    }
}
