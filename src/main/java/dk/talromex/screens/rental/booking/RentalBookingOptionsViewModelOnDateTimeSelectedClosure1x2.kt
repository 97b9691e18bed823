/*
 * Applies one picked date and time to the booking screen contents as a suspend function object.
 * The returned copy of the contents has the submit flag set in its update options. The combined
 * value is stored as one backend string under the key that the date-time action names. The action
 * and the result are fixed at construction, so each instance applies one pick.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

/** Writes the picked date and time into the booking options' server key values and marks them for submit. */
internal class RentalBookingOptionsViewModelOnDateTimeSelectedClosure1x2(
        private val selectDateTimeAction: Action.SelectDateTime,
        private val result: DateAndTimePickerScreenResult.Picked
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * The contents and the update options are rebuilt with copy, changing only serverKeyValues,
     * and everything else carries over.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
            contents.copy(
                    updateRentalBookingOptions =
                            contents.updateRentalBookingOptions.copy(
                                    serverKeyValues =
                                            contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                                                submit = true
                                                // Date and time travel together under one key rather
                                                // than being split across two.
                                                put(
                                                        selectDateTimeAction.serverKey,
                                                        ApiScreenServerValue.newValue(
                                                                with(DateAndTimeConversionExtensions) {
                                                                    // The extension is in scope only inside this with
                                                                    // block, which turns the picked date-time into the
                                                                    // string sent to the backend.
                                                                    result.dateTime.toBackendString()
                                                                }
                                                        )
                                                )
                                            }
                            )
            )
}
