/*
 * Builds the app theme in one composable: it picks a light or dark palette and derives borders,
 * coloured typography, ripple settings and text-selection colours from it. It publishes these
 * through the app's own composition locals. Inside them, MaterialThemeContent wraps the content in
 * MaterialTheme, using a Material 3 typography built from the same styles, and then overrides
 * indication, ripple configuration and selection colours. Values flow one way, from the darkTheme
 * flag down to the content lambda.
 */
package dk.talromex.components.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.material3.Typography as MaterialTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Nothing here is remembered, so every value is rebuilt on each recomposition and a change of
 * darkTheme replaces all of them together.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalroMexTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Every later colour is read from this one palette, so the flag alone decides light or dark.
    val colors = if (darkTheme) colorsDarkPalette else colorsLightPalette
    // Enabled components get a zero-width transparent border, so no outline shows; selected and
    // hovered share the same 1.dp backgroundGray30 outline.
    val borders = Borders(
        enabled = Borders.Border(
            width = 0.dp,
            color = Color.Transparent
        ),
        selected = Borders.Border(
            width = 1.dp,
            color = colors.backgroundGray30
        ),
        hovered = Borders.Border(
            width = 1.dp,
            color = colors.backgroundGray30
        )
    )

    // Each BASE style gets only its colour replaced by foregroundGray100; font, size, line height
    // and spacing stay as BASE defines them.
    val typography = Typography(
        bodyL = Typography.BASE.bodyL.copy(color = colors.foregroundGray100),
        bodyLStrong = Typography.BASE.bodyLStrong.copy(color = colors.foregroundGray100),
        bodyM = Typography.BASE.bodyM.copy(color = colors.foregroundGray100),
        bodyMStrong = Typography.BASE.bodyMStrong.copy(color = colors.foregroundGray100),
        bodyS = Typography.BASE.bodyS.copy(color = colors.foregroundGray100),
        bodySStrong = Typography.BASE.bodySStrong.copy(color = colors.foregroundGray100),
        bodyXs = Typography.BASE.bodyXs.copy(color = colors.foregroundGray100),
        bodyXsStrong = Typography.BASE.bodyXsStrong.copy(color = colors.foregroundGray100),
        titleL = Typography.BASE.titleL.copy(color = colors.foregroundGray100),
        titleLBrand = Typography.BASE.titleLBrand.copy(color = colors.foregroundGray100),
        titleM = Typography.BASE.titleM.copy(color = colors.foregroundGray100),
        titleMBrand = Typography.BASE.titleMBrand.copy(color = colors.foregroundGray100),
        titleS = Typography.BASE.titleS.copy(color = colors.foregroundGray100),
        titleXlBrand = Typography.BASE.titleXlBrand.copy(color = colors.foregroundGray100)
    )

    // The builder overrides colour and size again, so the foregroundGray100 set above does not
    // reach Material components.
    val typographyM3 = Typography.buildTypographyM3System(typography)

    val shapes = Shapes.DEFAULT

    // The same ripple colour feeds both this indication and the RippleConfiguration below.
    val indication = ripple(color = colors.ripple)

    // All four state alphas are equal within each theme: 0.55 in dark and 0.32 in light.
    val concreteRippleIndication = RippleConfiguration(
        color = colors.ripple,
        rippleAlpha = if (darkTheme) {
            RippleAlpha(0.55f, 0.55f, 0.55f, 0.55f)
        } else {
            RippleAlpha(0.32f, 0.32f, 0.32f, 0.32f)
        }
    )

    // Handles use foregroundBlue60 at full opacity, and the highlight behind selected text uses
    // the same colour at 40% alpha.
    val selectionColors = TextSelectionColors(
        handleColor = colors.foregroundBlue60,
        backgroundColor = colors.foregroundBlue60.copy(
            alpha = 0.4f
        )
    )

    // The custom locals sit outside MaterialTheme, so content nested inside it can read both them
    // and Material's locals; Sizes.DEFAULT is the same for both themes.
    CompositionLocalProvider(
        LocalBorders provides borders,
        LocalColors provides colors,
        LocalShapes provides shapes,
        LocalSizes provides Sizes.DEFAULT,
        LocalTypography provides typography,
        content = {
            MaterialThemeContent(
                typography = typographyM3,
                indication = indication,
                concreteRippleIndication = concreteRippleIndication,
                selectionColors = selectionColors,
                content = content
            )
        }
    )
}

/**
 * MaterialTheme provides its own LocalIndication and LocalTextSelectionColors, so the overrides
 * here only take effect because they are provided inside its content lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MaterialThemeContent(
    typography: MaterialTypography,
    indication: Indication,
    concreteRippleIndication: RippleConfiguration,
    selectionColors: TextSelectionColors,
    content: @Composable () -> Unit
) {
    // The colour scheme and shapes do not depend on darkTheme, so Material's own colour roles stay
    // the same in both themes.
    MaterialTheme(
        colorScheme = colorSchemeM3SystemDebug(),
        shapes = shapesM3System,
        typography = typography,
        content = {
            CompositionLocalProvider(
                LocalIndication provides indication,
                LocalRippleConfiguration provides concreteRippleIndication,
                LocalTextSelectionColors provides selectionColors,
                content = content
            )
        }
    )
}
