package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import arrow.optics.POptional as ChainableOptic
import arrow.optics.PTraversal as ComposableOptic
import arrow.optics.PLens as GetterSetterLens
import arrow.optics.PLens as PolyLens

/**
 * Chains the base rentalContractReviewContract lens onto an optic already focused on the screen
 * contents, so callers can reach the contract from any outer state S in one step. The same pattern
 * repeats for each field and each optic kind.
 */
val <S> ChainableOptic<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: ChainableOptic<S, S, RentalContractReviewContract, RentalContractReviewContract>
    get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

/**
 * The focus stays nullable, so a getter may return null and a setter may write null to clear the
 * blocker. The optic does not filter out the absent case.
 */
val <S> ChainableOptic<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: ChainableOptic<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * Setting null through this optic clears the bottom sheet content. Reads give null when no sheet
 * is set.
 */
val <S> ChainableOptic<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: ChainableOptic<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * This is the ComposableOptic counterpart of the chained accessor above. It has the same focus and
 * composes with the same base lens, so the two agree on every read and write.
 */
val <S> ComposableOptic<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: ComposableOptic<S, S, RentalContractReviewContract, RentalContractReviewContract>
    get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

val <S> ComposableOptic<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: ComposableOptic<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

val <S> ComposableOptic<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: ComposableOptic<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * This is the PolyLens counterpart. Source and target types stay the same on both sides, so the
 * update never changes the type of S.
 */
val <S> PolyLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PolyLens<S, S, RentalContractReviewContract, RentalContractReviewContract>
    get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

val <S> PolyLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: PolyLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

val <S> PolyLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: PolyLens<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

// Base lenses on the screen contents, built from a getter and a copy-based setter.
val RentalContractReviewContractScreenContents.Companion.bottomSheetContent: PolyLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = GetterSetterLens(
        { contents: RentalContractReviewContractScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractReviewContractScreenContents, content: RentalContractReviewContractScreenContents.BottomSheetContent? ->
            contents.copy(bottomSheetContent = content)
        }
    )

/**
 * The setter returns a new contents object through the data-class copy and leaves the input as it
 * was. Only rentalContractReviewContract differs, and every other field carries over.
 */
val RentalContractReviewContractScreenContents.Companion.rentalContractReviewContract: PolyLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractReviewContract, RentalContractReviewContract>
    get() = GetterSetterLens(
        { contents: RentalContractReviewContractScreenContents -> contents.rentalContractReviewContract },
        { contents: RentalContractReviewContractScreenContents, contract: RentalContractReviewContract ->
            contents.copy(rentalContractReviewContract = contract)
        }
    )

/**
 * Writing null drops the support phone blocker from the copied contents. A read right after the
 * write returns exactly the value written.
 */
val RentalContractReviewContractScreenContents.Companion.supportPhoneBlocker: PolyLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = GetterSetterLens(
        { contents: RentalContractReviewContractScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractReviewContractScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
            contents.copy(supportPhoneBlocker = blocker)
        }
    )
