/*
 * Reports whether another step exists after the current page, which gates moving forward on the
 * next button.
 */
package dk.talromex.screens.howitworks

internal class HowItWorksViewModelOnNextButtonClickedClosure1x1() : suspend (HowItWorksScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: HowItWorksScreenContents): Boolean {
        val currentPage = contents.currentPage
        val lastPage = contents.howItWorksSteps.lastIndex
        // With three steps, lastIndex is 2, so page 1 gives true and page 2 gives false.
        return currentPage < lastPage
    }
}
