package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The corner radius token of the design system that the backend asks for.
 */
@Serializable
enum class CornerRadius {
    @SerialName("circle")
    Circle,

    @SerialName("default")
    Default,

    @SerialName("inner")
    Inner,

    @SerialName("micro")
    Micro,

    @SerialName("outer")
    Outer,
}
