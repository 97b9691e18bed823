/*
 * Serializable edit payload for one extra-equipment entry: enabled flag, kind, Money price and a
 * nullable quantity.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.model.domain.Money
import kotlinx.serialization.Serializable

@Serializable
public data class UpdateRentalAdEditExtraEquipment(
  public val enabled: Boolean,
  public val kind: String,
  public val price: Money,
  public val quantity: Int?,
)
