/*
 * Builds fixed domain atoms for previews. The variants copy the base label and change only a few
 * fields, so a change to testLabelAtom carries into every label variant.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Gradient
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom

/*
 * Atoms for the previews of the atom views.
 */

internal fun testLabelAtom(): Atom.Label = Atom.Label(
    alignment = null,
    color = null,
    decoration = null,
    gradient = null,
    numberOfLines = null,
    style = TextStyle.BodyM,
    text = "Label",
)

/**
 * A body label whose text runs from blue to green, left to right.
 */
internal fun testLabelGradientAtom(): Atom.Label = testLabelAtom().copy(
    gradient = Gradient(
        startPosition = Gradient.StartPosition.Left,
        stops = listOf(
            Gradient.Stop(ForegroundColor.ForegroundBlue60, 0.0),
            Gradient.Stop(ForegroundColor.ForegroundGreen60, 1.0),
        ),
    ),
    text = "Gradient label",
)

/**
 * Keeps the blue-to-green gradient and swaps the style for the brand title style.
 */
internal fun testLabelGradientHeadlineAtom(): Atom.Label = testLabelGradientAtom().copy(
    style = TextStyle.TitleLBrand,
    text = "Gradient headline",
)

/**
 * The country code and plate text are the same either way and only obscured differs, so a preview
 * can compare both states.
 */
internal fun testLicensePlateAtom(obscured: Boolean): Atom.LicensePlate = Atom.LicensePlate(
    countryCode = "DK",
    numberPlate = "AB 12 345",
    obscured = obscured,
)
