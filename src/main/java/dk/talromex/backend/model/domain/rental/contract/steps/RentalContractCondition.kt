/*
 * Models the condition step of a rental contract as JSON read and written by
 * kotlinx.serialization: exterior photos, image settings, menu actions, the next step, and whether
 * to show hard-to-take photos.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import androidx.core.math.MathUtils
import kotlin.math.roundToInt

@Serializable
data class RentalContractCondition(
    @SerialName("exterior_photos") val exteriorPhotos: List<RentalContractConditionPhoto>,
    @SerialName("image_configuration") val imageConfiguration: ImageConfiguration,
    @SerialName("menu_actions") val menuActions: RentalContractMenuActions,
    @SerialName("next_step") val nextStep: RentalContractStep,
    @SerialName("show_hard_to_take_photos") val showHardToTakePhotos: Boolean,
) {
    @Serializable
    data class ImageConfiguration(
        @SerialName("jpeg_compression_quality") val jpegCompressionQualityAsRatio: Double,
        @SerialName("max_width") val maxWidth: Int,
    ) {
        /**
         * Should be in range [0-100].
         */
        @Transient
        val jpegCompressionQuality: Int =
            MathUtils.clamp(
                (jpegCompressionQualityAsRatio * 100.0).roundToInt(),
                0,
                100,
            )
    }
}
