/*
 * Returns true only when the captured country selection differs from the bottom sheet held in the
 * given state, using the types' equality.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnCountryClickedClosure1x1(
    private val bottomSheetContent: SignUpScreenContents.BottomSheetContent.CountrySelection,
) : suspend (SignUpScreenContents) -> Boolean {

    override suspend operator fun invoke(state: SignUpScreenContents): Boolean {
        return bottomSheetContent != state.bottomSheetContent
    }
}
