/*
 * Applies big-text notification styling to the wrapped platform builder and reports the androidx
 * NotificationCompat.BigTextStyle class name as its style name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override // unnamed.NotificationStyle
    public final void apply(NotificationBuilderWrapper builderWrapper) {
        // The big content title is always set to null.
        new Notification.BigTextStyle(builderWrapper.builder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override // unnamed.NotificationStyle
    public final String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
