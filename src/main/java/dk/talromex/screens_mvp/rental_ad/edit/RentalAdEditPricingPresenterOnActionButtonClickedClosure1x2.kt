package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.components.assets.Assets
import dk.talromex.view.dialogs.ProgressHUD

/**
 * Dismisses the progress HUD with a success image once the pricing has been updated, then finishes the screen.
 */
internal class RentalAdEditPricingPresenterOnActionButtonClickedClosure1x2(
    private val presenter: RentalAdEditPricingPresenter,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // A null view means nothing is shown and the screen is not finished; the finish callback
        // rechecks the view since it may detach first.
        presenter.view?.dismissProgressHUD(
            ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success),
            { presenter.view?.finish() },
        )
    }
}
