/*
 * Records an anchor link on a d81 target. The constructor maps a horizontal index to "top" or
 * "bottom". b() packs the anchor's data and two floats into a y71 list and passes it to J under
 * that name.
 */
package unnamed;

import android.util.Log;

public abstract class AnchorEventBuilder implements qr5 {
    public final String anchorName;
    public final d81 target;

    public AnchorEventBuilder(d81 target, int index) {
        this.target = target;
        // Index 0 keeps "top" and 1 gives "bottom"; any other index logs an error and still keeps
        // "top".
        String str = "top";
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                str = "bottom";
            }
        }
        this.anchorName = str;
    }

    @Override // unnamed.qr5
    public final void b(u13.b anchor, float f, float f2) {
        int index = anchor.b;
        String name = "top";
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                name = "bottom";
            }
        }
        // Values go in a fixed order: anchor a as text, the mapped side name, f, then f2.
        z71 values = new y71(new char[0]);
        values.r(g81.r(anchor.a.toString()));
        values.r(g81.r(name));
        values.r(new c81(f));
        values.r(new c81(f2));
        this.target.J(this.anchorName, values);
    }
}
