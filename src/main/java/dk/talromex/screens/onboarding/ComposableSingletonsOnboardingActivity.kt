package dk.talromex.screens.onboarding

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import unnamed.c7d
import unnamed.ccb
import androidx.compose.runtime.Composer as dx2
import unnamed.g06
import androidx.compose.ui.graphics.BlendModeColorFilter as gx0
import androidx.compose.ui.Modifier as ke8
import unnamed.p89
import androidx.compose.ui.graphics.Color as q82
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import unnamed.t9c
import unnamed.u92
import kotlin.Unit as upd
import androidx.compose.ui.text.TextStyle as v8d
import kotlin.jvm.functions.Function3 as xd5

// Composable lambdas shared by the onboarding screens
object `ComposableSingletons$OnboardingActivityKt` {

    internal val `lambda$-1387041083`: xd5<q82, dx2, Int, upd> = se2(-1387041083, false,
    { color: q82, composer: dx2, changed: Int ->
        // Skip the body when the composer can reuse the previous result
        if (composer.C(changed and 0x1, changed and 0x11 != 0x10)) {
            val iconContentPainter = p89.a(
                composer, Assets.Other.Google.logo.drawableResId)
            // No tint is passed, so the Google logo keeps its own colors.
            g06.a(iconContentPainter, null, null,
                null, null, 0.0f, null, composer, 56, 0x7c)
        } else {
            composer.w()
        }
        upd.a
    })

    internal val `lambda$-1618303802`: xd5<q82, dx2, Int, upd> = se2(-1618303802, false,
    { color: q82, composer: dx2, changed: Int ->
        var dirty = changed
        // Record whether the tint color changed since the last composition
        if ((dirty and 0x6) == 0) {
            // Flags 4 when the tint color differs from the last composition and 2 when it is the
            // same, so the skip check below sees it.
            dirty = dirty or if (composer.i(color.a)) 4 else 2
        }
        // Masking 0x13 includes the color bits, so the Facebook logo is redrawn when the color
        // changed.
        if (composer.C(dirty and 0x1, dirty and 0x13 != 0x12)) {
            val iconContentPainter = p89.a(composer, Assets.Other.Facebook.buttonLogo.drawableResId)
            // The caller's color tints the Facebook logo, whereas the Google logo above is drawn
            // untinted.
            g06.a(iconContentPainter, null, null, null,
                null, 0.0f, gx0(color, 5), composer, 56,
                0x3c)
        } else {
            composer.w()
        }
        upd.a
    })

    internal val `lambda$934006949`: xd5<u92, dx2, Int, upd> = se2(934006949, false,
    { rowScope: u92, composer: dx2, changed: Int ->
        if (composer.C(changed and 0x1, changed and 0x11 != 0x10)) {
            Title(L10n.Account.help, null, 0L, composer, 0, 6)
        } else {
            composer.w()
        }
        upd.a
    })

    internal val `lambda$1310507004`: xd5<ccb, dx2, Int, upd> = se2(1310507004, false,
    { rowScope: ccb, composer: dx2, changed: Int ->
        if (composer.C(changed and 0x1, changed and 0x11 != 0x10)) {
            val iconContentPainter = p89.a(
                composer, Assets.Account.help.drawableResId)
            // Help and legal icons share the gray foreground tint, so they match each other.
            val color = TalroMexTheme.getColors(composer, 6).foregroundGray100
            g06.a(iconContentPainter, null, null,
                null, null, 0.0f, gx0(color, 5), composer,
                56, 0x3c)
        } else {
            composer.w()
        }
        upd.a
    })

    internal val `lambda$-1654969509`: xd5<ccb, dx2, Int, upd> = se2(-1654969509, false,
    { rowScope: ccb, composer: dx2, changed: Int ->
        if (composer.C(changed and 0x1, changed and 0x11 != 0x10)) {
            val iconContentPainter = p89.a(composer, Assets.Account.legal.drawableResId)
            val color = TalroMexTheme.getColors(composer, 6).foregroundGray100
            g06.a(iconContentPainter, null, null, null,
                null, 0.0f, gx0(color, 5), composer,
                56, 0x3c)
        } else {
            composer.w()
        }
        upd.a
    })

    internal val `lambda$488196868`: xd5<u92, dx2, Int, upd> = se2(488196868, false,
    { rowScope: u92, composer: dx2, changed: Int ->
        if (composer.C(changed and 0x1, changed and 0x11 != 0x10)) {
            Title(L10n.Account.about, null, 0L, composer,
                0, 6)
        } else {
            composer.w()
        }
        upd.a
    })

    internal val `lambda$-1855710789`: xd5<u92, dx2, Int, upd> = se2(-1855710789, false,
    { rowScope: u92, composer: dx2, changed: Int ->
        if (composer.C(changed and 0x1, changed and 0x11 != 0x10)) {
            // The version label is a fixed string and must be edited by hand on every release; it
            // fills the full row width.
            c7d.c(L10n.Account.version("7.76.7 (30192)"), t9c.d(ke8.a.q, 1.0f), 0L, 0L,
                0L, null, 0L, 0, false, 0, 0,
                v8d.a(SubtitleDefaults.getStyle(composer, 6), 0L, 0L, null, null, 0L, null, 3, 0L, null, null,
                    16744447), composer, 48, 0, 131068)
        } else {
            composer.w()
        }
        upd.a
    })
}
