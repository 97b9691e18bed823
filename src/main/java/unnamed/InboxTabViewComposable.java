/*
 * Forwards a three-argument call to the inbox tab's no-data card slot content, casting the
 * arguments to scope, composer and integer.
 */
package unnamed;

import dk.talromex.screens.main.ComposableSingletons$InboxTabViewKt;

public final class InboxTabViewComposable implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return ComposableSingletons$InboxTabViewKt.noDataCardSlot((ScreenScope2) o, (Composer) o1, (Integer) o2);
    }
}
