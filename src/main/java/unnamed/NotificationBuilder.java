/*
 * Collects notification settings in mutable fields and produces an Android Notification through a
 * compat builder. Callers set fields or call the setters, then call build. build lets the style
 * apply itself to the compat builder before the platform build, and afterwards records the style's
 * template name in the notification extras. The Notification object is created with the builder,
 * stamped with the current time, and modified in place by setters such as setAutoCancel.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public NotificationStyle style;
    public Bundle extras;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public final ArrayList<NotificationPerson> persons = new ArrayList<>();
    public final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public boolean showWhen = true;
    public boolean localOnly = false;
    public int color = 0;
    public int visibility = 0;
    public final Notification notification = new Notification();
    public final Context context;
    public String channelId;
    public int priority;
    @Deprecated
    public final ArrayList<String> peopleNames;
    public final boolean allowSystemActions;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        // -1 selects the default audio stream type.
        notification.audioStreamType = -1;
        priority = 0;
        peopleNames = new ArrayList<>();
        allowSystemActions = true;
    }

    public static CharSequence limitCharSequenceLength(CharSequence charSequence) {
        // Caps text at 5120 characters: a 6000-character title is cut to its first 5120, while
        // null and shorter text pass through as they are.
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        BuilderCompat builderCompat = new BuilderCompat(this);
        NotificationBuilder notificationBuilder = builderCompat.builder;
        NotificationStyle notificationStyle = notificationBuilder.style;
        if (notificationStyle != null) {
            notificationStyle.apply(builderCompat);
        }
        Notification builtNotification = builderCompat.platformBuilder.build();
        // The template name is written only when a style is set, the built notification has extras
        // and the style reports a name.
        if (notificationStyle != null) {
            BaseBundle notificationExtras = builtNotification.extras;
            if (notificationExtras != null) {
                String templateName = notificationStyle.getTemplateName();
                if (templateName != null) {
                    notificationExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName);
                }
            }
        }
        return builtNotification;
    }

    public final void setAutoCancel(boolean z) {
        Notification notification = this.notification;
        if (z) {
            // 16 is Notification.FLAG_AUTO_CANCEL and -17 is its complement, so clearing it leaves
            // every other flag bit as it was.
            notification.flags |= 16;
        } else {
            notification.flags &= -17;
        }
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // Links builder and style both ways: after storing the style, a style that points to
        // another builder is re-pointed here and setStyle runs again, and that second call returns
        // at once because the style now equals this.style. Passing the current style or null does
        // no linking.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle == null || notificationStyle.builder == this) {
                return;
            }
            notificationStyle.builder = this;
            setStyle(notificationStyle);
        }
    }
}
