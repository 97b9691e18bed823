/*
 * Looks up string resources by name within one package. The Context constructor takes the package
 * name from a fixed resource id. The no-argument constructor fills both fields from a quirks map
 * instead, and those values are cast to Resources and String only when a lookup runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.camera.extensions.internal.compat.quirk.AvoidCaptureProcessProgressAvailabilityCheckQuirk;
import androidx.camera.extensions.internal.compat.quirk.AvoidPostviewAvailabilityCheckQuirk;

public final class StringResourceLookup {
    public final Object packageName;
    public final Object resources;

    public StringResourceLookup(Context context) {
        NullCheck.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = ((Resources) this.resources).getResourcePackageName(2131951757);
    }

    public StringResourceLookup() {
        this.resources = ExtensionQuirks.quirks.get(AvoidPostviewAvailabilityCheckQuirk.class);
        this.packageName = ExtensionQuirks.quirks.get(AvoidCaptureProcessProgressAvailabilityCheckQuirk.class);
    }

    public String getStringByName(String name) {
        final String pkg = (String) this.packageName;
        final Resources resources = (Resources) this.resources;
        final int id = resources.getIdentifier(name, "string", pkg);
        // getIdentifier returns 0 when no string of that name exists in the package, and that case
        // returns null rather than throwing.
        return id == 0 ? null : resources.getString(id);
    }
}
