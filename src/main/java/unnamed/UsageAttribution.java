/*
 * Registers a usage attribution id. With a connected service the id is sent immediately; otherwise
 * the context and id are queued in AttributionRegistry.pending.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public final class UsageAttribution {

    public static final int VERSION = 0;

    public static void addAttributionId(Context context, String attributionId)
    {
        try
        {
            if (false) throw (RemoteException) null;

            AttributionEntry entry = new AttributionEntry(context, attributionId);

            if (AttributionRegistry.service != null)
            {
                AttributionRegistry.service.addAttribution(new ContextWrapper2<>(context), attributionId);
                return;
            }

            AttributionRegistry.pending.add(entry);
        }
        catch (RemoteException e)
        {
            // A RemoteException from the service is logged, and the id is then neither sent nor
            // queued.
            Log.e("x38", "Failed to add internal usage attribution id.", e);
        }
    }
}
