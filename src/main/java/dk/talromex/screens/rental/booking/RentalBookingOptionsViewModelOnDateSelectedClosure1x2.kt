/*
 * Applies one picked date to the booking screen contents as a suspend function object. It returns
 * a copy of the contents whose update options hold that date, converted to a backend string, under
 * the single key that the date action names, with submit set.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.datetimes.DatePickerScreenResult

/** Writes the picked date into the booking options' server key values and marks them for submit. */
internal class RentalBookingOptionsViewModelOnDateSelectedClosure1x2(
    private val selectDateAction: Action.SelectDate,
    private val result: DatePickerScreenResult.Picked,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * Only serverKeyValues is replaced, two copy levels down. All other fields of the contents and
     * of the update options carry over.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
            contents.copy(
                updateRentalBookingOptions =
                        contents.updateRentalBookingOptions.copy(
                            serverKeyValues =
                                    contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                                        submit = true
                                        // One date fills one key, unlike the period pick, which
                                        // writes a start key and an end key.
                                        put(
                                                selectDateAction.serverKey,
                                                ApiScreenServerValue.newValue(
                                                        with(DateAndTimeConversionExtensions) {
                                                            // The with block brings the conversion extension
                                                            // into scope for this expression only, and produces
                                                            // the string that is stored as the new value.
                                                            result.date.toBackendString()
                                                        },
                                                ),
                                        )
                                    },
                        ),
            )
}
