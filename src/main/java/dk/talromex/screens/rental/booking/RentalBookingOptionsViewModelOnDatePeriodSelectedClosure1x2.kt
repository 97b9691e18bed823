/*
 * Applies one picked date interval to the booking screen contents as a suspend function object.
 * Given the current contents, it returns a copy whose update options hold the interval's start and
 * end dates. Each date is stored as a backend string under one of the two keys that the period
 * action names, and submit is set. The action and the result are fixed when the object is built,
 * so each instance applies a single pick.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult

/** Writes the picked date interval into the booking options' server key values and marks them for submit. */
internal class RentalBookingOptionsViewModelOnDatePeriodSelectedClosure1x2(
    private val selectDatePeriodAction: Action.SelectDatePeriod,
    private val result: DateIntervalPickerScreenResult.Picked,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * Only serverKeyValues is replaced, two copy levels down. Every other field of the contents
     * and of the update options carries over.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
            contents.copy(
                updateRentalBookingOptions =
                        contents.updateRentalBookingOptions.copy(
                            serverKeyValues =
                                    contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                                        submit = true
                                        // toBackendString is reached through this object, so both
                                        // date conversions need it in scope as a receiver.
                                        with(DateAndTimeConversionExtensions) {
                                            put(
                                                    selectDatePeriodAction.serverKeyFromDate,
                                                    ApiScreenServerValue.newValue(
                                                            result.dateInterval.fromDate.toBackendString(),
                                                    ),
                                            )
                                            // The end date gets its own key from the action,
                                            // separate from the start date's key, so the interval
                                            // is sent as two values.
                                            put(
                                                    selectDatePeriodAction.serverKeyToDate,
                                                    ApiScreenServerValue.newValue(
                                                            result.dateInterval.toDate.toBackendString(),
                                                    ),
                                            )
                                        }
                                    },
                        ),
            )
}
