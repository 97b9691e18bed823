/*
 * A holder for a single ClipData, set once in the constructor.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataHolder {
    public final ClipData clip;

    public ClipDataHolder(ClipData data) {
        this.clip = data;
    }
}
