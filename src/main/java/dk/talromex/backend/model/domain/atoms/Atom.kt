package dk.talromex.backend.model.domain.atoms

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import dk.talromex.backend.data.mappers.BackgroundColorSerializer
import dk.talromex.backend.data.mappers.ForegroundColorSerializer
import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ButtonStyle
import dk.talromex.backend.model.domain.CornerRadius
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Gradient
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import io.ktor.http.Url
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The smallest building blocks of the backend's screens: a text, an image, a button and so on.
 * Sealed, so kotlinx.serialization picks the subclass by its SerialName in the type discriminator.
 */
@Serializable
sealed interface Atom {

    /**
     * One of the app's own animations, at the given size (unset sides are unconstrained).
     */
    @Serializable
    @SerialName("animated_image")
    data class AnimatedImage(
        val height: Int?,
        val illustration: Illustration,
        val width: Int?,
    ) : Atom {
        @Serializable
        enum class Illustration {
            @SerialName("rental_booking_instant_booking")
            RENTAL_BOOKING_INSTANT_BOOKING,

            @SerialName("rental_booking_request")
            RENTAL_BOOKING_REQUEST,
        }
    }

    @Serializable
    @SerialName("button")
    data class Button(
        val action: Action?,
        @Serializable(with = UrlSerializer::class) val icon: Url?,
        val title: String,
        val variant: ButtonStyle,
    ) : Atom

    /**
     * A placeholder for a photo still to be taken, of the given aspect ratio; tapping it runs the
     * action.
     */
    @Serializable
    @SerialName("camera_placeholder")
    data class CameraPlaceholder(
        val action: Action?,
        @SerialName("aspect_ratio") val aspectRatio: Float,
    ) : Atom

    /**
     * Checked while the value under [serverKey] is [serverValue].
     */
    @Serializable
    @SerialName("checkbox")
    data class Checkbox(
        @SerialName("server_key") val serverKey: String,
        @SerialName("server_value")
        @Serializable(with = ApiScreenServerValueSerializer::class)
        val serverValue: ApiScreenServerValue,
    ) : Atom

    /**
     * Another atom with an optional background, border, corner radius and padding around it.
     */
    @Serializable
    @SerialName("frame")
    data class Frame(
        val atom: Atom,
        @SerialName("background_color")
        @Serializable(with = BackgroundColorSerializer::class)
        val backgroundColor: BackgroundColor?,
        val border: Border?,
        @SerialName("corner_radius") val cornerRadius: CornerRadius?,
        val padding: Padding?,
    ) : Atom {
        // The border's width is in dp.
        @Serializable
        data class Border(
            @Serializable(with = BackgroundColorSerializer::class) val color: BackgroundColor,
            val width: Int,
        )

        @Serializable
        data class Padding(
            val bottom: dk.talromex.backend.model.domain.Spacing,
            val leading: dk.talromex.backend.model.domain.Spacing,
            val top: dk.talromex.backend.model.domain.Spacing,
            val trailing: dk.talromex.backend.model.domain.Spacing,
        )
    }

    @Serializable
    @SerialName("icon_text")
    data class IconText(
        val image: Image,
        val label: Label,
    ) : Atom

    @Serializable
    @SerialName("image")
    data class Image(
        val style: ImageStyle,
        @Serializable(with = UrlSerializer::class) val url: Url,
    ) : Atom

    /**
     * A secondary image laid over a primary one, placed at [secondaryAlignment] with
     * [secondaryPaddings]; tapping the primary image runs the action.
     */
    @Serializable
    @SerialName("image_with_overlay")
    data class ImageWithOverlay(
        val action: Action?,
        val primary: Image,
        val secondary: Image,
        @SerialName("secondary_alignment") val secondaryAlignment: SecondaryAlignment,
        @SerialName("secondary_paddings") val secondaryPaddings: SecondaryPaddings,
    ) : Atom {
        @Serializable
        enum class SecondaryAlignment {
            @SerialName("bottom_center")
            BottomCenter,

            @SerialName("bottom_leading")
            BottomLeading,

            @SerialName("bottom_trailing")
            BottomTrailing,

            @SerialName("center")
            Center,

            @SerialName("center_leading")
            CenterLeading,

            @SerialName("center_trailing")
            CenterTrailing,

            @SerialName("top_center")
            TopCenter,

            @SerialName("top_leading")
            TopLeading,

            @SerialName("top_trailing")
            TopTrailing,
        }

        @Serializable
        data class SecondaryPaddings(
            val bottom: dk.talromex.backend.model.domain.Spacing,
            val leading: dk.talromex.backend.model.domain.Spacing,
            val top: dk.talromex.backend.model.domain.Spacing,
            val trailing: dk.talromex.backend.model.domain.Spacing,
        )
    }

