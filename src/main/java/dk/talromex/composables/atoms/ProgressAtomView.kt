/*
 * Shows an Atom.Progress by passing only its value and the caller's modifier to the shared
 * Progress composable.
 */
package dk.talromex.composables.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.Progress
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun ProgressAtomView(
    progress: Atom.Progress,
    modifier: Modifier = Modifier
) {

    Progress(progress.value, modifier)
}

@Preview
@Composable
private fun ProgressAtomViewPreview() {
    TalroMexThemePreview {
    }
}
