/*
 * Explains how a ride's price is built, in a bottom sheet. newInstance stores an optional
 * HandleFee as a JSON string in the arguments next to the title. setupArgs parses it back onto the
 * presenter, and showBody, a callback of the presenter's View, renders it. Without a fee the
 * argument key is never written, so the presenter gets null and the fee text is hidden.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.databinding.BottomSheetRidePriceInfoInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.RidePriceInfoBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.formatAsFlexiblePercent
import dk.talromex.view.widget.component.BottomSheet

class RidePriceInfoBottomSheet :
	Hilt_RidePriceInfoBottomSheet<BottomSheetRidePriceInfoInnerContentsBinding, RidePriceInfoBottomSheetPresenter, RidePriceInfoBottomSheetPresenter.View>(),
	RidePriceInfoBottomSheetPresenter.View {
	override fun inflateInnerContentsBinding() = BottomSheetRidePriceInfoInnerContentsBinding.inflate(
		layoutInflater,
		fragmentBinding.innerContentsLayoutContainer,
		true,
	)

	override fun setupArgs() {
		super.setupArgs()
		// A missing fee key reads as null, which the nullable cast and the safe call carry through
		// to presenter.handleFee unchanged.
		val args = requireArguments()
		presenter.handleFee = (args.get(ARG_HANDLE_FEE) as String?)
			?.let { objectMapper.readValue(it, object : TypeReference<HandleFee?>() {}) }
	}

	override fun showBody(handleFee: HandleFee?) {
		if (handleFee != null) {
			val fixedFee = handleFee.base
			val maximumFee = handleFee.maximum

			// With a base fee the text is the formatted base, a plus sign and the rate as a
			// percent; with no base it is only the percent.
			val rateString = fixedFee
				?.let { baseFee -> "${CurrencyUtils.format(baseFee)} + ${handleFee.rate.formatAsFlexiblePercent()}" }
				?: handleFee.rate.formatAsFlexiblePercent()

			// A cap of zero or less counts as no cap, so it is left out of the text, the same as a
			// null maximum.
			if (maximumFee == null || maximumFee.amount.floatValue <= 0) {
				innerContentsBinding.body2TextView.text =
					L10n.Ride.Create.Details.PriceBottomSheet.body2(rateString)
			} else {
				CurrencyUtils.format(maximumFee).also {
					innerContentsBinding.body2TextView.text =
						L10n.Ride.Create.Details.PriceBottomSheet.body2WithMaxFee(rateString, it)
				}
			}

			innerContentsBinding.title2TextView.isVisible = true
			innerContentsBinding.body2TextView.isVisible = true
		} else {
			innerContentsBinding.title2TextView.isGone = true
			innerContentsBinding.body2TextView.isGone = true
		}

		// This is set outside both branches, so the text appears whether or not a fee exists.
		innerContentsBinding.body4TextView.text = L10n.Ride.Create.Details.PriceBottomSheet.body4(L10n.App.name)
	}

	companion object {
		private const val ARG_HANDLE_FEE = "ARG_HANDLE_FEE"

		fun newInstance(handleFee: HandleFee?, objectMapper: ObjectMapper) = RidePriceInfoBottomSheet().apply {
			arguments = prepareArgs(
				title = L10n.Ride.Create.Details.PriceBottomSheet.title,
				handleFee = handleFee,
				objectMapper = objectMapper,
			)
		}

		private fun prepareArgs(
			title: String,
			handleFee: HandleFee?,
			objectMapper: ObjectMapper,
		): Bundle = BottomSheet.prepareArgs(title = title).apply {
			handleFee?.let { putString(ARG_HANDLE_FEE, objectMapper.writeValueAsString(it)) }
		}
	}
}
