/*
 * Shows a non-cancelable bottom sheet for cancelling a booking, with a text field, one action
 * button and an optional cancellation-fee table. newInstance packs every setting into the
 * arguments bundle and writes the departure time as JSON with Jackson. setupArgs later unpacks
 * these settings into the presenter, which calls showContents to fill the views. The button
 * callback is kept as a field, not in the bundle. When the table is shown,
 * bindCancellationFeeTable highlights one of its three rows by comparing the departure time with
 * the current time.
 */
package dk.talromex.view.bottomsheetwidgets

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.databinding.BottomSheetCancelBookingInnerContentsBinding
import dk.talromex.presenter.CancelBookingBottomSheetPresenter
import dk.talromex.utils.extensions.color
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton.Color
import java.time.ZoneId

@AndroidEntryPoint
class CancelBookingBottomSheet : Hilt_CancelBookingBottomSheet<BottomSheetCancelBookingInnerContentsBinding, CancelBookingBottomSheetPresenter, CancelBookingBottomSheetPresenter.View>(), CancelBookingBottomSheetPresenter.View {
    companion object {
        private const val ARG_EDIT_TEXT_PLACEHOLDER = "ARG_EDIT_TEXT_PLACEHOLDER"
        private const val ARG_FIXED_BUTTON_TEXT = "ARG_FIXED_BUTTON_TEXT"
        private const val ARG_FIXED_BUTTON_COLOR = "ARG_FIXED_BUTTON_COLOR"
        private const val ARG_CONTENT = "ARG_CONTENT"
        private const val ARG_SHOW_CANCELLATION_TABLE_FEE = "ARG_SHOW_CANCELLATION_TABLE_FEE"
        private const val ARG_RIDE_DEPART_DATE_TIME = "ARG_RIDE_DEPART_DATE_TIME"
        private const val THREE_HOURS = 3L

        /**
         * The listener gets the field's text, or null when that text is blank. All other settings
         * go through the arguments, so setupArgs can read them.
         */
        fun newInstance(
            title: String,
            subtitle: String,
            placeholder: String,
            actionText: String,
            actionColor: Color,
            actionListener: ((String?) -> Unit)?,
            message: String,
            enableCancellationFeeTable: Boolean,
            rideDepartAt: BackendDateTime,
            objectMapper: ObjectMapper
        ): CancelBookingBottomSheet {
            val instance = CancelBookingBottomSheet()
            instance.arguments = prepareArgs(
                title,
                subtitle,
                placeholder,
                actionText,
                actionColor,
                message,
                enableCancellationFeeTable,
                rideDepartAt,
                objectMapper,
            )
            instance.fixedButtonListener = actionListener
            return instance
        }

        private fun prepareArgs(
            title: String,
            subtitle: String,
            placeholder: String,
            actionText: String,
            actionColor: Color,
            message: String,
            enableCancellationFeeTable: Boolean,
            rideDepartAt: BackendDateTime,
            objectMapper: ObjectMapper
        ): Bundle {
            // Builds on the base sheet's title and subtitle bundle. The departure time is stored
            // as a JSON string and is parsed back in setupArgs.
            return BottomSheet.prepareArgs(title, subtitle).apply {
                putString(ARG_EDIT_TEXT_PLACEHOLDER, placeholder)
                putString(ARG_FIXED_BUTTON_TEXT, actionText)
                putSerializable(ARG_FIXED_BUTTON_COLOR, actionColor)
                putString(ARG_CONTENT, message)
                putSerializable(ARG_SHOW_CANCELLATION_TABLE_FEE, enableCancellationFeeTable)
                putString(ARG_RIDE_DEPART_DATE_TIME, objectMapper.writeValueAsString(rideDepartAt))
            }
        }
        
    }

