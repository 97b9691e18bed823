package dk.talromex.screens.onboarding

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import unnamed.c7d
import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import unnamed.u92
import kotlin.Unit as upd
import androidx.compose.ui.text.TextStyle as v8d
import kotlin.jvm.functions.Function3 as xd5

// Composable lambdas shared by LogInActivity
object `ComposableSingletons$LogInActivityKt` {

    /**
     * Key 445228593 identifies this group to the composer, so it must stay stable between builds
     * for state to line up.
     */
    internal val `lambda$445228593`: xd5<u92, dx2, Int, upd> = se2(445228593, false,
    { rowScope: u92, composer: dx2, changed: Int ->
        // Skip the body when the composer can reuse the previous result
        if (composer.C(changed and 0x1, changed and 0x11 != 0x10)) {
            val forgottenPasswordText = L10n.Login.Password.forgotten
            val theme = TalroMexTheme
            // Renders the forgotten-password label in the strong body style tinted blue; every
            // other text option keeps its default.
            c7d.c(forgottenPasswordText, null, 0L, 0L, 0L, null, 0L, 0,
                false, 0, 0,
                v8d.a(theme.getTypography(composer, 6).bodyMStrong,
                    theme.getColors(composer, 6).foregroundBlue60, 0L, null, null, 0L, null, 0, 0L, null, null,
                    16777214), composer, 0, 0, 131070)
        } else {
            // Nothing changed, so the previous output is kept.
            composer.w()
        }
        upd.a
    })
}
