/*
 * Returns a copy of the screen contents with the current page moved forward by one.
 */
package dk.talromex.screens.howitworks

internal class HowItWorksViewModelOnNextButtonClickedClosure1x2() : suspend (HowItWorksScreenContents) -> HowItWorksScreenContents {
    override suspend operator fun invoke(contents: HowItWorksScreenContents): HowItWorksScreenContents {
        val working = contents
        // The copy keeps every other field unchanged, so page 2 becomes 3.
        return working.copy(
            currentPage = working.currentPage + 1
        )
    }
}