    /**
     * Set only by newInstance; while it is null, tapping the button does nothing.
     */
    private var fixedButtonListener: ((String?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot cancel the sheet, so it stays open until it is closed explicitly. A
        // recreated sheet has no button listener, so there the user may cancel it.
        isCancelable = savedInstanceState != null && fixedButtonListener == null
    }

    override fun setupArgs() {
        super.setupArgs()

        // Each required string goes through requireNotNull, so a bundle that prepareArgs did not
        // build fails here rather than showing empty views.
        requireArguments().run {
            presenter.placeholder = requireNotNull(getString(ARG_EDIT_TEXT_PLACEHOLDER))
            presenter.fixedButtonText = requireNotNull(getString(ARG_FIXED_BUTTON_TEXT))
            @Suppress("UNCHECKED_CAST") presenter.fixedButtonColor = getSerializable(ARG_FIXED_BUTTON_COLOR) as Color
            presenter.message = requireNotNull(getString(ARG_CONTENT))
            presenter.enableCancellationFeeTable = getSerializable(ARG_SHOW_CANCELLATION_TABLE_FEE) as Boolean
            // Reverses the JSON written in prepareArgs; the TypeReference tells Jackson that the
            // target type is BackendDateTime.
            presenter.rideDepartAt =
                objectMapper.readValue(
                    requireNotNull(getString(ARG_RIDE_DEPART_DATE_TIME)),
                    object : TypeReference<BackendDateTime>() {}
                )
        }
    }

    override fun showContents(
        buttonText: String,
        buttonColor: Color,
        placeholder: String,
        message: String,
        rideDepartAt: LocalizedDateTime,
        enableCancellationFeeTable: Boolean
    ) {
        // Returns early when detached, because the fee table below calls requireContext and
        // resources, which would throw without a context.
        if (context == null) return

        innerContentsBinding.run {
            fixedButton.setup(
                title = buttonText,
                color = buttonColor,
            )
            fixedButton.setOnClickListener {
                // Blank input becomes null, so "   " reaches the listener as null, while " ok " is
                // passed on untrimmed.
                val text = editText.text.toString().takeIf { it.isNotBlank() }
                fixedButtonListener?.invoke(text)
            }
            editText.hint = placeholder
            // The message is filled in as real text; the placeholder appears as a hint only once
            // the field is empty.
            editText.setText(message)

            // The table and its divider are always shown or hidden together.
            if (enableCancellationFeeTable) {
                cancellationFeeTableBinding.root.visibility = View.VISIBLE
                dividerBinding.root.visibility = View.VISIBLE
                bindCancellationFeeTable(rideDepartAt)
            } else {
                cancellationFeeTableBinding.root.visibility = View.GONE
                dividerBinding.root.visibility = View.GONE
            }
        }
    }

    override fun inflateInnerContentsBinding(): BottomSheetCancelBookingInnerContentsBinding {
        // Inflated with attachToParent set to true, so the inner layout goes straight into the
        // base sheet's innerContentsLayoutContainer.
        return BottomSheetCancelBookingInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)
    }

    /**
     * Picks one of three rows by the departure time and styles only that row. Both limits count
     * from now. A ride leaving in 2 hours is before now+3h, so the short row turns red. A ride
     * leaving in 10 hours misses that limit but is before now+1 day, so the medium row is red. A
     * ride leaving in 2 days falls to else, so the long row is green. A departure already in the
     * past also lands in the short row.
     */
    private fun bindCancellationFeeTable(rideDepartAt: LocalizedDateTime) {
        val cancellationTimeThreeHoursBefore = LocalizedDateTime.now(ZoneId.systemDefault()).plusHours(THREE_HOURS)
        val cancellationTimeOneDayBefore = LocalizedDateTime.now(ZoneId.systemDefault()).plusDays(1)

        val shortTextColor: Int
        val shortTextView: TextView
        val placeholdedShortBackground: Drawable
        val placeholdedShortRefundTextView: TextView
        when {
            rideDepartAt.isBefore(cancellationTimeThreeHoursBefore) -> {
                shortTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeShortTextView
                shortTextColor = color(R.color.gm_red60)
                placeholdedShortBackground = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.border_left_red))
                placeholdedShortRefundTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeShortRefundTextView
            }
            rideDepartAt.isBefore(cancellationTimeOneDayBefore) -> {
                shortTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeMediumTextView
                shortTextColor = color(R.color.gm_red60)
                placeholdedShortBackground = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.border_left_red))
                placeholdedShortRefundTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeMediumRefundTextView
            }
            else -> {
                shortTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeLongTextView
                shortTextColor = color(R.color.gm_green60)
                placeholdedShortBackground = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.border_left_green))
                placeholdedShortRefundTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeLongRefundTextView
            }
        }

        shortTextView.background = placeholdedShortBackground
        shortTextView.setTextColor(shortTextColor)
        shortTextView.setTypeface(null, Typeface.BOLD)
        // Only the left padding is set, from the gc_spacing4 dimension, which keeps the text clear
        // of the left border drawable; the other sides become 0.
        shortTextView.setPadding(resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4), 0, 0, 0)
        // The refund text in the same row gets the matching colour and bold weight.
        placeholdedShortRefundTextView.setTextColor(shortTextColor)
        placeholdedShortRefundTextView.setTypeface(null, Typeface.BOLD)
    }
}
