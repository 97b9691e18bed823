/*
 * Two-argument function that passes its stored enabled flag and badge id, together with the
 * Composer and Integer it receives, to invokePreview.
 */
package unnamed;

import dk.talromex.screens.stream.StreamTranslationBadgeKt;

public final class StreamBadgeFunction2 implements Function2 {
    public final boolean enabled;
    public final int badgeId;
    public StreamBadgeFunction2(int badgeId, boolean enabled) { this.enabled = enabled; this.badgeId = badgeId; }
    @Override
    public final Object invoke(Object p0, Object p1) {
        return StreamTranslationBadgeKt.invokePreview(this.enabled, this.badgeId, (Composer) p0, (Integer) p1);
    }
}
