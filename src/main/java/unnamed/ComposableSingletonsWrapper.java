/*
 * Three-argument callback that routes a screen scope, a composer and an Integer to one of two
 * composable functions by its constructor int. A value of 0 selects the bottom app bar action
 * content; every other value selects the newsletter consent content.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$BottomAppBarKt;
import dk.talromex.screens.legal.ComposableSingletons$NewsletterConsentActivityKt;

public final class ComposableSingletonsWrapper implements Function3 {
    public final int switching_field;

    public ComposableSingletonsWrapper(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        // Both branches cast the first argument to ScreenScope2, so only the target function
        // differs between them.
        switch (this.switching_field) {
            case 0:
                return ComposableSingletons$BottomAppBarKt.actionButtonContent((ScreenScope2) scope, (Composer) obj, (Integer) obj2);
            default:
                return ComposableSingletons$NewsletterConsentActivityKt.consentContent((ScreenScope2) scope, (Composer) obj, (Integer) obj2);
        }
    }
}
