package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.ForegroundColorSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A colour gradient for text: it runs from [startPosition] across the text, through the colours of
 * [stops] at their positions (0.0 to 1.0).
 */
@Serializable
data class Gradient(
    @SerialName("start_position") val startPosition: StartPosition,
    val stops: List<Stop>,
) {
    @Serializable
    data class Stop(
        @Serializable(with = ForegroundColorSerializer::class) val color: ForegroundColor,
        val position: Double,
    )

    @Serializable
    enum class StartPosition {
        @SerialName("left")
        Left,

        @SerialName("top_right")
        TopRight,
    }
}
