/*
 * A closed set of background colours that the backend can name: one object per design-system
 * token, plus a custom hex colour. JSON mapping goes through BackgroundColorSerializer rather than
 * a generated serializer. Because the interface is sealed, any exhaustive when over it must cover
 * a newly added case.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.BackgroundColorSerializer
import kotlinx.serialization.Serializable

/**
 * A background colour token of the design system, or a custom colour as an Android "#AARRGGBB"
 * string.
 */
@Serializable(with = BackgroundColorSerializer::class)
sealed interface BackgroundColor {
    /**
     * Each token is a data object, so it is a singleton that compares by identity and can be
     * matched in a when branch without arguments.
     */
    data object BackgroundBrand : BackgroundColor

    data object BackgroundGray0 : BackgroundColor

    data object BackgroundGray10 : BackgroundColor

    data object BackgroundGray30 : BackgroundColor

    data object BackgroundBlue5 : BackgroundColor

    data object BackgroundBlue10 : BackgroundColor

    data object BackgroundBlue60 : BackgroundColor

    data object BackgroundGreen5 : BackgroundColor

    data object BackgroundGreen10 : BackgroundColor

    data object BackgroundGreen60 : BackgroundColor

    data object BackgroundRed5 : BackgroundColor

    data object BackgroundRed10 : BackgroundColor

    data object BackgroundRed60 : BackgroundColor

    data object BackgroundYellow5 : BackgroundColor

    data object BackgroundYellow10 : BackgroundColor

    data object BackgroundYellow60 : BackgroundColor

    /**
     * The only case that carries data. The hex string is kept exactly as given, and its format is
     * not checked here.
     */
    data class BackgroundCustomHex(val hexColor: String) : BackgroundColor
}
