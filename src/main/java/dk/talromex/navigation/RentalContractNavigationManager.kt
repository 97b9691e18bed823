/*
 * Turns the contract step a rental is currently on into the list of screen arguments the app
 * should navigate to. The single method takes a rental id, a contract phase and a step, then picks
 * a branch on the step. Almost every branch returns a one-element list whose screen args carry the
 * same rentalId and phase. The CLOSE branch is different: it returns two entries, the main screen
 * followed by the booking screen, and it ignores the phase. Owner and renter variants share one
 * screen class and are told apart by the step and by the extraPath constants in the companion. The
 * class keeps no state, so its calls have no required order.
 */
package dk.talromex.navigation

import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteType
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import javax.inject.Inject

@dev.zacsweers.metro.Inject
class RentalContractNavigationManager @Inject constructor() {

    /**
     * Returns a fresh list on each call and never an empty one. The result has one entry for every
     * step except CLOSE, which yields two. rentalId is passed through unchanged. The phase is
     * forwarded into every screen args except those built for CLOSE.
     */
    fun buildRentalContractScreenNavigationStack(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractStep: RentalContractStep,
    ): List<ScreenArgs> {
        // This when is used as an expression and has no else branch. If RentalContractStep is an
        // enum or sealed type, adding a value to it will not compile until a matching branch is
        // added here.
        return when (rentalContractStep) {
            // AUTOMATIC_EXTRA_COSTS and MANUAL_EXTRA_COSTS come from the same extra_costs package
            // but use two separate args classes, so each step opens its own screen.
            RentalContractStep.AUTOMATIC_EXTRA_COSTS -> {
                listOf(
                    RentalContractAutomaticExtraCostsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.CAR_CHARGING -> {
                listOf(
                    RentalContractCarChargingScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.CHECK_CAR_INTERIOR -> {
                listOf(
                    RentalContractCheckCarInteriorScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            // Ends the contract flow. Instead of a contract screen, it rebuilds a path through the
            // app: EMPTY_MAIN_SCREEN_ARGS first, then the booking main screen for the same
            // rentalId. rentalContractPhase is dropped in this branch.
            RentalContractStep.CLOSE -> {
                // The explicit <ScreenArgs> type argument is needed because the two elements have
                // different args types. In the other branches the inferred single-element list
                // type is still accepted as List<ScreenArgs>, because List is covariant.
                listOf<ScreenArgs>(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    RentalBookingScreenArgs.RentalBookingMainScreenArgs(
                        rentalId,
                    )
                )
            }

            // COMPLETE and HANDOVER_PHONE build the same RentalContractCompleteScreenArgs class.
            // Only the type field differs (COMPLETE here, HANDOVER_PHONE below), so one screen has
            // to handle both cases.
            RentalContractStep.COMPLETE -> {
                listOf(
                    RentalContractCompleteScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        type = RentalContractCompleteType.COMPLETE,
                    )
                )
            }

            RentalContractStep.CONDITION -> {
                listOf(
                    RentalContractConditionScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            // Owner and renter summary steps share RentalContractContractSummaryScreenArgs. This
            // branch passes the step itself plus extraPath "owner", so the screen receives both
            // values to tell the two apart. The renter branch below is identical except for
            // EXTRA_PATH_RENTER.
            RentalContractStep.CONTRACT_SUMMARY_OWNER -> {
                listOf(
                    RentalContractContractSummaryScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER,
                    )
                )
            }

            RentalContractStep.CONTRACT_SUMMARY_RENTER -> {
                listOf(
                    RentalContractContractSummaryScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER,
                    )
                )
            }

            RentalContractStep.FUEL -> {
                listOf(
                    RentalContractFuelScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.GOOD_TO_KNOW -> {
                listOf(
                    RentalContractGoodToKnowScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            // Reuses the complete screen with type HANDOVER_PHONE rather than having its own args
            // class; see the COMPLETE branch.
            RentalContractStep.HANDOVER_PHONE -> {
                listOf(
                    RentalContractCompleteScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        type = RentalContractCompleteType.HANDOVER_PHONE,
                    )
                )
            }

            RentalContractStep.IDENTITY_VERIFICATION -> {
                listOf(
                    RentalContractIdentityVerificationScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.KEY_RETURN -> {
                listOf(
                    RentalContractKeyReturnScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            // LOCK_GSM and UNLOCK_GSM map to args classes from the lock and unlock packages
            // respectively; each keeps the standard rentalId and phase pair.
            RentalContractStep.LOCK_GSM -> {
                listOf(
                    RentalContractLockGsmScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.MANUAL_EXTRA_COSTS -> {
                listOf(
                    RentalContractManualExtraCostsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.MILEAGE -> {
                listOf(
                    RentalContractMileageScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.REPORT_INCIDENTS -> {
                listOf(
                    RentalContractReportIncidentsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            // Same owner/renter pattern as the contract summary.
            // RentalContractReviewContractScreenArgs gets the raw step and extraPath "owner" here,
            // and "renter" in the next branch.
            RentalContractStep.REVIEW_CONTRACT_OWNER -> {
                listOf(
                    RentalContractReviewContractScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER
                    )
                )
            }

            RentalContractStep.REVIEW_CONTRACT_RENTER -> {
                listOf(
                    RentalContractReviewContractScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER
                    )
                )
            }

            RentalContractStep.REVIEW_DAMAGE -> {
                listOf(
                    RentalContractReviewDamageScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            // The signature steps follow the same pairing. One RentalContractSignatureScreenArgs
            // class serves both parties, with the step and the EXTRA_PATH_OWNER or
            // EXTRA_PATH_RENTER constant passed in.
            RentalContractStep.SIGNATURE_OWNER -> {
                listOf(
                    RentalContractSignatureScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER,
                    )
                )
            }

            RentalContractStep.SIGNATURE_RENTER -> {
                listOf(
                    RentalContractSignatureScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER,
                    )
                )
            }

            // UNLOCK_EXTRA and UNLOCK_GSM both live in the unlock package but use distinct args
            // classes.
            RentalContractStep.UNLOCK_EXTRA -> {
                listOf(
                    RentalContractUnlockExtraScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            RentalContractStep.UNLOCK_GSM -> {
                listOf(
                    RentalContractUnlockGsmScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }

            // WAIT, like the other single-screen steps, carries only rentalId and phase.
            RentalContractStep.WAIT -> {
                listOf(
                    RentalContractWaitScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
        }
    }

    /**
     * The extraPath values handed to the summary, review-contract and signature screens. They are
     * private, so those are the only two strings this class can send. Changing either one changes
     * what all three screens receive.
     */
    companion object {
        private const val EXTRA_PATH_OWNER = "owner"
        private const val EXTRA_PATH_RENTER = "renter"
    }
}
