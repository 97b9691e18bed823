package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.ApiScreenServerValue

internal object RentalAdDamageReviewActivityScreenViewClosure2x1x1 : (String, ApiScreenServerValue?, Boolean) -> Unit {

    /**
     * Ignores all three arguments; no input on this screen changes view model state.
     */
    override fun invoke(text: String, value: ApiScreenServerValue?, flag: Boolean) {
        // Value changes are ignored on this screen
    }
}
