/*
 * Serializable screen contents that carry the bookable-extras edit model, exposed through the
 * ApiScreenContents model property.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditBookableExtrasScreenContents(
    override val model: RentalAdEditBookableExtras,
) : ApiScreenContents<RentalAdEditBookableExtras>
