/*
 * Builds the key-return step's lazy list. It adds three rows in a fixed order: a key illustration,
 * the section title and the subtitle. Each row is filled from the contents passed in.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.compose.foundation.lazy.LazyListScope

internal class RentalContractKeyReturnLazyListContent(
    private val contents: RentalContractKeyReturnScreenContents
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each key must stay unique within the list, and contentType lets rows of the same type
        // reuse compositions.
        lazyColumn.item(
            key = "illustration_text_cell",
            contentType = "illustration_text_cell"
        ) { SingleIllustrationView(illustration = TalroMexIllustrations.Key) }
        lazyColumn.item(
            key = "title",
            contentType = "section_title"
        ) { SectionTitleView(text = contents.rentalContractKeyReturn.title) }
        // Wraps the contents in a subtitle item and calls it with this item scope as receiver.
        lazyColumn.item(
            key = "subtitle",
            contentType = "text_cell"
        ) { RentalContractKeyReturnSubtitleItem(contents)(this) }
    }
}
