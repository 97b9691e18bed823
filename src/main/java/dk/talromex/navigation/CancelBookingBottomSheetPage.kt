/*
 * Shows the cancel-booking bottom sheet in the injected activity. The caller's texts, button
 * colour, fee-table switch and departure time are passed through to the sheet's factory together
 * with the injected ObjectMapper.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.view.bottomsheetwidgets.CancelBookingBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class CancelBookingBottomSheetPage @Inject constructor(
        private val activity: AppCompatActivity,
        private val objectMapper: ObjectMapper
) {

    fun go(
            title: String = "",
            subtitle: String = "",
            placeholder: String = "",
            actionText: String = "",
            actionColor: AbstractButton.Color = AbstractButton.Color.BLUE,
            actionListener: ((String) -> Unit)? = null,
            message: String = "",
            enableCancellationFeeTable: Boolean,
            rideDepartAt: BackendDateTime
    ) {
        CancelBookingBottomSheet.newInstance(
                title = title,
                subtitle = subtitle,
                placeholder = placeholder,
                actionText = actionText,
                actionColor = actionColor,
                actionListener = actionListener?.let { listener -> { text: String? -> listener(text.orEmpty()) } },
                message = message,
                enableCancellationFeeTable = enableCancellationFeeTable,
                rideDepartAt = rideDepartAt,
                objectMapper = objectMapper
        ).show(activity.supportFragmentManager, TAG)
    }

    companion object {
        /**
         * Fragment tag the sheet is shown under; nothing in this class looks it up again.
         */
        private const val TAG = "CANCEL_BOOKING_BOTTOM_SHEET"
    }
}
