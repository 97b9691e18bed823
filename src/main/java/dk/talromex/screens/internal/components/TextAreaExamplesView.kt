/*
 * Shows a demo screen with one titled text area. The text typed into it is held in local Compose
 * state and passed to the showMessage callback on every change. The outer column places a divider
 * above an inner scrolling column, and both take the same scroll state. The preview sends each
 * message to a short Android toast inside the app theme.
 */
package dk.talromex.screens.internal.components

import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun TextAreaExamplesView(
    showMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Created in the outer column so one instance feeds both the divider above and the scroll
        // modifier below; splitting it would leave the divider unaware of the list's scroll
        // position.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollableState = scrollState)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Starts empty and survives recomposition but not leaving the composition; it is the
            // field's only source of text, so each edit must be written back here.
            var textAreaValue by remember { mutableStateOf("") }

            // Each keystroke stores the new text first and then reports it whole, so typing "ab"
            // sends two messages ending in "a" and "ab".
            TextArea(
                title = "TextArea1 (Title)",
                bodyContent = {
                    TextAreaTextField(
                        value = textAreaValue,
                        onValueChange = {
                            textAreaValue = it
                            showMessage("TextArea1 TextArea value: $it")
                        },
                        placeholder = { Text(text = "Placeholder") },
                    )
                },
            )

            Divider()

        }
    }
}

@Preview
@Composable
fun TextAreaExamplesViewPreview() {
    val context = LocalContext.current

    // The theme follows the device's dark mode setting, and toasts use the context captured just
    // above.
    TalroMexTheme(darkTheme = isSystemInDarkTheme()) {
        TextAreaExamplesView(
            showMessage = { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            },
        )
    }
}
