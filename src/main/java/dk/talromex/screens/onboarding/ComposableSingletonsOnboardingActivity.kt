/*
 * Keeps reusable composable bodies for the onboarding screens: two provider logos that take a
 * Color, help and legal icons, and help, about and version texts. The Color-taking lambdas let the
 * caller pick the tint, while the row icons always tint with the theme's gray foreground.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

// Composable lambdas shared by the onboarding screens
object `ComposableSingletons$OnboardingActivityKt` {

    /**
     * Ignores the passed color, so the Google logo keeps its own colors whatever tint the caller
     * supplies.
     */
    internal val `lambda$-1387041083`: @Composable (Color) -> Unit = { _ ->
        Image(painterResource(Assets.Other.Google.logo.drawableResId), null)
    }

    /**
     * Applies the passed color as a tint filter over the whole Facebook logo.
     */
    internal val `lambda$-1618303802`: @Composable (Color) -> Unit = { color ->
        Image(painterResource(Assets.Other.Facebook.buttonLogo.drawableResId), null, colorFilter = ColorFilter.tint(color))
    }

    internal val `lambda$934006949`: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Account.help)
    }

    /**
     * Passes null as content description, so accessibility services treat the icon as decorative;
     * the other images here do the same.
     */
    internal val `lambda$1310507004`: @Composable RowScope.() -> Unit = {
        Image(painterResource(Assets.Account.help.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
    }

    internal val `lambda$-1654969509`: @Composable RowScope.() -> Unit = {
        Image(painterResource(Assets.Account.legal.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
    }

    internal val `lambda$488196868`: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Account.about)
    }

    /**
     * Fills the width so that centered alignment places the version line in the middle of the
     * column.
     */
    internal val `lambda$-1855710789`: @Composable ColumnScope.() -> Unit = {
        Text(
            L10n.Account.version("7.76.7 (30192)"),
            Modifier.fillMaxWidth(),
            style = SubtitleDefaults.style.copy(textAlign = TextAlign.Center),
        )
    }
}
