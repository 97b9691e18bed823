/*
 * Returns a copy of the screen contents with bottomSheetContent cleared to null and every other
 * field carried over unchanged.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents {
    override suspend fun invoke(contents: RideAgentCreateScreenContents): RideAgentCreateScreenContents =
        contents.copy(
            bottomSheetContent = null
        )
}
