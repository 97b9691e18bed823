/*
 * Gives every damage the same value, "damage_cell", so all damage rows count as one kind.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamages

internal object RentalAdDamageReviewActivityScreenViewClosure2x1x3 : (RentalAdDamages.Damage) -> Any? {

    override fun invoke(damage: RentalAdDamages.Damage): Any? = "damage_cell"
}
