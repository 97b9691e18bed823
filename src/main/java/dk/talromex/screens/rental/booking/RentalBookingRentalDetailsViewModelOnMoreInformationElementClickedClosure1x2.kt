/*
 * Builds a more-information bottom sheet from an option section element and places it in a copy of
 * the screen contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.domain.model.Paragraph

/**
 * What: Shows more information as shown in the given [moreInformationElement].
 */
internal class RentalBookingRentalDetailsViewModelOnMoreInformationElementClickedClosure1x2(
	private val moreInformationElement: RentalBookingOptions.Section.LegacySection.Element.MoreInformation,
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) =
		contents.copy(
			bottomSheetContent = RentalBookingRentalDetailsScreenContents.BottomSheetContent.MoreInformation(
				title = moreInformationElement.title,
				paragraphs = moreInformationElement.paragraphs.map {
					// Each source paragraph becomes one display paragraph with the same title and
					// its body wrapped as body content, keeping order and count.
					Paragraph(
						title = it.title,
						content = Paragraph.Content.Body(it.body),
					)
				},
			),
		)
}
