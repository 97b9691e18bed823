package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.screens.ScreenNavigation

/**
 * Handles the given [RentalContractPost] by:
 *
 *     - Navigating to the rental contract screen with the correct navigation stack, or
 *     - Setting the appropriate values in state in order for the screen to show the correct dialog (based on the
 *       [RentalContractPost])
 */
internal class RentalBookingViewModelInitiateRentalContractClosure1x2(
    private val rentalContractPhase: RentalContractPhase,
    private val rentalId: Long,
    private val viewModel: RentalBookingViewModel,
) : suspend (RentalContractPost) -> Unit {

    /**
     * Both branches fall through to the HUD dismissal below, so every post, whether it opens a
     * dialog or navigates, ends with the progress HUD hidden.
     */
    override suspend fun invoke(post: RentalContractPost) {
        when (post) {
            is RentalContractPost.Startable -> {
                // A non-null warning alert takes precedence over navigation; the user must confirm
                // the dialog before the contract screen is opened.
                post.warningAlert?.also { warningAlert ->
                    // Warning is present - so we set it in state in order to open the warning dialog
                    val contents = RentalBookingScreenContents.RentalContractWarningDialogContents(
                        continueTitle = warningAlert.continueTitle,
                        closeTitle = warningAlert.closeTitle,
                        message = warningAlert.message,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = post.nextStep,
                        rentalId = rentalId,
                        title = warningAlert.title,
                    )

                    // The condition and modifier both capture the same contents, so state is
                    // rewritten only when it differs from what the warning dialog already shows.
                    viewModel.updateExistingContentsIfNeeded(
                        updateNeededChecker = RentalBookingViewModelInitiateRentalContractClosure1x2x1(contents),
                        newContentsProducer = RentalBookingViewModelInitiateRentalContractClosure1x2x2(contents)
                    )
                } ?: run {
                    // Animations are preloaded before navigating so they are ready when the
                    // contract screen appears.
                    viewModel.assetsManager.preloadRentalContractAnimations()

                    // Post is startable and no alerts are present - navigate directly to the correct screen
                    viewModel.navigate(
                        ScreenNavigation.StartStack(
                            viewModel.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                rentalId = rentalId,
                                rentalContractPhase = rentalContractPhase,
                                rentalContractStep = post.nextStep
                            )
                        )
                    )
                }
            }

            is RentalContractPost.Blocked -> {
                // Post is blocked - we simply show the "blocked" dialog with the given message
                val blockedContents = RentalBookingScreenContents.RentalContractBlockedDialogContents(
                    message = post.message,
                    title = post.title,
                )

                // Skips the state update when identical blocked contents are already set, avoiding
                // a redundant emission.
                viewModel.updateExistingContentsIfNeeded(
                    updateNeededChecker = { blockedContents != it.rentalContractBlockedDialogContents },
                    newContentsProducer = { it.copy(rentalContractBlockedDialogContents = blockedContents) }
                )
            }
        }

        // Runs after either branch, and only if the navigation or state update above returns
        // without throwing.
        viewModel.dismissProgressHUD()
    }
}
