/*
 * Builds the input-cell content for the sign-up last-name field: a TextLine showing the last name
 * from the screen contents. Typed and autofilled values both go to the view model's
 * onLastNameChanged. The factory wraps a body object holding contents and activity in a composable
 * lambda, and the activity picks the IME action from the exposed fields.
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
class SignUpActivityLastNameViewClosureBody(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity
) {
    @Composable
    operator fun invoke(inputCell: InputCellScope) {
        inputCell.TextLine(
            contents.lastName,
            LastNameChangeAction(activity),
            Modifier.autofill(listOf(AutofillType.PersonLastName), LastNameAutofillAction(activity)),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = activity.getImeAction(SignUpScreenContents.FormInputField.LAST_NAME, contents.exposedFormInputFields),
            ),
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
fun SignUpActivityLastNameViewClosure(contents: SignUpScreenContents, activity: SignUpActivity): @Composable (InputCellScope) -> Unit {
    val body = SignUpActivityLastNameViewClosureBody(contents, activity)
    // Each call builds a new body from the given contents, so new contents need a new call.
    return { p1 -> body(p1) }
}
