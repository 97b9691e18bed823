/*
 * Fills one notice cell from code once its view exists, since its highlight mode, title and
 * content are all set programmatically. One local mode value drives both the cell's styling and
 * the text naming that mode. The content pairs a plain text line with one bullet-list paragraph of
 * four localized strings.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.databinding.FragmentNoticeCellBinding
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode

@AndroidEntryPoint
class NoticeCellFragment : Hilt_NoticeCellFragment<FragmentNoticeCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentNoticeCellBinding {
        return FragmentNoticeCellBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Changing this one value updates the highlight, the title and the content text together.
        val mode = HighlightMode.INFO
        fragmentBinding.paragraphsNoticeCell.setHighlightMode(mode)
        // With INFO this gives the title "NoticeCell (INFO)".
        fragmentBinding.paragraphsNoticeCell.setTitle("NoticeCell (${mode.name})")
        // The bullet list keeps the four localized lines in the order they are listed, p1 through
        // p4.
        fragmentBinding.paragraphsNoticeCell.setContent(
            body = "This is a NoticeCell with ${mode.name} highlight",
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.BulletList(
                        listItems = listOf(
                            L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body.p1,
                            L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body.p2,
                            L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body.p3,
                            L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body.p4,
                        )
                    )
                )
            )
        )
    }
}
