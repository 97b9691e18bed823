/*
 * Returns a copy of the screen contents with the bottom sheet content replaced by the captured
 * value, while the ride agent draft and other fields are copied over unchanged.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnSearchRadiusClickedClosure1x2(
    private val bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent,
) : suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): RideAgentCreateScreenContents {
        return contents.copy(
            bottomSheetContent = bottomSheetContent,
        )
    }
}
