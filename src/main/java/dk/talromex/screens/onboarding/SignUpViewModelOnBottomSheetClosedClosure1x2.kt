/*
 * Returns a copy of the sign-up state whose bottomSheetContent is null, closing any open sheet.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnBottomSheetClosedClosure1x2 : suspend (SignUpScreenContents) -> SignUpScreenContents {

    override suspend operator fun invoke(state: SignUpScreenContents) = state.copy(bottomSheetContent = null)
}
