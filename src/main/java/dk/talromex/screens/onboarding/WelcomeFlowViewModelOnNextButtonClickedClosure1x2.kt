/*
 * Returns a copy of the screen contents with currentPageIndex raised by one, e.g. 0 becomes 1;
 * other fields are unchanged.
 */
package dk.talromex.screens.onboarding

internal class WelcomeFlowViewModelOnNextButtonClickedClosure1x2 :
    suspend (WelcomeFlowScreenContents) -> WelcomeFlowScreenContents {
    override suspend fun invoke(contents: WelcomeFlowScreenContents): WelcomeFlowScreenContents =
        contents.copy(currentPageIndex = contents.currentPageIndex + 1)
}
