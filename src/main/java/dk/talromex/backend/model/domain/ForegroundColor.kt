package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.ForegroundColorSerializer
import kotlinx.serialization.Serializable

/**
 * A foreground (text, icon, tint) colour token of the design system, or a custom colour as an
 * Android "#AARRGGBB" string.
 */
@Serializable(with = ForegroundColorSerializer::class)
sealed interface ForegroundColor {
    data object ForegroundWhite : ForegroundColor

    data object ForegroundGray60 : ForegroundColor

    data object ForegroundGray70 : ForegroundColor

    data object ForegroundGray100 : ForegroundColor

    data object ForegroundBlue60 : ForegroundColor

    data object ForegroundGreen60 : ForegroundColor

    data object ForegroundOrange60 : ForegroundColor

    data object ForegroundRed60 : ForegroundColor

    data object ForegroundRed70 : ForegroundColor

    data object ForegroundRed100 : ForegroundColor

    data object ForegroundGradientBlue : ForegroundColor

    data object ForegroundGradientGreen : ForegroundColor

    data class ForegroundCustomHex(val hexColor: String) : ForegroundColor
}
