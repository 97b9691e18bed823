/*
 * Adapts a three-argument function call to groupContent, casting the arguments to a screen scope,
 * a composer and an Integer changed-flags value.
 */
package unnamed;

import dk.talromex.components.composables.group.ComposableSingletons$OutlinedGroupKt;

public final class GroupContentFunction implements Function3 {

    @Override
    public final Object invoke(Object screenScope, Object composer, Object changed) {
        return ComposableSingletons$OutlinedGroupKt.groupContent((ScreenScope2) screenScope, (Composer) composer, (Integer) changed);
    }
}
