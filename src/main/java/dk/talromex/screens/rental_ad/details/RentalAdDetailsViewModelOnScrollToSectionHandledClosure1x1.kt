/*
 * Returns true exactly when the given screen contents hold a non-null scrollToSection; otherwise
 * it returns false.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnScrollToSectionHandledClosure1x1 :
    suspend (RentalAdDetailsScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): Boolean {
        return contents.scrollToSection != null
    }

}
