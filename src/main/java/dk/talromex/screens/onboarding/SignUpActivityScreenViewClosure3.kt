/*
 * Lays out the scrollable sign-up form for a state that has contents. It shows a title, the email
 * as plain text when email is not an editable field, and one view per exposed input field in list
 * order. A legal view and a bottom spacer follow. Padding depends on whether the software keyboard
 * is visible. The bottom sheet is emitted after the form column, so it is not part of the scrolled
 * content. The factory at the end wraps a single body object in a three-argument composable
 * lambda.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Invoked when the sign up screen is in a State that contains contents.
 */
internal class SignUpActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: SignUpActivity,
) {
    /**
     * The opt-in is needed because WindowInsets.isImeVisible is marked as an experimental layout
     * API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<SignUpScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Padding is applied before verticalScroll, so it sits outside the scrolling viewport and
        // the content scrolls inside it.
        Column(
            Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .then(
                    if (WindowInsets.isImeVisible) {
                        // With the keyboard shown, only the top of the inner padding is kept and
                        // imePadding supplies the bottom space, so the column ends above the
                        // keyboard.
                        Modifier
                            .padding(top = innerPaddingModifier.calculateTopPadding())
                            .imePadding()
                    } else {
                        // Without the keyboard, all sides of the scaffold's inner padding apply.
                        Modifier
                            .padding(innerPaddingModifier)
                    },
                )
                .verticalScroll(scrollState),
        ) {
            SectionTitle(title = L10n.Signup.title)

            // For example, with exposed fields [PASSWORD, FIRST_NAME], this shows the email as
            // text, then the password view, then the first name view.
            if (!contents.exposedFormInputFields.contains(SignUpScreenContents.FormInputField.EMAIL)) {
                TextCell(text = L10n.Signup.asEmail(contents.email))
            }

            // Views are emitted in the list's order, and a field listed twice would be rendered
            // twice.
            contents.exposedFormInputFields.forEach {
                when (it) {
                    SignUpScreenContents.FormInputField.EMAIL -> activity.EmailView(contents = contents)
                    SignUpScreenContents.FormInputField.PASSWORD -> activity.PasswordView(contents = contents)
                    SignUpScreenContents.FormInputField.FIRST_NAME -> activity.FirstNameView(contents = contents)
                    SignUpScreenContents.FormInputField.LAST_NAME -> activity.LastNameView(contents = contents)
                    SignUpScreenContents.FormInputField.COUNTRY -> activity.CountryView(contents = contents)
                }
            }

            // The legal view always follows the input fields, whatever fields are exposed.
            activity.LegalView(contents = contents)

            Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
        }

        activity.BottomSheet(bottomSheetContent = contents.bottomSheetContent)

    }
}

/**
 * The body is created once per factory call and reused by each invocation of the returned lambda.
 */
internal fun SignUpActivityScreenViewClosure3(scrollState: ScrollState, activity: SignUpActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<SignUpScreenContents>) -> Unit {
    val body = SignUpActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
