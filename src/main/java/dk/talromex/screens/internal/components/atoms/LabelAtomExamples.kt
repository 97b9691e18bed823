/*
 * Holds ready-made label atoms for the example screens. Each is derived by copy from one of two
 * private templates with empty text: a BodyM base for plain labels and a TitleM base for gradient
 * labels. Changing a template changes every label copied from it that does not override the
 * changed field.
 */
package dk.talromex.screens.internal.components.atoms

import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Gradient
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom

internal object LabelAtomExamples {
    private val labelAtomBasic = Atom.Label(null, null, null, null, null, TextStyle.BodyM, "")

    val labelAtomBasicBodyM = labelAtomBasic.copy(text = "BodyM")

    /**
     * Only the text and colour change from the base, so the style stays BodyM.
     */
    val labelAtomBasicBodyMRed100 = labelAtomBasic.copy(text = "BodyM Red100", color = ForegroundColor.ForegroundRed100)

    val labelAtomBasicBodyMStrong = labelAtomBasic.copy(text = "BodyMStrong", style = TextStyle.BodyMStrong)

    private val labelAtomGradient = Atom.Label(null, null, null, null, null, TextStyle.TitleM, "")

    /**
     * Both stops carry explicit positions, 0.5 and 1.0. The label also keeps its own colour
     * argument alongside the gradient.
     */
    val labelAtomGradientLeftCustomHexColors = labelAtomGradient.copy(
        text = "Left 3 custom hex",
        color = ForegroundColor.ForegroundCustomHex("#FFC242EB"),
        gradient = Gradient(
            startPosition = Gradient.StartPosition.Left,
            stops = listOf(
                Gradient.Stop(color = ForegroundColor.ForegroundCustomHex("#FFCD66AC"), position = 0.5),
                Gradient.Stop(color = ForegroundColor.ForegroundCustomHex("#FFDA4D67"), position = 1.0),
            ),
        ),
    )

    val labelAtomGradientLeftRedGrayBlue = labelAtomGradient.copy(
        text = "Left red->gray->blue",
        color = ForegroundColor.ForegroundRed60,
        gradient = Gradient(
            startPosition = Gradient.StartPosition.Left,
            stops = listOf(
                Gradient.Stop(color = ForegroundColor.ForegroundGray100, position = 0.5),
                Gradient.Stop(color = ForegroundColor.ForegroundBlue60, position = 1.0),
            ),
        ),
    )

    /**
     * Copied from the red-gray-blue label rather than from the template, so it keeps that text,
     * colour and gradient and differs only in centre alignment.
     */
    val labelAtomGradientLeftRedGrayBlueCenterAlignment = labelAtomGradientLeftRedGrayBlue.copy(
        alignment = Atom.Label.Alignment.Center,
    )

    /**
     * Uses a TopRight start with a single stop at position 1.0, unlike the two-stop gradients
     * above.
     */
    val labelAtomGradientTopRightRedBlue = labelAtomGradient.copy(
        text = "TopRight red->blue",
        color = ForegroundColor.ForegroundRed60,
        gradient = Gradient(
            startPosition = Gradient.StartPosition.TopRight,
            stops = listOf(
                Gradient.Stop(color = ForegroundColor.ForegroundBlue60, position = 1.0),
            ),
        ),
    )
}
