/*
 * Adapts a license plate atom to the shared LicensePlate component, passing its number, country
 * code and the caller's modifier. The atom's obscured flag becomes the component's selected flag.
 * A preview stacks an unobscured and an obscured plate so both states show together.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.LicensePlate
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun LicensePlateAtomView(
    plate: Atom.LicensePlate,
    modifier: Modifier = Modifier,
) {
    // obscured maps straight onto selected, so an obscured plate shows as selected.
    LicensePlate(
        number = plate.numberPlate,
        country = plate.countryCode,
        selected = plate.obscured,
        modifier = modifier
    )
}

@Composable
@Preview
private fun LicensePlateAtomViewPreview() {
    TalroMexThemePreview(
        content = {
            Column {
                // Unobscured plate, shown first in the column.
                LicensePlateAtomView(
                    plate = testLicensePlateAtom(
                        obscured = false
                    )
                )
                // Obscured plate, shown below for comparison.
                LicensePlateAtomView(
                    plate = testLicensePlateAtom(
                        obscured = true
                    )
                )
            }
        }
    )
}
