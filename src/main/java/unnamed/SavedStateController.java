/*
 * Restores and saves a saved-state store's contents under one fixed bundle key. restoreState
 * attaches the store if needed and captures the nested bundle once, and only before the owner's
 * lifecycle reaches STARTED. saveState merges that restored bundle with fresh output from each
 * registered provider and writes the result back under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateController {

  public final SavedStateStore registry;
  public final SavedStateRegistryAdapter legacyRegistry;

  public SavedStateController(SavedStateStore registry) {
    this.registry = registry;
    this.legacyRegistry = new SavedStateRegistryAdapter(registry);
  }

  public final void restoreState(Bundle savedState) {
    SavedStateStore controller = this.registry;
    ViewHost owner = controller.owner;
    if (!controller.attached) {
      controller.attach();
    }

    // States below STARTED, such as CREATED, may restore; STARTED or later fails.
    if (owner.getLifecycle().getCurrentState().compareTo(EventRouter.State.STARTED) < 0) {
      if (!controller.restored) {
        // A missing bundle or key leaves restoredState null; either way the store is marked
        // restored, so a second call fails.
        controller.restoredState = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ? SavedStateReader.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState) : null;
        controller.restored = true;
      } else {
        CoroutineErrors.fail("SavedStateRegistry was already restored.");
      }
    } else {
      LifecycleErrors.fail("performRestore cannot be called when owner is ", owner.getLifecycle().getCurrentState());
    }
  }

  public final void saveState(Bundle outState) {
    SavedStateStore store = this.registry;
    Bundle bundle = BundleBuilder.bundleOf(Arrays.copyOf(new EntryPair[0], 0));
    // Restored entries are added first, so a provider's fresh bundle replaces any entry with the
    // same key, while entries no provider writes are kept for the next save.
    Bundle restored = store.restoredState;
    if (restored != null) {
      bundle.putAll(restored);
    }

    // Reads the provider map under the store's lock.
    synchronized(store.lock) {
      for (Map.Entry entry : (Set<Map.Entry>) store.providers.entrySet()) {
        String key = (String) entry.getKey();
        Bundle saved = ((SavedStateRegistryAdapter.Provider) entry.getValue()).saveState();
        bundle.putBundle(key, saved);
      }
    }

    // Nothing is written when there is neither restored data nor any provider.
    if (!bundle.isEmpty()) {
      outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
    }

  }
}
