/*
 * Records a new file upload in the contents as an ActiveFileUpload at the Launch stage. It copies
 * the UploadFile action's endpoint path, file types and server key, and leaves the second field
 * null.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure17x2(
    private val action: Action,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents {
        // The cast throws unless the action is an UploadFile.
        val action = this.action as Action.UploadFile
        return contents.copy(
            activeFileUpload = ApiScreenContents.State.ActiveFileUpload(
                action.endpointPath,
                null,
                action.fileTypes,
                action.serverKey,
                ApiScreenContents.State.ActiveFileUpload.Stage.Launch,
            ),
        )
    }
}
