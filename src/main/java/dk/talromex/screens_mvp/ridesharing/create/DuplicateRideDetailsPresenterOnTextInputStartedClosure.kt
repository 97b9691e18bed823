/*
 * Tells whether text input may start: true only when no edit is already in progress.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal object DuplicateRideDetailsPresenterOnTextInputStartedClosure : (DuplicateRideDetailsScreenContents) -> Boolean {

    override fun invoke(oldContents: DuplicateRideDetailsScreenContents): Boolean {
        return !oldContents.textInputEditionInProgress
    }
}
