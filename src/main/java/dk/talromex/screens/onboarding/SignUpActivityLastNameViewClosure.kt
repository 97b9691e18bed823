package dk.talromex.screens.onboarding

import androidx.compose.ui.Modifier

import androidx.compose.ui.autofill.AutofillType

import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine
import dk.talromex.components.modifiers.autofill

import androidx.compose.foundation.text.KeyboardOptions

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable content of the last-name input cell; it mirrors the first-name cell but uses the
 * last-name field and autofill type.
 */
class SignUpActivityLastNameViewClosure(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity
) : (InputCellScope, Composer, Int) -> Unit {
    override fun invoke(inputCell: InputCellScope, composer: Composer, changed: Int) {
          var changed1 = changed
          // If the caller has not settled whether inputCell is stable, ask the composer and record
          // the answer in the change flags.
          if ((changed and 14) == 0) {
            changed1 = changed1 or if (composer.changed(inputCell)) 4 else 2
          }
          // Skips the whole body when nothing the cell depends on has changed and the composer
          // allows skipping.
          if ((changed1 and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd();
            return
          }

          // Tracing runs only while a trace is being recorded.
          if (isTraceInProgress()) {
            traceEventStart(-1019485715, changed1, -1, "dk.talromex.screens.onboarding.SignUpActivity.LastNameView.<anonymous> (SignUpActivity.kt:398)")
          }
          val inputCell2 = inputCell;
          val lastNameInputState = contents.lastName;
          val lastNameTextChanged = LastNameChangeAction(activity);
          // Autofill and typing both call onLastNameChanged, so the view model gets one update
          // path.
          val modifier = Modifier.Companion.autofill(listOf(AutofillType.PersonLastName), LastNameAutofillAction(activity));
          val keyboardOptions = KeyboardOptions(
            capitalization=KeyboardCapitalization.Companion.Words,
            keyboardType= KeyboardType.Companion.Text,
            imeAction=activity.getImeAction(SignUpScreenContents.FormInputField.LAST_NAME, contents.exposedFormInputFields),
          );
          inputCell2.TextLine(lastNameInputState, lastNameTextChanged, modifier, null, null, keyboardOptions, null, null, composer, changed1 and 14, 216);

          if (isTraceInProgress()) {
            traceEventEnd()
          }
    }
}
