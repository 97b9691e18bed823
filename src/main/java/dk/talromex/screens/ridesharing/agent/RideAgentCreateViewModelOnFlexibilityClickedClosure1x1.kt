/*
 * Change check for a flexibility click: returns true only when the captured bottom sheet differs
 * from the one currently shown.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnFlexibilityClickedClosure1x1 internal constructor(
    private val bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent
) : suspend (RideAgentCreateScreenContents) -> Boolean {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
