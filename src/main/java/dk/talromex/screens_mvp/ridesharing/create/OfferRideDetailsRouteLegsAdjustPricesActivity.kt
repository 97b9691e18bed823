/*
 * Lets the user adjust per-leg prices of a ride route in a list and save them. In onCreate the
 * adapter is built from the presenter's args, and every edit in the list is reported back through
 * presenter.onLegsUpdated. Each showContents call pushes the presenter's current legs into the
 * adapter. The action button is titled as a save action, and the presenter closes the screen
 * through finishWithResult.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

class OfferRideDetailsRouteLegsAdjustPricesActivity :
    Hilt_OfferRideDetailsRouteLegsAdjustPricesActivity<OfferRideDetailsRouteLegsAdjustPricesScreenArgs, OfferRideDetailsRouteLegsAdjustPricesScreenContents, ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding, OfferRideDetailsRouteLegsAdjustPricesPresenter, OfferRideDetailsRouteLegsAdjustPricesScreenView>(),
    OfferRideDetailsRouteLegsAdjustPricesScreenView {
    override val argsClass =
        OfferRideDetailsRouteLegsAdjustPricesScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type ScreenState<...Contents> at runtime so
     * Jackson can read it; a plain class literal would lose the type argument.
     */
    override val stateTypeReference = object :
        TypeReference<ScreenState<OfferRideDetailsRouteLegsAdjustPricesScreenContents>>() {}

    /**
     * Passing true attaches the inflated layout directly to innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() =
        ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding.inflate(
            this.layoutInflater,
            this.innerContentsLayoutContainer,
            true
        )

    /**
     * This is lateinit, so showContents must not run before setupEditableRideRouteLegsList, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: EditableRideRouteLegsAdapter

    override fun showContents(contents: OfferRideDetailsRouteLegsAdjustPricesScreenContents) {
        super.showContents(contents)
        adapter.items = contents.legs
    }

    private fun setupEditableRideRouteLegsList() {
        // The list reports edited legs straight to the presenter, and gets its alerts and price
        // limits from the screen args.
        adapter = EditableRideRouteLegsAdapter(
            presenter::onLegsUpdated,
            presenter.args.legSuggestions,
            presenter.args.pricing
        )

        innerContentsBinding.editableRideRouteLegsListView.adapter = adapter
    }

    override fun finishWithResult(resultCode: Int) {
        // The result is set before finish so the calling screen receives it.
        this.setResult(resultCode)
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEditableRideRouteLegsList()
        actionButton.setTitle(L10n.Ride.Create.Details.SegmentPrices.save)
    }
}
