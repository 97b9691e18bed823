/*
 * Shows the closing step of a rental contract: an illustration or a one-off animation, a title, a
 * description and a close button. The generic base activity provides the screen state handling,
 * and this class overrides showContents to map each contents object onto its inflated layout after
 * the base version has run. Tapping the close button goes to the presenter, which decides what
 * happens next.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRentalContractCompleteInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType

class RentalContractCompleteActivity : Hilt_RentalContractCompleteActivity<
        RentalContractCompleteScreenArgs,
        RentalContractCompleteScreenContents,
        ActivityRentalContractCompleteInnerContentsBinding,
        RentalContractCompletePresenter,
        RentalContractCompleteScreenView>(), RentalContractCompleteScreenView {
    override val argsClass = RentalContractCompleteScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractCompleteScreenContents> at runtime, which Jackson needs because
     * type erasure would otherwise drop it.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractCompleteScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NONE
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    /**
     * Passing true attaches the inflated layout to innerContentsLayoutContainer at once.
     */
    override fun inflateInnerContentsBinding() = ActivityRentalContractCompleteInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    override fun showContents(contents: RentalContractCompleteScreenContents) {
        super.showContents(contents)

        // Each branch sets both views' visibility, so a view shown for an earlier illustration is
        // hidden. Any other value falls into else and leaves both views as they were.
        when (contents.rentalContractComplete.illustration) {
            RentalContractComplete.Illustration.HANDOVER_KEY -> {
                innerContentsBinding.animatedView.visibility = View.GONE
                innerContentsBinding.illustrationImageView.setImageResource(Assets.Rental.Contract.handoverKeys.drawableResId)
                innerContentsBinding.illustrationImageView.visibility = View.VISIBLE
            }
            RentalContractComplete.Illustration.HANDOVER_PHONE -> {
                innerContentsBinding.animatedView.visibility = View.GONE
                innerContentsBinding.illustrationImageView.setImageResource(Assets.Rental.Contract.handoverPhone.drawableResId)
                innerContentsBinding.illustrationImageView.visibility = View.VISIBLE
            }
            RentalContractComplete.Illustration.LOGO -> {
                // PLAY_ONCE runs the logo reveal a single time instead of looping it.
                innerContentsBinding.animatedView.play(
                    AnimationAssets.logoReveal,
                    AnimationAsset.LoopMode.PLAY_ONCE
                )
                innerContentsBinding.animatedView.visibility = View.VISIBLE
                innerContentsBinding.illustrationImageView.visibility = View.GONE
            }
            else -> {}
        }

        // The text fields are set on every call, whichever illustration was chosen.
        innerContentsBinding.titleTextView.text = contents.rentalContractComplete.title
        innerContentsBinding.descriptionTextView.text = contents.rentalContractComplete.description
        innerContentsBinding.closeButton.setTitle(contents.rentalContractComplete.actionTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up OnClickListeners
        with(innerContentsBinding) {
            // The listener is attached once at creation. Because it reaches the presenter only
            // when tapped, later showContents calls do not need to attach it again.
            closeButton.setOnClickListener {
                presenter.onActionButtonClicked()
            }
        }
    }
}
