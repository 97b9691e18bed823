/*
 * Fans one change notification out to each listener in the group's list, in list order, passing
 * the same source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerBroadcaster implements ChangeSource.Listener {
    public final ChangeSource.Group group;

    public ListenerBroadcaster(ChangeSource.Group group) {
        this.group = group;
    }

    @Override
    public final void onChanged(ChangeSource source) {
        // The listeners field is cast to ArrayList; any other list type fails here with
        // ClassCastException.
        Iterator it = ((ArrayList) this.group.listeners).iterator();
        while (it.hasNext()) {
            ((ChangeSource.Listener) it.next()).onChanged(source);
        }
    }
}
