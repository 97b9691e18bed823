package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    // Always fails with a NullPointerException.
    public CursorHolder() {
        throw null;
    }

    /**
     * This is the usable constructor; the int is ignored and the cursor starts as null.
     */
    public CursorHolder(int i) {}
}
