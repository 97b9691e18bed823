/*
 * Routes one server-described atom to the composable for its concrete type, so a screen can draw
 * any atom through a single call. The screen's key-value state and the value-change callback go
 * only to the atoms that read or change values, and the suspending action handler goes only to the
 * interactive ones. isParentEnabled does double duty: it stretches the atom to full width and is
 * also the button's enabled flag, while a frame takes it as fillWidth. A null atom draws nothing.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.SpacingTokens

/**
 * isParentEnabled defaults to false, so unless a caller opts in, buttons render disabled and atoms
 * keep their own width.
 */
@Composable
public fun AtomView(
    atom: Atom?,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onValueChanged: (key: String, value: ApiScreenServerValue, commit: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isParentEnabled: Boolean = false,
) {
    // fillMaxWidth is placed before the caller's modifier, so it sits outermost in the chain.
    val viewModifier = (if (isParentEnabled) Modifier.fillMaxWidth() else Modifier).then(modifier)

    // The frame branch gets the raw modifier and applies full width itself through fillWidth.
    // Frame and rating atoms get onValueChanged, while checkbox and radio only read values. A
    // label with no numberOfLines gets Int.MAX_VALUE, which means unlimited lines.
    when (atom) {
        is Atom.AnimatedImage -> AnimatedImageAtomView(
            image = atom,
            modifier = viewModifier
        )

        is Atom.Button -> ButtonAtomView(
            buttonAtom = atom,
            onAction = onAction,
            modifier = viewModifier,
            enabled = isParentEnabled,
        )
        is Atom.Image -> ImageAtomView(
            image = atom,
            modifier = viewModifier
        )

        is Atom.ImageWithOverlay -> ImageWithOverlayAtomView(
            overlay = atom,
            onAction = onAction,
            modifier = viewModifier
        )

        is Atom.Label -> LabelAtomView(
            label = atom,
            modifier = viewModifier,
            maxLines = atom.numberOfLines ?: Int.MAX_VALUE,
        )

        is Atom.IconText -> Row(
            modifier = viewModifier,
            horizontalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // run makes image and label refer to the atom's own properties. Neither child gets a
            // modifier, so only the row takes the caller's sizing, spacing its children by
            // spacing1 and centring them vertically.
            atom.run {
                ImageAtomView(image = image)
                // The label is always cut to one line here, whatever numberOfLines the atom
                // carries.
                LabelAtomView(label = label, maxLines = 1)
            }
        }

        is Atom.CameraPlaceholder -> CameraPlaceholderAtomView(
            placeholder = atom,
            onAction = onAction,
            modifier = viewModifier
        )

        is Atom.Tag -> TagAtomView(
            tag = atom,
            modifier = viewModifier
        )

        is Atom.Spacer -> SpacerAtomView(
            spacer = atom,
            modifier = viewModifier
        )

        is Atom.Progress -> ProgressAtomView(
            progress = atom,
            modifier = viewModifier
        )

        is Atom.Frame -> FrameAtomView(
            frame = atom,
            values = values,
            onAction = onAction,
            modifier = modifier,
            fillWidth = isParentEnabled,
            onValue = onValueChanged
        )

        is Atom.LicensePlate -> LicensePlateAtomView(
            plate = atom,
            modifier = viewModifier
        )

        is Atom.Link -> LinkAtomView(
            link = atom,
            onAction = onAction,
            modifier = viewModifier
        )

        is Atom.RatingSelectable -> RatingSelectableAtomView(
            selectable = atom,
            modifier = viewModifier,
            onAction = onAction,
            values = values,
            onAtomUpdate = onValueChanged
        )

        is Atom.Checkbox -> CheckboxAtomView(
            checkbox = atom,
            modifier = viewModifier,
            values = values
        )

        is Atom.Radio -> RadioAtomView(
            radio = atom,
            modifier = viewModifier,
            values = values
        )

        // A null atom is allowed so callers can pass optional slots straight through, and it emits
        // no UI.
        null -> Unit
    }
}
