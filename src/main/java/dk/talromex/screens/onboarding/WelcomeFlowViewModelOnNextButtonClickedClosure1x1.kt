package dk.talromex.screens.onboarding

// Tells whether there is a page after the current one.
internal class WelcomeFlowViewModelOnNextButtonClickedClosure1x1 : suspend (WelcomeFlowScreenContents) -> Boolean {
    /**
     * True only when a later page exists; with three pages (lastIndex 2) index 1 gives true and
     * index 2 false, and empty pages always give false.
     */
    override suspend fun invoke(contents: WelcomeFlowScreenContents): Boolean =
        contents.currentPageIndex < contents.welcomeStepPages.lastIndex
}
