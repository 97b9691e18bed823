/*
 * Holds the background and text colour a primary button draws with.
 */
package dk.talromex.components.composables.buttons.defaults

import androidx.compose.ui.graphics.Color

data class PrimaryButtonColors(
    val backgroundColor: Color,
    val textColor: Color,
)
