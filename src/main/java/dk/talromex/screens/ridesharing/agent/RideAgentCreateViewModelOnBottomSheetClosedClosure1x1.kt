/*
 * Returns true only when the contents currently hold a bottom sheet, meaning bottomSheetContent is
 * not null.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RideAgentCreateScreenContents) -> Boolean {
    override suspend fun invoke(contents: RideAgentCreateScreenContents): Boolean =
        contents.bottomSheetContent != null
}
