/*
 * Holds an optional Bitmap; the no-argument constructor leaves it null, so callers of getBitmap
 * must handle null.
 */
package dk.talromex.talromex.utils.events;

import android.graphics.Bitmap;

public class ProfileImageChangedEvent {
    private Bitmap bitmap;

    public ProfileImageChangedEvent() {
    }

    public ProfileImageChangedEvent(Bitmap smallBitmap) {
        bitmap = smallBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
