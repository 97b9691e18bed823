/*
 * Returns a copy of the given screen contents in which only the bottom sheet is replaced by the
 * captured Report sheet. Every other field is carried over unchanged.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnReportCarClickedClosure1x2(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.Report
) : suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents {
        return contents.copy(
            bottomSheetContent = bottomSheetContent
        )
    }

}
