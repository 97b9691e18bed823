/*
 * View contract for this screen; beyond the base ScreenView, it adds one callback that shows a
 * dialog for a conflicting date and time.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens_mvp.ScreenView

interface DuplicateRideDetailsScreenView: ScreenView<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents> {
    fun showConflictDialog(
        conflictDateTime: BackendDateTime,
    )
}
