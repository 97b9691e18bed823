/*
 * Returns true while the contents still carry bottom-sheet content, and false once it is null.
 */
package dk.talromex.screens.onboarding

internal class SignUpViewModelOnBottomSheetClosedClosure1x1 : suspend (SignUpScreenContents) -> Boolean {

    override suspend fun invoke(contents: SignUpScreenContents): Boolean =
        contents.bottomSheetContent != null
}
