/*
 * Builds the input-cell content for the sign-up first-name field: a TextLine showing the first
 * name from the screen contents. Typed and autofilled values both go to the view model's
 * onFirstNameChanged. The factory wraps a body object holding contents and activity in a
 * composable lambda, and the activity picks the IME action from the exposed fields.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine
import dk.talromex.components.modifiers.autofill

@OptIn(ExperimentalComposeUiApi::class)
class SignUpActivityFirstNameViewClosureBody(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity
) {
    @Composable
    operator fun invoke(inputCell: InputCellScope) {
        inputCell.TextLine(
            contents.firstName,
            FirstNameChangeAction(activity),
            Modifier.autofill(listOf(AutofillType.PersonFirstName), FirstNameAutofillAction(activity)),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = activity.getImeAction(SignUpScreenContents.FormInputField.FIRST_NAME, contents.exposedFormInputFields),
            ),
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
fun SignUpActivityFirstNameViewClosure(contents: SignUpScreenContents, activity: SignUpActivity): @Composable (InputCellScope) -> Unit {
    val body = SignUpActivityFirstNameViewClosureBody(contents, activity)
    // Each call builds a new body from the given contents, so new contents need a new call.
    return { p1 -> body(p1) }
}
