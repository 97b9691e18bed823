/*
 * Builds one frame atom fixture from one label fixture, each created once as a property of the
 * object.
 */
package dk.talromex.screens.internal.components.atoms

import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.CornerRadius
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom

/**
 * Frame fixtures of the frame atom examples: a message label in a padded, rounded frame.
 */
internal object FrameAtomExamples {
    val messageAtomLabel = Atom.Label(null, null, null, null, null, TextStyle.BodyM, "A message that is long enough to wrap onto a second line")

    /**
     * Reads messageAtomLabel as its atom, so that label must stay declared above, since object
     * properties initialise in source order.
     */
    val messageAtomFrame = Atom.Frame(
        atom = messageAtomLabel,
        backgroundColor = BackgroundColor.BackgroundGray10,
        border = null,
        cornerRadius = CornerRadius.Default,
        padding = Atom.Frame.Padding(Spacing.P3, Spacing.P4, Spacing.P3, Spacing.P4),
    )
}
