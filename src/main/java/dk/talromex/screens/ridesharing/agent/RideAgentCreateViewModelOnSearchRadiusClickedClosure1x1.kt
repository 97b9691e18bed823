/*
 * Returns true only when the captured bottom sheet content differs from the one currently in the
 * contents, so an identical selection yields false.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnSearchRadiusClickedClosure1x1(
    private val bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent,
) : suspend (RideAgentCreateScreenContents) -> Boolean {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
