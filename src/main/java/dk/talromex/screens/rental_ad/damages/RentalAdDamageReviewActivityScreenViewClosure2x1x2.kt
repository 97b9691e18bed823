/*
 * Maps a damage to "damage_" followed by its id, so an id of 7 gives "damage_7".
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamages

internal object RentalAdDamageReviewActivityScreenViewClosure2x1x2 : (RentalAdDamages.Damage) -> Any {

    override fun invoke(damage: RentalAdDamages.Damage): Any = "damage_${damage.id}"
}
