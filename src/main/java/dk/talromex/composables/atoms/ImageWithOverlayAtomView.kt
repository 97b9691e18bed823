/*
 * Draws a primary image with a secondary image layered over it in one Box, plus a dropdown menu
 * for action lists. The primary image is clickable only when the atom carries an action. A click
 * on an ActionsList stores it in remembered state, which feeds the dropdown anchored at the
 * bottom-end corner. Any other action is launched through onAction on the composition's coroutine
 * scope. Picking a menu item or dismissing the menu clears that state.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.domain.model.AtomPresentation
import dk.talromex.domain.model.ImageStylePresentation
import kotlinx.coroutines.launch

@Composable
fun ImageWithOverlayAtomView(
    overlay: Atom.ImageWithOverlay,
    onAction: suspend (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null means no list is showing; keying remember on overlay resets it to null whenever a
    // different atom is passed in.
    val actionsList: MutableState<Action.UIAction.ActionsList?> = remember(overlay) { mutableStateOf(null) }
    // onAction is a suspend function, so every call goes through this scope, which Compose cancels
    // when the view leaves composition.
    val coroutineScope = rememberCoroutineScope()

    fun clearActionsList() {
        actionsList.value = null
    }

    // An actions list opens the dropdown menu; any other action is handed to onAction.
    val onClick: (() -> Unit)? = overlay.action?.let { action ->
        {
            if (action is Action.UIAction.ActionsList) {
                actionsList.value = action
            } else {
                // The action runs on its own coroutine, so the click handler returns at once
                // without waiting for it.
                coroutineScope.launch {
                    onAction.invoke(action)
                }
            }
        }
    }

    Row(modifier = modifier) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ImageAtomView(
                image = overlay.primary,
                modifier = (onClick?.let { clickListener ->
                    with(ImageStylePresentation) {
                        // The clip comes before clickableSingle, so the click indication is drawn
                        // inside the image's clipped shape; with no action the image gets a bare
                        // Modifier and is neither clipped here nor clickable.
                        Modifier.clipOption(overlay.primary.style)
                    }
                        .clickableSingle(
                            timeout = 150L,
                            onClick = clickListener
                        )
                } ?: Modifier)
            )

            // Declared after the primary image, so it is drawn on top of it, placed by the atom's
            // own alignment and paddings.
            ImageAtomView(
                image = overlay.secondary,
                modifier = Modifier
                    .align(with(AtomPresentation) { overlay.secondaryAlignment.toAlignment() })
                    .padding(with(AtomPresentation) { overlay.secondaryPaddings.toPaddingValues() })
            )

            // Wrapping the menu in a bottom-end aligned Box anchors it to that corner of the
            // primary image.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                // A chosen item first clears the state and then launches the action, so the menu's
                // state is cleared before the action runs.
                ActionsListDropdownMenu(
                    actionsList = actionsList.value,
                    onAction = { action ->
                        clearActionsList()
                        coroutineScope.launch { onAction.invoke(action) }
                    },
                    onDismiss = ::clearActionsList
                )
            }
        }
    }
}
