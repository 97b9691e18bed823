package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the backend asks a button to look: its colour, its size and whether it is a primary or a
 * secondary button.
 */
@Serializable
data class ButtonStyle(
    val color: Color,
    val size: Size,
    val style: Style,
) {
    @Serializable
    enum class Color {
        @SerialName("blue")
        Blue,

        @SerialName("disabled")
        Disabled,

        @SerialName("gray")
        Gray,

        @SerialName("red")
        Red,
    }

    @Serializable
    enum class Size {
        @SerialName("m")
        M,

        @SerialName("xs")
        XS,
    }

    @Serializable
    enum class Style {
        @SerialName("primary")
        Primary,

        @SerialName("secondary")
        Secondary,
    }
}
