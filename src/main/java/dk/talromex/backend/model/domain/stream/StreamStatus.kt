/*
 * Serializable stream status made of a color, a dot flag, text and an optional substatus that
 * reuses the same Color enum.
 */
package dk.talromex.backend.model.domain.stream

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreamStatus(
    val color: Color,
    val dot: Boolean,
    val substatus: Substatus?,
    val text: String,
) {
    @Serializable
    data class Substatus(
        val color: Color,
        val text: String,
    )

    @Serializable
    enum class Color {
        /**
         * Colors serialize as lowercase names such as green.
         */
        @SerialName("green")
        GREEN,

        @SerialName("orange")
        ORANGE,

        @SerialName("red")
        RED,

        @SerialName("gray")
        GRAY,
    }
}
