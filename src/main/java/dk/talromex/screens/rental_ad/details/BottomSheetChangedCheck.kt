/*
 * Answers true when the screen's current bottom sheet differs from the held cancellation-policy
 * content, meaning an update is needed.
 */
package dk.talromex.screens.rental_ad.details

internal class BottomSheetChangedCheck(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.CancellationPolicy,
) : suspend (RentalAdDetailsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
