/*
 * On dispose, removes one key's registry from its store. If the removed entry is this very
 * registry, its state is saved under the key, or the key is dropped when nothing was saved.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CacheEntryDisposable implements Disposable {
    public final SaveableStateStore owner;
    public final Object key;
    public final SaveableRegistry value;

    public CacheEntryDisposable(SaveableStateStore store, Object obj, SaveableRegistry registry) {
        this.owner = store;
        this.key = obj;
        this.value = registry;
    }

    @Override
    public final void dispose() {
        SaveableStateStore store = this.owner;
        MutableKeyMap<Object, RegistryHolder> registries = store.registries;
        Object obj = registries.remove(this.key);
        SaveableRegistry registry = this.value;
        // Identity check: if the key held another object or nothing, the saved state is left
        // untouched.
        if (obj == registry) {
            Map<Object, Map<String, List<Object>>> map = store.savedStates;
            Object obj2 = this.key;
            Map<String, List<Object>> saved = registry.performSave();
            if (saved.isEmpty()) {
                map.remove(obj2);
                return;
            }
            map.put(obj2, saved);
        }
    }
}
