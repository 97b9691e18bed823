/*
 * Returns a copy of the given screen contents with scrollToSection set to null. All other fields
 * keep their values, so applying it again changes nothing.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnScrollToSectionHandledClosure1x2 :
    suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents {
        return contents.copy(
            scrollToSection = null
        )
    }

}
