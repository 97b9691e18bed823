/*
 * Renders a single-line tappable text link. A tap either runs the link's action through the
 * suspend onAction callback or, when that action is an actions list, opens a dropdown of choices.
 * The open list lives in local state that the dropdown reads, and choosing an item or dismissing
 * clears that state, which closes the menu.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.TextStylePresentation
import kotlinx.coroutines.launch

@Composable
fun LinkAtomView(
    link: Atom.Link,
    onAction: suspend (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Reset the open dropdown whenever a different link is shown
    var actionsList: Action.UIAction.ActionsList? by remember(link) { mutableStateOf(null) }

    // Maps the link's label alignment onto the row's arrangement, so a Trailing link is pushed to
    // the row's end; any other alignment value falls back to Start.
    val horizontalArrangement = when (link.alignment) {
        Atom.Label.Alignment.Center -> Arrangement.Center
        Atom.Label.Alignment.Leading -> Arrangement.Start
        Atom.Label.Alignment.Trailing -> Arrangement.End
        else -> Arrangement.Start
    }

    // An actions list is only stored in state, which makes the dropdown below show it. Any other
    // action is launched in the composition's coroutine scope because onAction suspends and a
    // click handler cannot.
    val onClick: () -> Unit = {
        val currentAction = link.action
        if (currentAction is Action.UIAction.ActionsList) {
            actionsList = currentAction
        } else {
            coroutineScope.launch {
                onAction(currentAction)
            }
        }
    }

    Row(
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Remembered so that one source is shared by the pressed-opacity animation and the click
        // handler; the alpha dims only while this same source reports a press.
        val interactionSource = remember { MutableInteractionSource() }

        val pressedAnimatedAlpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource = interactionSource)

        Box(
            modifier = Modifier
                .alpha(pressedAnimatedAlpha)
                .clickableSingle(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Kept to one line with an ellipsis; when the link carries no colour, ForegroundBlue60
            // is used.
            Text(
                text = link.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = with(TextStylePresentation) { link.style.toThemedTextStyle(
                    link.alignment,
                    link.color ?: ForegroundColor.ForegroundBlue60,
                    link.gradient,
                    link.decoration
                ) }
            )

            // Anchors the dropdown at the bottom-end corner of the link box. Selecting an item
            // clears actionsList first, closing the menu, then launches the chosen action.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                ActionsListDropdownMenu(
                    actionsList = actionsList,
                    onAction = {
                        actionsList = null
                        coroutineScope.launch { onAction(it) }
                    },
                    onDismiss = {
                        actionsList = null
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun LinkAtomViewPreview() {
    TalroMexThemePreview {
    }
}
