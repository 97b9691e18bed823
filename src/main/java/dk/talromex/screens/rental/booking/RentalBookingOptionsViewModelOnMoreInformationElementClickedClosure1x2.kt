/*
 * Builds new screen contents whose bottom sheet shows the captured more-information element, with
 * the rest of the contents copied unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.domain.model.Paragraph

internal class RentalBookingOptionsViewModelOnMoreInformationElementClickedClosure1x2(
    private val moreInformationElement: RentalBookingOptions.Section.LegacySection.Element.MoreInformation,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    override suspend fun invoke(
        contents: RentalBookingOptionsScreenContents,
    ): RentalBookingOptionsScreenContents {
        // Each source paragraph becomes one Paragraph that keeps its title and wraps its body as
        // body content, so the count and order match the element's list; an empty list yields a
        // sheet with no paragraphs.
        return contents.copy(
            bottomSheetContent = RentalBookingOptionsScreenContents.BottomSheetContent.MoreInformation(moreInformationElement.title, moreInformationElement.paragraphs.map { Paragraph(it.title, Paragraph.Content.Body(it.body)) }),
        )
    }
}