    /**
     * A text in one of the text styles; colour, gradient, decoration and alignment are optional.
     */
    @Serializable
    @SerialName("label")
    data class Label(
        val alignment: Alignment?,
        @Serializable(with = ForegroundColorSerializer::class) val color: ForegroundColor?,
        val decoration: Decoration?,
        val gradient: Gradient?,
        @SerialName("number_of_lines") val numberOfLines: Int?,
        val style: TextStyle,
        val text: String,
    ) : Atom {
        @Serializable
        enum class Alignment {
            @SerialName("center")
            Center,

            @SerialName("leading")
            Leading,

            @SerialName("trailing")
            Trailing,
        }

        @Serializable
        sealed interface Decoration {
            @Serializable
            @SerialName("strikethrough")
            data object Strikethrough : Decoration

            @Serializable
            @SerialName("underline")
            data object Underline : Decoration
        }
    }

    @Serializable
    @SerialName("license_plate")
    data class LicensePlate(
        @SerialName("country_code") val countryCode: String,
        @SerialName("number_plate") val numberPlate: String,
        val obscured: Boolean,
    ) : Atom

    /**
     * A label that runs its action when tapped.
     */
    @Serializable
    @SerialName("link")
    data class Link(
        val action: Action,
        val alignment: Label.Alignment?,
        @Serializable(with = ForegroundColorSerializer::class) val color: ForegroundColor?,
        val decoration: Label.Decoration?,
        val gradient: Gradient?,
        val style: TextStyle,
        val text: String,
    ) : Atom

    /**
     * A progress bar; value is the filled share, from 0.0 to 1.0.
     */
    @Serializable
    @SerialName("progress")
    data class Progress(
        val value: Double,
    ) : Atom

    /**
     * Selected while the value under [serverKey] is [serverValue].
     */
    @Serializable
    @SerialName("radio")
    data class Radio(
        @SerialName("server_key") val serverKey: String,
        @SerialName("server_value")
        @Serializable(with = ApiScreenServerValueSerializer::class)
        val serverValue: ApiScreenServerValue,
    ) : Atom

    /**
     * A star rating with its text; shown by RatingAtomView, not one of the atoms of a screen.
     */
    @Serializable
    data class Rating(
        val text: String,
        val value: Float,
    )

    /**
     * A row of stars to rate with; the chosen star's serverValue is stored under [serverKey],
     * unless the star has an action of its own.
     */
    @Serializable
    @SerialName("rating_selectable")
    data class RatingSelectable(
        @SerialName("default_text") val defaultText: String,
        @SerialName("server_key") val serverKey: String,
        val stars: List<Star>,
        @SerialName("text_style") val textStyle: TextStyle,
    ) : Atom {
        @Serializable
        data class Star(
            val action: Action?,
            @SerialName("server_value") val serverValue: Int,
            val text: String,
        )
    }

    /**
     * Empty space; an unset side takes no room.
     */
    @Serializable
    @SerialName("spacer")
    data class Spacer(
        val height: Dimension?,
        val width: Dimension?,
    ) : Atom {
        @Serializable
        sealed interface Dimension {
            // A size in dp.
            @Serializable
            @SerialName("dp")
            data class Dp(val value: Int) : Dimension

            // One of the spacing steps of the theme.
            @Serializable
            @SerialName("spacing")
            data class Spacing(val value: dk.talromex.backend.model.domain.Spacing) : Dimension
        }
    }

    @Serializable
    @SerialName("tag")
    data class Tag(
        @SerialName("background_color")
        @Serializable(with = BackgroundColorSerializer::class)
        val backgroundColor: BackgroundColor,
        val label: Label,
    ) : Atom
}
