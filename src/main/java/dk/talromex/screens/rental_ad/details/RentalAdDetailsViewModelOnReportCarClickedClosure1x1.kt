/*
 * Returns true when the captured Report bottom sheet differs, by equals, from the sheet in the
 * given contents; a null current sheet also gives true.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnReportCarClickedClosure1x1(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.Report
) : suspend (RentalAdDetailsScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }

}
