/*
 * Declares the theme's two font families, each mapping font weights to bundled font resources.
 */
package dk.talromex.components.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import dk.talromex.R

/**
 * Three weights, with W600 served by the semibold file.
 */
internal val figtreeFontFamily = FontFamily(
    Font(R.font.figtree_regular, FontWeight.Normal),
    Font(R.font.figtree_semibold, FontWeight.W600),
    Font(R.font.figtree_bold, FontWeight.Bold)
)

/**
 * Only regular and bold files are listed for this family.
 */
internal val talroMexFontFamily = FontFamily(
    Font(R.font.larsseit_regular, FontWeight.Normal),
    Font(R.font.larsseit_bold, FontWeight.Bold)
)
