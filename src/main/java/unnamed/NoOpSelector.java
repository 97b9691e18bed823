/*
 * Selector that does nothing when applied and reports zero entries and an empty, immutable set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NoOpSelector extends SelectorBase {
    @Override
    public final void apply(Bucket profiler, ContextFormatter contextFormatter) {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Set getEntries() {
        return Collections.EMPTY_SET;
    }
}
