/*
 * Holds the composition locals behind the theme and the TalroMexTheme accessor that reads them, so
 * a component gets its borders, colours, shapes, sizes and typography from the nearest provider.
 * Switch and slider colours are built from the current palette on each read, and the Material
 * colour scheme is filled with a single debug colour. All accessors must be read inside
 * composition.
 */
package dk.talromex.components.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Borders has no fallback: reading TalroMexTheme.borders where no provider has set it throws
 * IllegalStateException with this message.
 */
internal val LocalBorders = staticCompositionLocalOf<Borders> { error("No Borders provided") }
/**
 * This local and the three after it fall back to the light palette and the DEFAULT or BASE sets
 * when nothing is provided. Because they are static locals, providing a new value recomposes the
 * whole subtree under the provider.
 */
internal val LocalColors = staticCompositionLocalOf { colorsLightPalette }
internal val LocalShapes = staticCompositionLocalOf { Shapes.DEFAULT }
internal val LocalSizes = staticCompositionLocalOf { Sizes.DEFAULT }
internal val LocalTypography = staticCompositionLocalOf { Typography.BASE }

/**
 * The values that [TalroMexTheme] provides to its content.
 */
object TalroMexTheme {
    val borders: Borders
        @Composable
        @ReadOnlyComposable
        get() = LocalBorders.current

    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val sizes: Sizes
        @Composable
        @ReadOnlyComposable
        get() = LocalSizes.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    /**
     * The Material colour roles are left loud on purpose (see [colorSchemeM3SystemDebug]), so
     * switches and sliders take their colours from the app's palette here.
     */
    val switchColors: SwitchColors
        /**
         * Thumbs use the static Gray0 in every state, so they look the same in light and dark
         * mode, and all borders are transparent. A disabled checked track is the brand colour at
         * 40% alpha, while a disabled unchecked track uses the lighter Gray20.
         */
        @Composable
        get() = colors.let { c ->
            SwitchDefaults.colors(
                checkedThumbColor = StaticColors.Gray0,
                checkedTrackColor = c.backgroundBrand,
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = StaticColors.Gray0,
                uncheckedTrackColor = c.backgroundGray30,
                uncheckedBorderColor = Color.Transparent,
                disabledCheckedThumbColor = StaticColors.Gray0,
                disabledCheckedTrackColor = c.backgroundBrand.copy(alpha = 0.4f),
                disabledCheckedBorderColor = Color.Transparent,
                disabledUncheckedThumbColor = StaticColors.Gray0,
                disabledUncheckedTrackColor = c.backgroundGray20,
                disabledUncheckedBorderColor = Color.Transparent,
            )
        }

    /**
     * Tick colours are transparent in every state, so a stepped slider draws no tick marks. The
     * disabled thumb and the disabled active track share Gray40, which leaves the Gray20 inactive
     * track as the only distinct disabled part.
     */
    val sliderColors: SliderColors
        @Composable
        get() = colors.let { c ->
            SliderDefaults.colors(
                thumbColor = c.backgroundBrand,
                activeTrackColor = c.backgroundBrand,
                activeTickColor = Color.Transparent,
                inactiveTrackColor = c.backgroundGray30,
                inactiveTickColor = Color.Transparent,
                disabledThumbColor = c.backgroundGray40,
                disabledActiveTrackColor = c.backgroundGray40,
                disabledActiveTickColor = Color.Transparent,
                disabledInactiveTrackColor = c.backgroundGray20,
                disabledInactiveTickColor = Color.Transparent,
            )
        }
}

/**
 * Like the Material typography, every Material colour role is one loud colour, so a Material
 * component that is not styled by the app's own theme stands out.
 */
internal fun colorSchemeM3SystemDebug(): ColorScheme = Color.Magenta.let { debug ->
    lightColorScheme(
        primary = debug,
        onPrimary = debug,
        primaryContainer = debug,
        onPrimaryContainer = debug,
        inversePrimary = debug,
        secondary = debug,
        onSecondary = debug,
        secondaryContainer = debug,
        onSecondaryContainer = debug,
        tertiary = debug,
        onTertiary = debug,
        tertiaryContainer = debug,
        onTertiaryContainer = debug,
        background = debug,
        onBackground = debug,
        surface = debug,
        onSurface = debug,
        surfaceVariant = debug,
        onSurfaceVariant = debug,
        surfaceTint = debug,
        inverseSurface = debug,
        inverseOnSurface = debug,
        error = debug,
        onError = debug,
        errorContainer = debug,
        onErrorContainer = debug,
        outline = debug,
        outlineVariant = debug,
        scrim = debug
    )
}
