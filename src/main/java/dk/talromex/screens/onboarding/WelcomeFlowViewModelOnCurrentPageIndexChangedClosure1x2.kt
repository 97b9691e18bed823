/*
 * Returns a copy of the screen contents with currentPageIndex set to the captured index; every
 * other field is kept.
 */
package dk.talromex.screens.onboarding

internal class WelcomeFlowViewModelOnCurrentPageIndexChangedClosure1x2(
    private val currentPageIndex: Int,
) : suspend (WelcomeFlowScreenContents) -> WelcomeFlowScreenContents {
    override suspend fun invoke(contents: WelcomeFlowScreenContents): WelcomeFlowScreenContents =
        contents.copy(currentPageIndex = currentPageIndex)
}
