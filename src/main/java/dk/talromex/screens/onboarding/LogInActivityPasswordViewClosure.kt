/*
 * Renders the password line of the login form inside an input cell. The text shown comes from the
 * screen contents, while typed edits, autofill and the keyboard's Done key each go to their own
 * callback object built from the activity. Masking follows contents.showPassword, which
 * LogInActivityPasswordViewClosure3Body also reads for its show/hide label. A focus requester
 * attached to the field and a remembered flag are both handed to an effect that is keyed on that
 * flag.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine
import dk.talromex.components.modifiers.autofill

@OptIn(ExperimentalComposeUiApi::class)
internal class LogInActivityPasswordViewClosure(
    private val contents: LogInScreenContents,
    private val activity: LogInActivity,
) : @Composable (InputCellScope) -> Unit {

    @Composable
    override fun invoke(position: InputCellScope) {
        // This scope is tied to the composition and is handed to the Done handler, so anything
        // launched through it is cancelled once this field leaves the composition.
        val actionScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        // Remembered so that the same requester stays attached to the field across recompositions;
        // a new one each time would not match the instance the effect below holds.
        val passwordFocusRequester = remember { FocusRequester() }
        // Starts as true and serves both as the effect's key and as an argument to it, so a change
        // to its value restarts the effect.
        val requestPasswordFocus = remember { mutableStateOf(true) }

        position.TextLine(
            text = contents.password,
            onTextChanged = LogInActivityPasswordViewClosure1x3(activity),
            modifier =
                Modifier.focusRequester(passwordFocusRequester)
                    .autofill(
                        autofillTypes = listOf(AutofillType.Password),
                        onFill = LogInActivityPasswordViewClosure1x1(activity),
                    ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions =
                KeyboardActions(
                    onDone = LogInActivityPasswordViewClosure1x2(focusManager, actionScope, activity),
                ),
            visualTransformation =
                if (contents.showPassword) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                },
        )

        // Keyed only on the flag's value, so the effect runs on first composition and again only
        // when that value changes, not on every recomposition.
        LaunchedEffect(
            requestPasswordFocus.value,
            LogInActivityPasswordViewClosure1x4x1(passwordFocusRequester, requestPasswordFocus),
        )
    }
}
