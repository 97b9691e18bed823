/*
 * Reads the pending proceedToAfterLoad from a screen state, yielding null both when contentsOrNull
 * gives null and when the contents hold none.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.screens.ScreenState

internal class RentalAdDetailsViewModelLoadProceedToAfterLoadClosure1x2x1 :
    suspend (ScreenState<RentalAdDetailsScreenContents>) -> RentalAdDetailsScreenContents.ProceedToAfterLoad? {

    override suspend fun invoke(screenState: ScreenState<RentalAdDetailsScreenContents>): RentalAdDetailsScreenContents.ProceedToAfterLoad? =
        screenState.contentsOrNull()?.proceedToAfterLoad
}
