/*
 * Renders a scrolling catalogue of NoticeCell variants, one group for each
 * NoticeCell.HighlightColor entry. Each group shows six combinations, each followed by a Divider:
 * title only, text only, title with text, title with a bullet list, title with text and bullets,
 * and title with text and a local image. The bullet items are four localized strings that are read
 * once and reused. The divider above the list uses the same scroll state as the scrolling column.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.utils.L10n

@Composable
fun NoticeCellExamplesView(
    modifier: Modifier = Modifier,
) {
    // The four bullet strings come from this localized body and are shared by both bulleted cells
    // in every group.
    val body = L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body
    val p1 = body.p1
    val p2 = body.p2
    val p3 = body.p3
    val p4 = body.p4
    Column(modifier = modifier.fillMaxSize()) {
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            // Groups follow the order of the enum entries, so a new highlight colour gets its own
            // six-cell group with no further change. Its name is shown in each label.
            NoticeCell.HighlightColor.entries.forEach { highlightColor ->
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell (${highlightColor.name})",
                )

                // A Divider follows every cell, including the last cell of a group, so consecutive
                // groups are separated by exactly one divider.
                Divider()

                // This variant passes text without a title, to show how the cell lays out body
                // text alone.
                NoticeCell(
                    highlightColor = highlightColor,
                    text = "NoticeCell (${highlightColor.name})",
                )

                Divider()

                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell (${highlightColor.name})",
                    text = "This is a NoticeCell with ${highlightColor.name} highlight",
                )

                Divider()

                // The paragraphs list holds a single Paragraph whose content is a BulletList of p1
                // to p4, one bullet per string.
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell (${highlightColor.name})",
                    paragraphs = listOf(
                        Paragraph(
                            content = Paragraph.Content.BulletList(
                                listOf(
                                    p1,
                                    p2,
                                    p3,
                                    p4,
                                ),
                            ),
                        ),
                    ),
                )

                Divider()

                // This variant combines the title, the text and the same bullet list in one cell.
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell (${highlightColor.name})",
                    text = "This is a NoticeCell with ${highlightColor.name} highlight",
                    paragraphs = listOf(
                        Paragraph(
                            content = Paragraph.Content.BulletList(
                                listOf(
                                    p1,
                                    p2,
                                    p3,
                                    p4,
                                ),
                            ),
                        ),
                    ),
                )

                Divider()

                // The image is supplied as ImageReference.Local wrapping a bundled asset.
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell (${highlightColor.name})",
                    text = "This is a NoticeCell with ${highlightColor.name} highlight",
                    image = ImageReference.Local(Assets.Rental.SearchResults.highDemand),
                )

                Divider()
            }
        }
    }
}

/**
 * The preview wraps the view in the theme and adds horizontal padding.
 */
@Preview
@Composable
private fun NoticeCellExamplesViewPreview() = TalroMexThemePreview {
    NoticeCellExamplesView(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
    )
}
