/*
 * Lazy factory that dispatches on mode: mode 0 returns a new SessionHolder, mode 1 the
 * KeylessPromo serializer, and any other mode the NewsletterConsentModalType serializer.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import dk.talromex.backend.model.domain.KeylessPromo;
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType;

public final class LazyFactory2 implements Function0 {
    public final int mode;

    public LazyFactory2(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                QuirkRegistry quirkRegistry = BackportedFixQuirk.a;
                return new SessionHolder();
            case 1:
                return KeylessPromo.createSerializer();
            default:
                return NewsletterConsentModalType.createSerializer();
        }
    }
}
