/*
 * Draws the free-text part of a rating request, with the element's placeholder as a gray label in
 * the input text style. The text moves through readMessage and writeMessage on the shared message
 * state, which the send callback reads when the rating goes out.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import dk.talromex.screens.ScreenScope
import androidx.compose.material3.Text

internal class StreamElementRatingRequestViewStreamElementRatingRequestViewClosure1x2x2(
  private val focusManager: FocusManager,
  private val message: MutableState<String>,
  private val streamElement: StreamElement.RatingRequest,
) : @Composable (ScreenScope) -> Unit {
  @Composable
  override fun invoke(it: ScreenScope) {
    TextArea(
      value = message.readMessage(),
      onValueChange = { value -> message.writeMessage(value) },
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
      keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(false) }),
      label = {
        Text(
          text = streamElement.placeholder,
          style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
        )
      },
    )
  }
}
