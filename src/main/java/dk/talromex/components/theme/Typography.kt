/*
 * Defines the app's fourteen text styles as one data class with a shared base set, plus a mapper
 * to Material 3 typography. The base styles carry font family, weight, size, line height and
 * letter spacing but no colour. The theme copies each style with a palette colour before providing
 * it. The mapper takes such a coloured set and collapses it into one style for all fifteen
 * Material roles, so Material components that read MaterialTheme.typography all get the same text
 * appearance.
 */
package dk.talromex.components.theme

import androidx.compose.material3.Typography as MaterialTypography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Holds body styles in four sizes, each in a Normal and a W600 strong weight, plus six titles,
 * three of them brand titles. As a data class it supports copy, so a caller can replace one style
 * and keep the rest.
 */
data class Typography(
    val bodyL: TextStyle,
    val bodyLStrong: TextStyle,
    val bodyM: TextStyle,
    val bodyMStrong: TextStyle,
    val bodyS: TextStyle,
    val bodySStrong: TextStyle,
    val bodyXs: TextStyle,
    val bodyXsStrong: TextStyle,
    val titleL: TextStyle,
    val titleLBrand: TextStyle,
    val titleM: TextStyle,
    val titleMBrand: TextStyle,
    val titleS: TextStyle,
    val titleXlBrand: TextStyle
) {

    /**
     * Placing these in the companion lets callers reach them as Typography.BASE and
     * Typography.buildTypographyM3System without first having an instance.
     */
    companion object {
        /**
         * Shared by every BASE style: text is centred vertically within its line height. Trim.None
         * keeps the extra space above the first line and below the last, so a single 16.sp bodyM
         * line still takes up the full 24.sp.
         */
        private val lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )

        /**
         * Colour is left unset here; the theme applies it. Body line heights are 1.5 times the
         * font size, for example 16.sp gives 24.sp. Title line heights are tighter, for example
         * 24.sp gives 28.sp. Brand titles use talroMexFontFamily with taller lines, for example
         * 48.sp gives 62.sp.
         */
        val BASE = Typography(
            bodyL = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.sp,
                lineHeight = 27.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            bodyLStrong = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.W600,
                fontSize = 18.sp,
                lineHeight = 27.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            bodyM = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            bodyMStrong = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.W600,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            bodyS = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                lineHeight = 21.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            bodySStrong = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.W600,
                fontSize = 14.sp,
                lineHeight = 21.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            bodyXs = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            bodyXsStrong = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.W600,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            titleL = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 28.sp,
                lineHeight = 32.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle
            ),
            titleLBrand = TextStyle(
                fontFamily = talroMexFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 28.sp,
                lineHeight = 37.sp,
                letterSpacing = (-0.02).em,
                lineHeightStyle = lineHeightStyle
            ),
            titleM = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                lineHeight = 28.sp,
                letterSpacing = (-0.01).em,
                lineHeightStyle = lineHeightStyle
            ),
            titleMBrand = TextStyle(
                fontFamily = talroMexFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                lineHeight = 31.sp,
                letterSpacing = (-0.01).em,
                lineHeightStyle = lineHeightStyle
            ),
            titleS = TextStyle(
                fontFamily = figtreeFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                letterSpacing = (-0.01).em,
                lineHeightStyle = lineHeightStyle
            ),
            titleXlBrand = TextStyle(
                fontFamily = talroMexFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 48.sp,
                lineHeight = 62.sp,
                letterSpacing = (-0.02).em,
                lineHeightStyle = lineHeightStyle
            )
        )

        // Every Material 3 text role gets one and the same small style derived from bodyXs.
        fun buildTypographyM3System(typography: Typography): MaterialTypography {
            // copy keeps bodyXs's font family, Normal weight, 18.sp line height, 0.sp letter
            // spacing and centred line style, and replaces only colour and size. With the theme's
            // input the result is red 9.sp text on an 18.sp line, twice its size, and the colour
            // the theme applied is overwritten.
            val style = typography.bodyXs.copy(color = Color.Red, fontSize = 9.sp)
            // All fifteen roles receive the same instance, so giving one role a different look
            // means building a separate style for it. A Typography whose bodyXs differs changes
            // every role at once.
            return MaterialTypography(
                displayLarge = style,
                displayMedium = style,
                displaySmall = style,
                headlineLarge = style,
                headlineMedium = style,
                headlineSmall = style,
                titleLarge = style,
                titleMedium = style,
                titleSmall = style,
                bodyLarge = style,
                bodyMedium = style,
                bodySmall = style,
                labelLarge = style,
                labelMedium = style,
                labelSmall = style
            )
        }
    }

}
