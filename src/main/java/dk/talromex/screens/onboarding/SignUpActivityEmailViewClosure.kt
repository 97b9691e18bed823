/*
 * Builds the input-cell content for the sign-up email field: a TextLine showing the email from the
 * screen contents, with an email keyboard. Typed and autofilled values both go to the view model's
 * onEmailChanged. The factory wraps a body object holding contents and activity in a composable
 * lambda.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.KeyboardType
import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine
import dk.talromex.components.modifiers.autofill

@OptIn(ExperimentalComposeUiApi::class)
class SignUpActivityEmailViewClosureBody(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity
) {
    @Composable
    operator fun invoke(inputCell: InputCellScope) {
        inputCell.TextLine(
            contents.email,
            EmailTextChangeAction(activity),
            Modifier.autofill(listOf(AutofillType.EmailAddress), EmailAutofillAction(activity)),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = activity.getImeAction(SignUpScreenContents.FormInputField.EMAIL, contents.exposedFormInputFields),
            ),
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
fun SignUpActivityEmailViewClosure(contents: SignUpScreenContents, activity: SignUpActivity): @Composable (InputCellScope) -> Unit {
    val body = SignUpActivityEmailViewClosureBody(contents, activity)
    // Each call builds a new body from the given contents, so new contents need a new call.
    return { p1 -> body(p1) }
}
