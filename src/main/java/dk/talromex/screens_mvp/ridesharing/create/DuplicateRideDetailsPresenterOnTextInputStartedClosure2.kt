/*
 * Marks text input as in progress by returning a copy of the contents with only that flag set to
 * true.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal object DuplicateRideDetailsPresenterOnTextInputStartedClosure2 :
    (DuplicateRideDetailsScreenContents) -> DuplicateRideDetailsScreenContents {

    override fun invoke(oldContents: DuplicateRideDetailsScreenContents): DuplicateRideDetailsScreenContents {
        return oldContents.copy(textInputEditionInProgress = true)
    }
}
