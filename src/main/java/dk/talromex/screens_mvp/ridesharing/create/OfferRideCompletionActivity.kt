/*
 * Final screen of the ride-offer flow, with no toolbar and no action button. It fills its contents
 * with a placeholder that has an illustration, a title, a description and a blue close button.
 * Both that button and the back key hand control to the presenter's close handling, so every way
 * of leaving goes through one navigation path.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityOfferRideCompletionInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton

class OfferRideCompletionActivity :
    Hilt_OfferRideCompletionActivity<
            OfferRideCompletionScreenArgs,
            OfferRideCompletionScreenContents,
            ActivityOfferRideCompletionInnerContentsBinding,
            OfferRideCompletionPresenter,
            OfferRideCompletionScreenView>(),
    OfferRideCompletionScreenView {

    override val argsClass: Class<OfferRideCompletionScreenArgs> = OfferRideCompletionScreenArgs::class.java
    /**
     * The inner layout is inflated into the container that the base screen provides.
     */
    override fun inflateInnerContentsBinding(): ActivityOfferRideCompletionInnerContentsBinding = ActivityOfferRideCompletionInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer)
    /**
     * An anonymous subclass keeps the generic contents type, so Jackson can rebuild the typed
     * screen state.
     */
    override val stateTypeReference: TypeReference<ScreenState<OfferRideCompletionScreenContents>> = object : TypeReference<ScreenState<OfferRideCompletionScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NONE

    override fun showContents(contents: OfferRideCompletionScreenContents) {
        super.showContents(contents)

        // The contents carry no data, so the placeholder is built only from localized texts and a
        // fixed asset.
        showPlaceholder(
                title = L10n.Ride.Create.Completion.title,
                description = L10n.Ride.Create.Completion.description(L10n.App.name),
                illustrationResId = Assets.Ride.Creation.completion.drawableResId,
                illustrationTintColorRes = null,
                ctaColor = AbstractButton.Color.BLUE,
                ctaTitle = L10n.Ride.Create.Completion.close,
                ctaListener = presenter::onClose,
        )
    }

    /**
     * The back key does not perform the default back navigation; it closes the screen the same way
     * the close button does.
     */
    override fun onBackPressed() = presenter.onClose()

    companion object {
        private const val ENDLINE = "\n\n"
    }
}
