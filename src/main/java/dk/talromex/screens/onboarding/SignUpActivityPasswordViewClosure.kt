/*
 * Renders the password line of the sign-up form inside an InputCellScope. Typed text and
 * autofilled values both go to the view model's onPasswordChanged. The field shows
 * contents.password as it was when the closure was built. The activity picks the IME action from
 * the set of exposed form fields, and contents.showPassword chooses between plain and masked
 * rendering.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine
import dk.talromex.components.modifiers.autofill

@OptIn(ExperimentalComposeUiApi::class)
internal class SignUpActivityPasswordViewClosureBody(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    @Composable
    operator fun invoke(inputCellScope: InputCellScope) {
        with(inputCellScope) {
            // Read during composition so that the Done keyboard action can clear focus from the
            // field.
            val focusManager = LocalFocusManager.current
            // Registers the field for password autofill, and a filled value takes the same path as
            // typed text.
            val passwordTextFieldModifier = Modifier.autofill(
                autofillTypes = listOf(AutofillType.Password),
                onFill = { activity.viewModel.onPasswordChanged(it) },
            )
            TextLine(
                value = contents.password,
                onValueChange = { activity.viewModel.onPasswordChanged(it) },
                modifier = passwordTextFieldModifier,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = activity.getImeAction(
                        formInputField = SignUpScreenContents.FormInputField.PASSWORD,
                        exposedFormInputFields = contents.exposedFormInputFields,
                    ),
                ),
                visualTransformation = if (contents.showPassword) {
                    // When showPassword is true, characters are drawn as entered.
                    VisualTransformation.None
                } else {
                    // Otherwise each character is masked on screen, while the value passed to the
                    // view model stays unchanged.
                    PasswordVisualTransformation()
                },
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
internal fun SignUpActivityPasswordViewClosure(contents: SignUpScreenContents, activity: SignUpActivity): @Composable (InputCellScope) -> Unit {
    val body = SignUpActivityPasswordViewClosureBody(contents, activity)
    return { p1 -> body(p1) }
}
