package dk.talromex.components.composables.buttons.defaults

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/**
 * The blue secondary button colours, as ButtonDefaults gives them.
 */
val SecondaryButtonBlueColors: SecondaryButtonColors
    @Composable get() = ButtonDefaults.colors(SecondaryButtonStyle.Blue)

/**
 * The red secondary button colours, as ButtonDefaults gives them.
 */
val SecondaryButtonRedColors: SecondaryButtonColors
    @Composable get() = ButtonDefaults.colors(SecondaryButtonStyle.Red)
