package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.presentation.placeholderImageResId
import dk.talromex.presentation.subtitle
import dk.talromex.presentation.title
import dk.talromex.components.assets.Asset
import kotlinx.serialization.Serializable

/**
 * Kotlin serialization applies, so this step can be encoded and decoded together with its title,
 * subtitle, asset and photo name.
 */
@Serializable
data class RentalContractConditionPhotoFlowStep(
    val title: String,
    val subtitle: String,
    val asset: Asset,
    val name: RentalContractConditionPhotoName,
)

/**
 * The flow step for one photo angle: the angle's title and side subtitle, shown over its
 * placeholder image. A photo with no url stands in to reuse the angle texts of the list.
 */
internal fun RentalContractConditionPhotoName.toRentalContractConditionPhotoFlowStep(): RentalContractConditionPhotoFlowStep {
    val photo = RentalContractConditionPhoto(name = this, url = null, missing = true)
    return RentalContractConditionPhotoFlowStep(
        title = photo.title,
        subtitle = photo.subtitle,
        asset = Asset(photo.placeholderImageResId),
        name = this,
    )
}
