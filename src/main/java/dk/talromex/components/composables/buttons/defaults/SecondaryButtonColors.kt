package dk.talromex.components.composables.buttons.defaults

import androidx.compose.ui.graphics.Color

/**
 * Same shape as PrimaryButtonColors but typed separately per button kind.
 */
data class SecondaryButtonColors(
    val backgroundColor: Color,
    val textColor: Color,
)
