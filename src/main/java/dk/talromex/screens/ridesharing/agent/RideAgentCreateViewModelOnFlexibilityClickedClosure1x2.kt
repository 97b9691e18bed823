/*
 * Returns the screen contents with the captured bottom sheet swapped in. It is meant to run after
 * the matching inequality check has allowed the change.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnFlexibilityClickedClosure1x2 internal constructor(
    private val bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent
) : suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): RideAgentCreateScreenContents {
        return contents.copy(bottomSheetContent = bottomSheetContent)
    }
}
