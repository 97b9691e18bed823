package dk.talromex.domain.usecase.synchronous.ride

import dk.talromex.screens_mvp.ridesharing.create.RideDraft
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the [RideDraft] used while creating a ride. */
@Singleton
class CreateRideDraftInteractor @Inject constructor() {

    /**
     * Replaced by a fresh empty draft on clear, so references taken earlier keep the old draft.
     */
    var rideDraft = RideDraft.newEmptyRideDraft()

    fun clear() {
        rideDraft = RideDraft.newEmptyRideDraft()
    }

}
