/*
 * Shows a centered, scrollable column of license plate atoms, each rendered by
 * LicensePlateAtomView. Every Atom.LicensePlate is built from a country code string, a plate text
 * and a boolean. The outer column holds DividerOnScrollTop, and the inner column scrolls using the
 * same remembered ScrollState, with spacing4 between plates.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LicensePlateAtomView
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Preview(showBackground = true)
@Composable
private fun LicensePlateAtomExamplesViewPreview() {
    TalroMexThemePreview {
        LicensePlateAtomExamplesView(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain),
        )
    }
}

@Composable
internal fun LicensePlateAtomExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // One ScrollState is shared by the divider and the scrolling column, so the divider reacts
        // to this column's scroll offset.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This is the only sample whose third argument is true. Every other row passes false,
            // so this row alone shows the true case.
            LicensePlateAtomView(plate = Atom.LicensePlate(CountryCode.Denmark.isoCode, "DT41404", true))
            // This row passes the literal "dk" instead of CountryCode.Denmark.isoCode, so a
            // country code can be checked when given as a raw lowercase string.
            LicensePlateAtomView(plate = Atom.LicensePlate("dk", "DT41404", false))
            LicensePlateAtomView(plate = Atom.LicensePlate(CountryCode.Sweden.isoCode, "DT41404", false))
            // The Spanish sample uses a different plate text that contains a space. All other
            // samples reuse "DT41404".
            LicensePlateAtomView(plate = Atom.LicensePlate(CountryCode.Spain.isoCode, "1404 DSW", false))
            LicensePlateAtomView(plate = Atom.LicensePlate(CountryCode.Finland.isoCode, "DT41404", false))
            LicensePlateAtomView(plate = Atom.LicensePlate(CountryCode.Switzerland.isoCode, "DT41404", false))
            LicensePlateAtomView(plate = Atom.LicensePlate(CountryCode.Austria.isoCode, "DT41404", false))
        }
    }
}
