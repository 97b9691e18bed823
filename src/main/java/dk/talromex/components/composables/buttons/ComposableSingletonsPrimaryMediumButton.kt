/*
 * Provides sample content for PrimaryMediumButton in blue and red, with the docs-preview flag, the
 * filled flag inside a fixed box, and with an icon alone or beside text. All click handlers are
 * empty, so pressing these buttons does nothing. The two icon lambdas at the end take the Color
 * the button passes in but ignore it. They draw the Google logo drawable from Assets without
 * tinting.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

/**
 * Sample [PrimaryMediumButton] variants.
 */
object `ComposableSingletons$PrimaryMediumButtonKt` {
    /**
     * Blue with isDocsPreview set, in contrast to the red and plain blue variants that leave it at
     * its default.
     */
    internal val `lambda$-2017073723`: @Composable () -> Unit = {
        PrimaryMediumButton(
            onClick = {},
            text = """Blue M""",
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            isDocsPreview = true,
        )
    }

    /**
     * The red style with every optional argument left at its default.
     */
    internal val `lambda$-132331884`: @Composable () -> Unit = {
        PrimaryMediumButton(
            onClick = {},
            text = """Red M""",
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
        )
    }

    /**
     * A short label, useful for seeing how the button sizes around little text.
     */
    internal val `lambda$203387968`: @Composable () -> Unit = {
        PrimaryMediumButton(
            onClick = {},
            text = """Ok""",
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            isDocsPreview = true,
        )
    }

    /**
     * Icon-only variant with text set to null. The icon property is read when this lambda runs,
     * after the object has initialized every property, so referring to one declared further down
     * is fine.
     */
    internal val `lambda$476170127`: @Composable () -> Unit = {
        PrimaryMediumButton(
            onClick = {},
            text = null,
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            icon = `lambda$-59994764`,
        )
    }

    /**
     * The Box gives the button a bounded 200.dp by 200.dp area, so the isFilled setting is shown
     * against fixed constraints rather than open ones.
     */
    internal val `lambda$-748697544`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(200.dp)) {
            PrimaryMediumButton(
                onClick = {},
                text = """Blue M""",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                isFilled = true,
            )
        }
    }

    /**
     * Baseline blue button with no flags and no icon, for comparison with the variants above.
     */
    internal val `lambda$-1156474893`: @Composable () -> Unit = {
        PrimaryMediumButton(
            onClick = {},
            text = """Blue M""",
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
        )
    }

    /**
     * Text together with an icon, so label and logo are laid out side by side.
     */
    internal val `lambda$-489005605`: @Composable () -> Unit = {
        PrimaryMediumButton(
            onClick = {},
            text = """Blue M""",
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            icon = `lambda$1192615488`,
        )
    }

    /**
     * The underscore drops the Color argument, and no colorFilter is applied, so the logo keeps
     * its own colors whatever button style is used.
     */
    internal val `lambda$1192615488`: @Composable (Color) -> Unit = { _ ->
        Image(
            painter = painterResource(Assets.Other.Google.logo.drawableResId),
            contentDescription = null,
        )
    }

    /**
     * Draws the same logo as the lambda above, using a named id argument. Either lambda works as
     * an icon.
     */
    internal val `lambda$-59994764`: @Composable (Color) -> Unit = { _ ->
        Image(
            painter = painterResource(id = Assets.Other.Google.logo.drawableResId),
            contentDescription = null,
        )
    }
}
