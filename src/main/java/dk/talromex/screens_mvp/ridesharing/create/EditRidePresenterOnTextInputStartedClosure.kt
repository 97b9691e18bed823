/*
 * Returns true only when no text input edit is already marked as in progress.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal object EditRidePresenterOnTextInputStartedClosure : (EditRideScreenContents) -> Boolean {
    override fun invoke(oldContents: EditRideScreenContents): Boolean {
        return !oldContents.textInputEditionInProgress
    }
}
