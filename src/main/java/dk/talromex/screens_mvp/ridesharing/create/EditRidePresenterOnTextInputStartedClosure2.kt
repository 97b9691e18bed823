/*
 * Copies the contents with the text-input-in-progress flag set to true and every other field
 * unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal object EditRidePresenterOnTextInputStartedClosure2 : (EditRideScreenContents) -> EditRideScreenContents {
    override fun invoke(oldContents: EditRideScreenContents): EditRideScreenContents {
        return oldContents.copy(textInputEditionInProgress = true)
    }
}
