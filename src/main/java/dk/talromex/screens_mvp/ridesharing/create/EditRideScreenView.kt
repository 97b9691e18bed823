/*
 * View contract for the edit-ride screen; after a conflict check, the presenter calls
 * showConflictDialog with the first colliding date-time.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens_mvp.ScreenView

/**
 * View interface for the EditRide screen.
 */
interface EditRideScreenView : ScreenView<EditRideScreenArgs, EditRideScreenContents> {
    fun showConflictDialog(conflictDateTime: BackendDateTime)
}
