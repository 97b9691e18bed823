/*
 * Shows an editing screen for six percentage rates: low and high season, each split into weekday,
 * weekend and holiday. The base class is given the argument class and a state type reference, and
 * the presenter supplies the contents that `showContents` draws. The `clearUserRates` flag in
 * those contents switches the whole screen between two looks. One is the app's own rates, with a
 * green notice, black titles and the reset button disabled. The other is custom rates, with a
 * warning notice, orange titles and the reset button active. Stepper changes, reset taps and FAQ
 * taps go to the presenter, and closing the screen reports either a cancelled or an OK result.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityRentalAdEditPricingEditDynamicInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.StepperCell

@AndroidEntryPoint
class RentalAdEditPricingEditDynamicActivity :
    Hilt_RentalAdEditPricingEditDynamicActivity<
        RentalAdEditPricingEditDynamicScreenArgs,
        RentalAdEditPricingEditDynamicScreenContents,
        ActivityRentalAdEditPricingEditDynamicInnerContentsBinding,
        RentalAdEditPricingEditDynamicPresenter,
        RentalAdEditPricingEditDynamicScreenView,
    >(),
    RentalAdEditPricingEditDynamicScreenView {

    override val argsClass: Class<RentalAdEditPricingEditDynamicScreenArgs> =
        RentalAdEditPricingEditDynamicScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * `ScreenState<RentalAdEditPricingEditDynamicScreenContents>` available at runtime for
     * Jackson. A plain `Class` object would lose the contents type argument.
     */
    override val stateTypeReference:
        TypeReference<ScreenState<RentalAdEditPricingEditDynamicScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditPricingEditDynamicScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * Passing `true` attaches the inflated layout to `innerContentsLayoutContainer` during
     * inflation, so it must not be added to the container a second time.
     */
    override fun inflateInnerContentsBinding(): ActivityRentalAdEditPricingEditDynamicInnerContentsBinding =
        ActivityRentalAdEditPricingEditDynamicInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true,
        )

    override fun showContents(contents: RentalAdEditPricingEditDynamicScreenContents) {
        super.showContents(contents)
        // Both the enabled state and the listener come from the same flag. While the user rates
        // are already being cleared, the reset button is disabled and has no listener.
        innerContentsBinding.resetButtonCell.setEnabled(
            !contents.updateRentalAdEditPricingEditDynamic.clearUserRates
        )
        // Passing `null` in the clearing case removes any listener left from an earlier render,
        // because `showContents` can run many times for one screen.
        innerContentsBinding.resetButtonCell.setOnClickListener(
            if (!contents.updateRentalAdEditPricingEditDynamic.clearUserRates)
                View.OnClickListener {
                    presenter.onResetRatesClicked()
                }
            else null
        )

        // The highlight, title and body of the notice all follow `clearUserRates`. The app name is
        // filled into the title for the app's rates but into the description for custom rates.
        innerContentsBinding.customPriceNoticeCell.setHighlightMode(
            if (contents.updateRentalAdEditPricingEditDynamic.clearUserRates) {
                HighlightMode.GREEN
            } else {
                HighlightMode.WARNING
            }
        )

        innerContentsBinding.customPriceNoticeCell.setTitle(
            if (contents.updateRentalAdEditPricingEditDynamic.clearUserRates) {
                L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.UsingOurRates.title(L10n.App.name)
            } else {
                L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.CustomRates.title
            }
        )
        innerContentsBinding.customPriceNoticeCell.setContent(
            if (contents.updateRentalAdEditPricingEditDynamic.clearUserRates) {
                L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.UsingOurRates.description
            } else {
                L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.CustomRates.description(L10n.App.name)
            }
        )

        // One colour is shared by all six steppers, so their titles always match the notice state.
        val textColor = if (contents.updateRentalAdEditPricingEditDynamic.clearUserRates) {
            StepperCell.TextColor.BLACK
        } else {
            StepperCell.TextColor.ORANGE
        }

        // All six steppers follow the same pattern. Minimum, maximum and step come from
        // `rentalAdEditPricingEditDynamic`, while the current value comes from
        // `updateRentalAdEditPricingEditDynamic.userRates`. The range is set first and the value
        // last. The title shows the value with a percent sign, so a `lowWeekday` of 15 shows as
        // "15%".
        innerContentsBinding.lowSeasonWeekday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonWeekday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonWeekday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonWeekday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday}%")
        innerContentsBinding.lowSeasonWeekday.setTitleColor(textColor)
        innerContentsBinding.lowSeasonWeekday.updateStep(
            contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday,
            true,
        )

        innerContentsBinding.lowSeasonWeekend.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonWeekend.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonWeekend.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonWeekend.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend}%")
        innerContentsBinding.lowSeasonWeekend.setTitleColor(textColor)
        innerContentsBinding.lowSeasonWeekend.updateStep(
            contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend,
            true,
        )

        innerContentsBinding.lowSeasonHoliday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonHoliday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonHoliday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonHoliday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday}%")
        innerContentsBinding.lowSeasonHoliday.setTitleColor(textColor)
        innerContentsBinding.lowSeasonHoliday.updateStep(
            contents.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday,
            true,
        )

        innerContentsBinding.highSeasonWeekday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonWeekday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonWeekday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonWeekday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekday}%")
        innerContentsBinding.highSeasonWeekday.setTitleColor(textColor)
        innerContentsBinding.highSeasonWeekday.updateStep(
            contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekday,
            true,
        )

        innerContentsBinding.highSeasonWeekend.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonWeekend.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonWeekend.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonWeekend.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekend}%")
        innerContentsBinding.highSeasonWeekend.setTitleColor(textColor)
        innerContentsBinding.highSeasonWeekend.updateStep(
            contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekend,
            true,
        )

        innerContentsBinding.highSeasonHoliday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonHoliday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonHoliday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonHoliday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday}%")
        innerContentsBinding.highSeasonHoliday.setTitleColor(textColor)
        innerContentsBinding.highSeasonHoliday.updateStep(
            contents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday,
            true,
        )
    }

    /**
     * These are registered once, from `onCreate`, rather than in `showContents`, so repeated
     * renders do not re-register them. Each stepper sends its new count to its own presenter
     * handler, and a mix-up here would write a value into the wrong rate.
     */
    private fun setupListeners() {
        innerContentsBinding.lowSeasonWeekday.countChangedListener = {
            presenter.onLowWeekdayChanged(it)
        }
        innerContentsBinding.lowSeasonWeekend.countChangedListener = {
            presenter.onLowWeekendChanged(it)
        }
        innerContentsBinding.lowSeasonHoliday.countChangedListener = {
            presenter.onLowHolidayChanged(it)
        }
        innerContentsBinding.highSeasonWeekday.countChangedListener = {
            presenter.onHighWeekdayChanged(it)
        }
        innerContentsBinding.highSeasonWeekend.countChangedListener = {
            presenter.onHighWeekendChanged(it)
        }
        innerContentsBinding.highSeasonHoliday.countChangedListener = {
            presenter.onHighHolidayChanged(it)
        }
        innerContentsBinding.faqButtonCell.setOnClickListener {
            presenter.onFaqButtonClicked()
        }
    }

    /**
     * Any close that goes through `finish()` reports `RESULT_CANCELED` to the caller.
     */
    override fun finish() {
        setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    /**
     * This calls `super.finish()` directly instead of `finish()`. Going through the override would
     * replace `RESULT_OK` with `RESULT_CANCELED`.
     */
    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * Listeners and fixed texts are set after `super.onCreate`, because they use
     * `innerContentsBinding` and `actionButton`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()

        // The reset button text and the call-to-action title do not depend on the contents, so
        // they are set once here instead of on every render.
        innerContentsBinding.resetButtonCell.setText(
            L10n.RentalAd.Owner.Pricing.DynamicPricing.ButtonCell.title(L10n.App.name)
        )

        actionButton.setTitle(L10n.RentalAd.Owner.Pricing.DynamicPricing.Cta.title)
    }
}
