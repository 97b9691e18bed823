/*
 * Shows which insurer covers a ride and offers two buttons that act on it. newInstance writes the
 * ride id, insurer name and phone as plain values and the logo and learn-more HttpUrls as JSON
 * strings; setupArgs reads them all back onto the presenter. The presenter's View callbacks then
 * fill in the actions, body, logo and reference id, and both buttons hand their taps to presenter
 * methods.
 */
package dk.talromex.view.bottomsheetwidgets

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.databinding.BottomSheetRidesharingInsuranceInnerContentsBinding
import dk.talromex.presenter.RidesharingInsuranceBottomSheetPresenter
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.BottomSheet

import okhttp3.HttpUrl

class RidesharingInsuranceBottomSheet : Hilt_RidesharingInsuranceBottomSheet<BottomSheetRidesharingInsuranceInnerContentsBinding, RidesharingInsuranceBottomSheetPresenter, RidesharingInsuranceBottomSheetPresenter.View>(), RidesharingInsuranceBottomSheetPresenter.View {
	override fun inflateInnerContentsBinding() = BottomSheetRidesharingInsuranceInnerContentsBinding.inflate(
		layoutInflater,
		fragmentBinding.innerContentsLayoutContainer,
		true,
	)

	/**
	 * The secondary button, labelled learn more, goes to the presenter's openLearnMore. The main
	 * button, labelled with the insurer name, goes to callInsurance. Each listener is a presenter
	 * method reference, so taps carry no view logic.
	 */
	override fun setupActions(name: String) {
		// Sub-action
		L10n.BookingDetail.InsuranceSection.BottomSheet.Actions.learnMore.also {
			showSubAction(it, DEFAULT_SUB_ACTION_STYLE)
		}
		subActionListener = presenter::openLearnMore

		// Action
		showAction(L10n.BookingDetail.InsuranceSection.BottomSheet.Actions.call(name), DEFAULT_ACTION_STYLE)
		actionListener = presenter::callInsurance
	}

	override fun setupArgs() {
		super.setupArgs()
		val args = requireArguments()
		// Every key is required: each value is cast to a non-null type, so a bundle built without
		// newInstance fails here.
		presenter.rideId = args.get(ARG_RIDE_ID) as Long
		presenter.name = args.get(ARG_NAME) as String
		presenter.phone = args.get(ARG_PHONE) as String
		// The URLs must be read with a mapper that handles HttpUrl the same way as the one that
		// wrote them in prepareArgs.
		presenter.logoUrl = (args.get(ARG_LOGO_URL) as String)
			.let { objectMapper.readValue(it, object : TypeReference<HttpUrl>() {}) }
		presenter.learnMoreUrl = (args.get(ARG_LEARN_MORE_URL) as String)
			.let { objectMapper.readValue(it, object : TypeReference<HttpUrl>() {}) }
	}

	override fun setupBody(name: String, phone: String) {
		innerContentsBinding.bodyTextView.text = L10n.BookingDetail.InsuranceSection.BottomSheet.body(name, phone)
	}

	override fun setupLogo(logo: HttpUrl, width: Int) {
		// with brings ImageHelper's loadAdjustedImage extension into scope, so resources must be
		// qualified with this@RidesharingInsuranceBottomSheet. The logo is sized to the
		// fixed_insurance_logo_width dimension.
		with(ImageHelper) {
			innerContentsBinding.logoImageView.loadAdjustedImage(
				logo,
				this@RidesharingInsuranceBottomSheet.resources.getDimensionPixelSize(R.dimen.fixed_insurance_logo_width),
			)
		}
	}

	override fun setupReferenceId(referenceId: String) {
		innerContentsBinding.referenceIdTextView.text = referenceId
	}

	companion object {
		private const val ARG_RIDE_ID = "ARG_RIDE_ID"
		private const val ARG_NAME = "ARG_NAME"
		private const val ARG_PHONE = "ARG_PHONE"
		private const val ARG_LOGO_URL = "ARG_LOGO_URL"
		private const val ARG_LEARN_MORE_URL = "ARG_LEARN_MORE_URL"

		fun newInstance(
			rideId: Long,
			insurance: BookingDetailInsurance,
			objectMapper: ObjectMapper,
		) =
			RidesharingInsuranceBottomSheet().apply {
				arguments = prepareArgs(
					title = L10n.BookingDetail.InsuranceSection.BottomSheet.title,
					rideId = rideId,
					name = insurance.name,
					phone = insurance.phone,
					logo = insurance.logo,
					learnMoreUrl = insurance.learnMoreUrl,
					objectMapper = objectMapper,
				)
			}

		private fun prepareArgs(
			title: String,
			rideId: Long,
			name: String,
			phone: String,
			logo: HttpUrl,
			learnMoreUrl: HttpUrl,
			objectMapper: ObjectMapper,
		) =
			BottomSheet.prepareArgs(title = title).apply {
				putLong(ARG_RIDE_ID, rideId)
				putString(ARG_NAME, name)
				putString(ARG_PHONE, phone)
				putString(ARG_LOGO_URL, objectMapper.writeValueAsString(logo))
				putString(ARG_LEARN_MORE_URL, objectMapper.writeValueAsString(learnMoreUrl))
			}
	}
}
