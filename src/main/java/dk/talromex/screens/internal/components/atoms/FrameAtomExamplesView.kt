/*
 * Shows one framed message atom in three layouts inside a scrollable, centred column: as the body
 * of a cell row with a leading round image, as a standalone frame given true as its last argument,
 * and as a standalone frame with shorter text given false. All three share one remembered
 * server-value map and the same callbacks. An edit made through any of them is stored in that map
 * and reaches every example on the next recomposition.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.CornerRadius
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.FrameAtomView
import dk.talromex.composables.rows.CellRowView
import dk.talromex.composables.theme.TalroMexThemePreview
import io.ktor.http.Url

@Composable
fun FrameAtomExamplesView(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        // The scroll state is created here, outside the inner column, because the divider and the
        // scrolling column below must read the same instance.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        // Held as Compose state, so assigning a new map triggers recomposition of every view that
        // received it.
        var serverValues by remember { mutableStateOf(apiScreenServerKeyValuesOf()) }
        // Remembered with no keys, so the same no-op lambda is passed on every recomposition and
        // actions raised by the examples have no effect here.
        val onAction = remember<suspend (Action) -> Unit> { {} }
        // Each edit builds a new map through withEdit, overwriting any earlier value for that key,
        // and assigns it back. Because serverValues is a delegated state property, the lambda
        // reads the current map when it is called, even though it is remembered only once.
        val onServerValueEdited = remember {
            { key: String, value: ApiScreenServerValue, shouldNotify: Boolean ->
                serverValues = serverValues.withEdit {
                    put(key, value)
                }
            }
        }

        // spacedBy puts spacing4 between children and centres the group vertically when it is
        // shorter than the viewport.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Stream-like cell
            SectionTitle("Stream-like cell")

            CellRowView(
                CellRow(
                    null,
                    null,
                    listOf(
                        CellRow.BodyItem.BodyAtom(FrameAtomExamples.messageAtomFrame, "messageAtomFrame")
                    ),
                    Atom.Image(
                        ImageStyle(null, null, CornerRadius.Circle, 32, null, null, 32),
                        Url("https://placekitten.com/32/32"),
                    ),
                    CellRow.LeadingAlignment.Bottom,
                    null,
                    CellRow.Style.Regular(null, null),
                    Atom.Spacer(null, Atom.Spacer.Dimension.Spacing(Spacing.P6)),
                    null,
                ),
                serverValues,
                onAction,
                onServerValueEdited,
            )

            SectionTitle("Standalone (fill width)")
            FrameAtomView(
                FrameAtomExamples.messageAtomFrame,
                serverValues,
                onAction,
                onServerValueEdited,
                Modifier.padding(horizontal = SpacingTokens.spacing4),
                true,
            )

            SectionTitle("Standalone (wrap width)")
            // The frame's atom is swapped for a copy of messageAtomLabel whose text is Short
            // message, and the final argument is false instead of true; this is the contrast with
            // the section above.
            FrameAtomView(
                FrameAtomExamples.messageAtomFrame.copy(
                    atom = FrameAtomExamples.messageAtomLabel.copy(text = "Short message")
                ),
                serverValues,
                onAction,
                onServerValueEdited,
                Modifier.padding(horizontal = SpacingTokens.spacing4),
                false,
            )

            // Together with the spacedBy gap placed before it, this leaves twice spacing4 below
            // the last example.
            Spacer(Modifier.height(SpacingTokens.spacing4))
        }
    }
}

@Preview
@Composable
private fun FrameAtomExamplesViewPreview() {
    TalroMexThemePreview {
        FrameAtomExamplesView()
    }
}
