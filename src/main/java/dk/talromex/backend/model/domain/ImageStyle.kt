/*
 * Models the optional size, padding, corner and color styling of an image as JSON-serializable
 * data, with the background and tint colors encoded through their own dedicated serializers.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.BackgroundColorSerializer
import dk.talromex.backend.data.mappers.ForegroundColorSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key must be present in the
 * input, though each may be null.
 */
@Serializable
data class ImageStyle(
    @SerialName("aspect_ratio")
    val aspectRatio: Float?,

    @SerialName("background_color")
    @Serializable(with = BackgroundColorSerializer::class)
    val backgroundColor: BackgroundColor?,

    @SerialName("corner_radius")
    val cornerRadius: CornerRadius?,

    @SerialName("height")
    val height: Int?,

    @SerialName("padding")
    val padding: Padding?,

    @SerialName("tint_color")
    @Serializable(with = ForegroundColorSerializer::class)
    val tintColor: ForegroundColor?,

    @SerialName("width")
    val width: Int?,
) {
    /**
     * All four sides are required and non-null, and their JSON keys are the property names
     * unchanged because no SerialName is given.
     */
    @Serializable
    data class Padding(
        val bottom: Spacing,
        val leading: Spacing,
        val top: Spacing,
        val trailing: Spacing,
    )
}
