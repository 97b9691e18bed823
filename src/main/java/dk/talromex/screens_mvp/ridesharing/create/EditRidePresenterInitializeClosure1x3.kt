/*
 * Wraps freshly built edit-screen contents in an Updated screen state, whatever state the
 * presenter held before.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenState

internal class EditRidePresenterInitializeClosure1x3 :
    suspend (EditRideScreenContents) -> ScreenState<EditRideScreenContents> {
    override suspend fun invoke(contents: EditRideScreenContents): ScreenState<EditRideScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(contents)
    }
}
