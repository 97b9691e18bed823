/*
 * Returns a copy of the contents with textInputEditionInProgress set to true and every other field
 * unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal object OfferRideDetailsPresenterOnTextInputStartedClosure2 :
    (OfferRideDetailsScreenContents) -> OfferRideDetailsScreenContents {

    override fun invoke(oldContents: OfferRideDetailsScreenContents): OfferRideDetailsScreenContents {
        return oldContents.copy(textInputEditionInProgress = true)
    }
}
