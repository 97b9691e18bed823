/*
 * Wraps successfully loaded contents in an Updated screen state, with no reference to the
 * presenter or to any previous state.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenState

internal class DuplicateRideDetailsPresenterInitializeClosure1x3 :
    suspend (DuplicateRideDetailsScreenContents) -> ScreenState<DuplicateRideDetailsScreenContents> {

    override suspend fun invoke(contents: DuplicateRideDetailsScreenContents): ScreenState<DuplicateRideDetailsScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(contents)
    }
}
