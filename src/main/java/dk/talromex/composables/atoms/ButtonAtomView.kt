/*
 * Renders a button atom as one of four button composables, chosen by the atom's style and size,
 * with an optional tinted icon loaded from a URL. A click either opens a dropdown of nested
 * actions or runs the atom's action through the suspending onAction callback. The loading flag set
 * during that call is passed to whichever button is drawn. The dropdown sits in the same Box, and
 * choosing an item closes it before the action is launched.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ButtonStyle.Size
import dk.talromex.backend.model.domain.ButtonStyle.Style
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.actions.Action.UIAction
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.PrimaryXsButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.ButtonStylePresentation.toThemedPrimaryButtonColors
import dk.talromex.domain.model.ButtonStylePresentation.toThemedSecondaryButtonColors
import kotlinx.coroutines.launch

@Composable
fun ButtonAtomView(
    buttonAtom: Atom.Button,
    onAction: suspend (action: Action) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    val scope = rememberCoroutineScope()
    var loading: Boolean by remember { mutableStateOf(false) }
    // Keyed on buttonAtom, so a new atom resets the list to null, which keeps the menu closed.
    var actionsList: UIAction.ActionsList? by remember(buttonAtom) { mutableStateOf<UIAction.ActionsList?>(null) }

    val onClickAction = buttonAtom.action
    // If the atom has no action, onClick stays null, and that null is passed unchanged to every
    // button variant.
    val onClick: (() -> Unit)? = onClickAction?.let {
        {
            when (it) {
                is UIAction.ActionsList -> {
                    // An actions list is not run here. Storing it opens the dropdown below, and no
                    // loading state is shown.
                    actionsList = it
                }

                else -> {
                    // The action suspends, so it runs in the composition's scope. The button shows
                    // loading until onAction returns or throws.
                    scope.launch {
                        loading = true
                        try {
                            onAction(it)
                        } finally {
                            // The finally block clears loading even when onAction throws or the
                            // coroutine is cancelled.
                            loading = false
                        }
                    }
                }
            }
        }
    }
    // The tint comes from the button composable, so it decides the icon colour. SrcIn keeps the
    // image's shape but replaces its colours with the tint.
    val icon: (@Composable (Color) -> Unit)? = buttonAtom.icon?.let { iconUrl ->
        { tint ->
            AsyncImage(
                url = iconUrl,
                contentDescription = null,
                width = when (buttonAtom.variant.size) {
                    // The icon is 20 dp square for medium buttons and 16 dp square for extra-small
                    // ones.
                    Size.M -> 20.dp
                    Size.XS -> 16.dp
                },
                height = when (buttonAtom.variant.size) {
                    Size.M -> 20.dp
                    Size.XS -> 16.dp
                },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
            )
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Style picks the colour function and size picks the composable. The primary XS button
        // takes leadingIcon instead of icon, and the secondary buttons take isLoading instead of
        // loading.
        when (buttonAtom.variant.style) {
            Style.Primary -> {
                val colors = toThemedPrimaryButtonColors(buttonAtom.variant.color)
                when (buttonAtom.variant.size) {
                    Size.M ->
                        PrimaryMediumButton(
                            onClick = onClick,
                            text = buttonAtom.title,
                            colors = colors,
                            enabled = enabled,
                            icon = icon,
                            loading = loading,
                        )

                    Size.XS ->
                        PrimaryXsButton(
                            onClick = onClick,
                            text = buttonAtom.title,
                            colors = colors,
                            enabled = enabled,
                            leadingIcon = icon,
                            loading = loading,
                        )
                }
            }

            Style.Secondary -> {
                val colors = toThemedSecondaryButtonColors(buttonAtom.variant.color)
                when (buttonAtom.variant.size) {
                    Size.M -> {
                        SecondaryMediumButton(
                            onClick = onClick,
                            text = buttonAtom.title,
                            colors = colors,
                            enabled = enabled,
                            icon = icon,
                            isLoading = loading,
                        )
                    }

                    Size.XS -> {
                        SecondaryXsButton(
                            onClick = onClick,
                            text = buttonAtom.title,
                            colors = colors,
                            enabled = enabled,
                            icon = icon,
                            isLoading = loading,
                        )
                    }
                }
            }
        }

        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            // Picking an item clears actionsList first and then launches the action without
            // setting loading, so nested actions show no spinner.
            ActionsListDropdownMenu(
                actionsList = actionsList,
                onAction = {
                    actionsList = null
                    scope.launch { onAction(it) }
                },
                onDismiss = { actionsList = null },
            )
        }
    }
}
