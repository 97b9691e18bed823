/*
 * Shows and edits a rental ad's pricing: a daily price slider, a dynamic pricing switch with its
 * notices, the extra-kilometer price, and fee and footer texts. showContents redraws everything
 * from the presenter's contents, reading option lists from rentalAdEditPricing and the chosen
 * values from updateRentalAdEditPricing. setupListeners, run once from onCreate, sends user
 * actions to the presenter. updatePriceAlert is shared by showContents and the slider's title
 * mapper. It finds the alert range holding the current step index and recolours the slider and the
 * notice to match. A successful result for request 3552 reloads the content.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.utils.extensions.maxTwoDigitsPresentation
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.databinding.ActivityRentalAdEditPricingInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.color.TitleColor

@AndroidEntryPoint
class RentalAdEditPricingActivity :
    Hilt_RentalAdEditPricingActivity<
        RentalAdEditPricingScreenArgs,
        RentalAdEditPricingScreenContents,
        ActivityRentalAdEditPricingInnerContentsBinding,
        RentalAdEditPricingPresenter,
        RentalAdEditPricingScreenView,
    >(),
    RentalAdEditPricingScreenView {

    override val argsClass: Class<RentalAdEditPricingScreenArgs> = RentalAdEditPricingScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalAdEditPricingScreenContents> at runtime, so Jackson can read the nested
     * contents type despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditPricingScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditPricingScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override val screenLoadingStateType = ScreenLoadingStateType(
        ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        ScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING,
    )

    /**
     * Passing true attaches the inflated view straight to innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() = ActivityRentalAdEditPricingInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdEditPricingScreenContents) {
        super.showContents(contents)

        // indexOf returns -1 when the daily price is not among the options. For example, options
        // [200, 250, 300] and dailyPrice 250 give index 1.
        val dailyPricesIndex = contents.rentalAdEditPricing.priceOptions.indexOf(contents.updateRentalAdEditPricing.dailyPrice)

        // The step count is set before the index, so the index is applied against the current
        // option count.
        innerContentsBinding.priceSliderCell.setNumSteps(contents.rentalAdEditPricing.priceOptions.size, notifyListeners = false)
        innerContentsBinding.priceSliderCell.setStepIndex(dailyPricesIndex, notifyListeners = false)
        // Called directly so the notice, title colour and tint match the index set here.
        updatePriceAlert(dailyPricesIndex)

        // The whole dynamic pricing section appears only when the server sends a dynamicPricing
        // object.
        val isVisible = contents.rentalAdEditPricing.dynamicPricing != null

        innerContentsBinding.dynamicPricingSectionTitle.isVisible = isVisible
        innerContentsBinding.dynamicPricingSwitchCell.isVisible = isVisible
        innerContentsBinding.dynamicPricingTextCell.isVisible = isVisible
        innerContentsBinding.dynamicPricingSwitchCell.setChecked(contents.updateRentalAdEditPricing.dynamicPricingEnabled, true)
        // Exactly one of the percentage editor and the turned-off notice shows while the section
        // is visible, chosen by dynamicPricingEnabled.
        innerContentsBinding.dynamicPriceEditPercentages.isVisible = isVisible && contents.updateRentalAdEditPricing.dynamicPricingEnabled
        innerContentsBinding.dynamicPricingNoticeCellTurnedOff.isVisible = isVisible && !contents.updateRentalAdEditPricing.dynamicPricingEnabled
        // The safe call with == true gives false when dynamicPricing is null, so this notice needs
        // the section, the switch on and customRates all true.
        innerContentsBinding.dynamicPricingNoticeCellCustomRates.isVisible = isVisible && contents.updateRentalAdEditPricing.dynamicPricingEnabled && contents.rentalAdEditPricing.dynamicPricing?.customRates == true

        innerContentsBinding.dynamicPricingTextCell.setText(L10n.RentalAd.Owner.Pricing.SeasonalPricing.footer)
        innerContentsBinding.periodPricingExplanationTextCell.setText(L10n.RentalAd.Owner.Pricing.PeriodPricing.explanation(L10n.App.name))
        // first throws NoSuchElementException when no option equals the update's price, so the
        // chosen extra-kilometer price must be one of extraKilometerPrices.
        innerContentsBinding.extraKilometerFormCell.setText(CurrencyUtils.format(contents.rentalAdEditPricing.extraKilometerPrices.first { it == contents.updateRentalAdEditPricing.extraKilometerPrice }))
        // Reassigned on every showContents call; each call replaces the previous listener.
        innerContentsBinding.extraKilometerFormCell.setOnClickListener { presenter.onExtraMileageClicked() }
        innerContentsBinding.extraKilometerSectionFooter.setText(L10n.RentalAd.Owner.Pricing.ExtraKilometer.footer(contents.rentalAdEditPricing.includedMileagePerDay.toStringWithThousandsSeparator(), contents.rentalAdEditPricing.excessMileageKilometerRate.toString()))
        innerContentsBinding.feeTextCell.setText(L10n.RentalAd.Owner.Pricing.Fee.explanation(L10n.App.name, contents.rentalAdEditPricing.feePercentage.maxTwoDigitsPresentation()))
    }

    private fun setupListeners() {
        // The mapper turns a step index into the slider title, such as index 2 of [200, 250, 300]
        // giving the formatted 300. It also refreshes the price alert on every call, and returns
        // an empty title while no contents are loaded.
        innerContentsBinding.priceSliderCell.stepIndexToTitleMapper = { index ->
            presenter.state.contentsOrNull()?.let { contents ->
                updatePriceAlert(index)

                CurrencyUtils.format(contents.rentalAdEditPricing.priceOptions[index])
            } ?: ""
        }

        // The presenter gets the step index, not the price, and must resolve it against
        // priceOptions.
        innerContentsBinding.priceSliderCell.onStepIndexChangedListener = { index -> presenter.onDailyPriceChanged(index) }

        // Does nothing when the server sent no priceSuggestions. Otherwise it animates the slider
        // to the recommended index.
        innerContentsBinding.recommendedPriceButtonCell.setOnClickListener {
            val contents = presenter.state.requireContents()

            contents.rentalAdEditPricing.priceSuggestions?.let { priceSuggestions ->
                val recommendedPriceIndex = priceSuggestions.recommendedPriceIndex

                innerContentsBinding.priceSliderCell.setStepIndex(recommendedPriceIndex, notifyListeners = true)
            }
        }

        // Turning the switch off snaps it back to checked before the presenter hears false. The
        // shown state is settled later by showContents, which sets it from dynamicPricingEnabled.
        innerContentsBinding.dynamicPricingSwitchCell.checkedChangeListener = { isChecked ->
            if (isChecked.not()){
                innerContentsBinding.dynamicPricingSwitchCell.setChecked(true, animated = true)
            }
            presenter.onDynamicPricingChecked(isChecked)
        }

        innerContentsBinding.dynamicPriceEditPercentages.setOnClickListener { presenter.onDynamicPricingEditPercentagesClicked() }
        innerContentsBinding.periodPricingSectionTitle.setQuestionMarkClickListener { presenter.onPeriodPricingQuestionMarkClicked() }
    }

    @Suppress("LongMethod")
    private fun updatePriceAlert(currentIndex: Int) {
        // Relies on contents being loaded. Both callers run only once contents exist.
        val contents = presenter.state.requireContents()
        // Bounds are inclusive on both ends, so a range with fromIndex 0 and toIndex 3 matches
        // index 3. If ranges overlap, the first in the list wins.
        val alertRange = contents.rentalAdEditPricing.priceSuggestions?.alertRanges
            ?.firstOrNull { currentIndex in it.fromIndex..it.toIndex }

        if (alertRange != null) {
            innerContentsBinding.priceAlertNoticeCell.setTitle(alertRange.title)
            innerContentsBinding.priceAlertNoticeCell.setContent(alertRange.description)
            // The same server colour drives three mappings: the notice highlight, the title colour
            // and the progress tint. BLUE maps to NORMAL here, and ORANGE maps to WARNING.
            innerContentsBinding.priceAlertNoticeCell.setHighlightMode(
                when (alertRange.color) {
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GREEN -> HighlightMode.GREEN
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.BLUE -> HighlightMode.NORMAL
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.ORANGE -> HighlightMode.WARNING
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.RED -> HighlightMode.ERROR
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GRAY -> HighlightMode.GRAY
                },
            )
            innerContentsBinding.priceSliderCell.setTitleColor(
                when (alertRange.color) {
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GREEN -> TitleColor.GREEN_60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.BLUE -> TitleColor.BLUE_60
                    // ORANGE is shown with yellow title and tint shades.
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.ORANGE -> TitleColor.YELLOW_80
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.RED -> TitleColor.RED_80
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GRAY -> TitleColor.GRAY_100
                },
            )
            innerContentsBinding.priceSliderCell.setProgressTint(
                when (alertRange.color) {
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GREEN -> ResourceIds.color.gm_green60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.BLUE -> ResourceIds.color.gm_blue60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.ORANGE -> ResourceIds.color.gm_yellow60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.RED -> ResourceIds.color.gm_red60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GRAY -> ResourceIds.color.gm_gray100
                },
            )
            // The recommended-price button shows only when the matched range asks for it.
            innerContentsBinding.recommendedPriceButtonCell.isVisible = alertRange.showUseRecommended
            innerContentsBinding.priceAlertNoticeCell.isVisible = true
        } else {
            // With no matching range, or no suggestions at all, the slider falls back to green and
            // both the notice and the button are hidden.
            innerContentsBinding.priceSliderCell.setTitleColor(TitleColor.GREEN_60)
            innerContentsBinding.priceSliderCell.setProgressTint(ResourceIds.color.gm_green60)
            innerContentsBinding.priceAlertNoticeCell.isVisible = false
            innerContentsBinding.recommendedPriceButtonCell.isVisible = false
        }
    }

    // region Overrides

    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val success = resultCode == RESULT_OK

        // Only request 3552 with RESULT_OK triggers a reload. Other codes and cancelled results
        // are ignored.
        if (requestCode == RentalAdEditPricingScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_PRICING_EDIT_DYNAMIC && success) {
            presenter.reloadContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are attached once, after super.onCreate. Running them again would register
        // duplicate handlers.
        setupListeners()
        // These notice texts never change, so they are set once here. showContents only toggles
        // the visibility of these cells.
        innerContentsBinding.dynamicPricingNoticeCellTurnedOff.setTitle(L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertOff.title)
        innerContentsBinding.dynamicPricingNoticeCellTurnedOff.setContent(L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertOff.body)
        innerContentsBinding.dynamicPricingNoticeCellCustomRates.setContent(L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertCustomRates.text(L10n.App.name))

        // The action button is labelled with the shared save string.
        actionButton.setTitle(L10n.Shared.save)
    }

    // endregion
}
