/*
 * Holds one app-wide RideDraft for editing a ride; clear replaces it with a fresh empty draft.
 */
package dk.talromex.domain.usecase.synchronous.ride

import dk.talromex.screens_mvp.ridesharing.create.RideDraft
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditRideDraftInteractor @Inject constructor() {

    var rideDraft = RideDraft.newEmptyRideDraft()

    fun clear() {
        rideDraft = RideDraft.newEmptyRideDraft()
    }

}
