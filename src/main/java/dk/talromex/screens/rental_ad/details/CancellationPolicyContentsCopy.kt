/*
 * Produces a copy of the screen contents with the bottom sheet set to the held cancellation-policy
 * content, leaving every other field unchanged.
 */
package dk.talromex.screens.rental_ad.details

internal class CancellationPolicyContentsCopy(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.CancellationPolicy,
) : suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
