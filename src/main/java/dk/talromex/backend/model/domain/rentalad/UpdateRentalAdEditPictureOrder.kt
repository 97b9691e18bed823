/*
 * Serializable payload carrying a list of picture ids in order; its JSON key is
 * ordered_picture_ids.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class UpdateRentalAdEditPictureOrder(
  @SerialName("ordered_picture_ids")
  public val orderedPictureIds: List<Long>,
)
