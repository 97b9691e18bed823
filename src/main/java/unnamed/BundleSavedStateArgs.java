/*
 * Saved-state arguments built from a Bundle that must not be null.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSavedStateArgs extends SavedStateArgs {
    public BundleSavedStateArgs(Bundle bundle) {
        super();
        // getClass throws NullPointerException for a null bundle; the bundle itself is not kept.
        bundle.getClass();
    }
}
