/*
 * Opens a luggage picker bottom sheet seeded with the current luggage and attaches the caller's
 * callback to it, so the chosen Luggage comes back through that lambda.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.view.bottomsheetwidgets.SelectLuggageBottomSheet
import javax.inject.Inject

class SelectLuggageBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper
) {

    fun go(
        luggage: Luggage,
        onLuggageSelectedListener: (Luggage) -> Unit
    ) {
        SelectLuggageBottomSheet.newInstance(luggage, objectMapper).apply {
            // The listener is set on the new instance before show, so it is in place once the
            // sheet is displayed.
            this.onLuggageSelectedListener = onLuggageSelectedListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "SELECT_LUGGAGE_BOTTOM_SHEET"
    }
}
