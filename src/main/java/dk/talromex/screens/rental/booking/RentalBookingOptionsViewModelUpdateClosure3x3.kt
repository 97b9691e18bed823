/*
 * Posts the rental's booking options to the backend and turns the response into fresh screen
 * contents. It starts from the update options in the captured initial state, or the empty options
 * when that state has no contents, and applies this instance's submit flag. Any backend failure is
 * raised as the generic unknown-error message. On success the final flag is false and the update
 * options are emptied except for merged server key values.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenContents
import dk.talromex.utils.L10n

internal class RentalBookingOptionsViewModelUpdateClosure3x3(
    private val initialStateSnapshot: ScreenState<RentalBookingOptionsScreenContents>,
    private val submit: Boolean,
    private val model: RentalBookingOptionsViewModel,
    private val source: String?
) : suspend (Raise<String>) -> RentalBookingOptionsScreenContents {
    /**
     * The scroll target comes from the response's scroll section when one is present. Server key
     * values merge those of the state current at response time, not the initial snapshot, with the
     * response's values.
     */
    override suspend fun invoke(raise: Raise<String>): RentalBookingOptionsScreenContents =
        (initialStateSnapshot.contentsOrNull()?.updateRentalBookingOptions ?: UpdateRentalBookingOptions.EMPTY)
            .copy(submit = submit)
            .let { updateRentalBookingOptions ->
                with(raise) {
                    with(RentalBookingEndpoints) { model.backendClient.postRentalBookingOptions(rentalId = model.args.rentalId, source, updateRentalBookingOptions = updateRentalBookingOptions) }
                        // Any backend error is shown as the generic unknown-error message
                        .mapLeft { L10n.Error.unknown }
                        .bind()
                }
            }
            .let { rentalBookingOptions ->
                model.withStateSnapshot { state ->
                    RentalBookingOptionsScreenContents(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rentalBookingOptions,
                        model.args.rentalId,
                        rentalBookingOptions.scrollToSection?.let(ApiScreenContents.State.ScrollTo::Section),
                        UpdateRentalBookingOptions.EMPTY.copy(
                            serverKeyValues = apiScreenServerKeyValuesOf(
                                state.contentsOrNull()?.updateRentalBookingOptions?.serverKeyValues.orEmpty(),
                                rentalBookingOptions.serverKeyValues
                            )
                        ),
                        false
                    )
                }
            }
}
