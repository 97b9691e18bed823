/*
 * Returns true only when the old contents show no text input edit in progress.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal object OfferRideDetailsPresenterOnTextInputStartedClosure :
    (OfferRideDetailsScreenContents) -> Boolean {

    override fun invoke(oldContents: OfferRideDetailsScreenContents): Boolean {
        return !oldContents.textInputEditionInProgress
    }
}
