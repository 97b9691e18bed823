/*
 * Builds a copy of the given sign-up state whose bottomSheetContent is the captured country
 * selection, leaving all other fields as they were.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnCountryClickedClosure1x2(
    private val bottomSheetContent: SignUpScreenContents.BottomSheetContent.CountrySelection,
) : suspend (SignUpScreenContents) -> SignUpScreenContents {

    override suspend operator fun invoke(state: SignUpScreenContents): SignUpScreenContents {
        return state.copy(
            bottomSheetContent = bottomSheetContent,
        )
    }
}
