/*
 * Composable lambda that draws the icon of a captured RemoteAction. The composer may skip this
 * work.
 */
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionIcon implements xd5 {
    public final RemoteAction action;

    public RemoteActionIcon(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color = ((q82) obj).a;
        dx2 composer = (dx2) obj2;
        int changed = ((Number) obj3).intValue();
        // Only bits 0 and 4 of changed are checked. When changed & 17 equals 16, the flag is
        // false, so composer.C may choose to skip.
        if (composer.C(changed & 1, (changed & 17) != 16)) {
            // Passes the action's icon and a flags value of 48 to the drawing call.
            s0d.a_4.b(this.action.getIcon(), composer, 48);
        } else {
            composer.w();
        }
        return upd.a;
    }
}
