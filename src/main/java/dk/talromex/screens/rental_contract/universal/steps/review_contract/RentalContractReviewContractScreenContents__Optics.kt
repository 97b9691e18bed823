/*
 * Builds Arrow optics that read and replace the three fields of
 * RentalContractReviewContractScreenContents without mutating it. Three base lenses on the
 * companion each pair a field getter with a copy call that swaps only that field. Nine extension
 * properties compose those lenses onto any optional, traversal or lens whose focus is the screen
 * contents. A caller can therefore go from an outer state S down to one field in a single chain.
 * Each getter builds a fresh optic on every access, and nothing is cached or shared.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import arrow.optics.POptional
import arrow.optics.PTraversal
import arrow.optics.PLens

/**
 * Composing an optional with a lens keeps it an optional. When the outer optic finds no screen
 * contents, reading yields nothing and set or modify returns S unchanged.
 */
val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: POptional<S, S, RentalContractReviewContract, RentalContractReviewContract>
    get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

/**
 * The focus is nullable, so getOrNull cannot tell an absent screen from a present one whose
 * blocker is null, because both come back as null.
 */
val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * Setting null through this optic clears the bottom sheet rather than skipping the write, because
 * null is a legal value of the focused field.
 */
val <S> POptional<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: POptional<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * This is the PTraversal counterpart of the chained accessor above. It has the same focus and
 * composes with the same base lens, so the two agree on every read and write.
 */
val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PTraversal<S, S, RentalContractReviewContract, RentalContractReviewContract>
    get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

/**
 * Modify runs once for each screen contents the traversal reaches. With zero matches S comes back
 * unchanged, and with two matches both copies get the new blocker.
 */
val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

/**
 * A null bottom sheet still counts as a focus here, so modify calls its function with null instead
 * of passing over that element.
 */
val <S> PTraversal<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: PTraversal<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

/**
 * This is the PLens counterpart. Source and target types stay the same on both sides, so the
 * update never changes the type of S.
 */
val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.rentalContractReviewContract: PLens<S, S, RentalContractReviewContract, RentalContractReviewContract>
    get() = compose(RentalContractReviewContractScreenContents.rentalContractReviewContract)

/**
 * A lens always has exactly one focus, so unlike the optional and traversal forms, get here always
 * returns a value, which may be null.
 */
val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.supportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractReviewContractScreenContents.supportPhoneBlocker)

val <S> PLens<S, S, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents>.bottomSheetContent: PLens<S, S, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = compose(RentalContractReviewContractScreenContents.bottomSheetContent)

// Base lenses on the screen contents, built from a getter and a copy-based setter.
val RentalContractReviewContractScreenContents.Companion.bottomSheetContent: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents.BottomSheetContent?, RentalContractReviewContractScreenContents.BottomSheetContent?>
    get() = PLens(
        { contents: RentalContractReviewContractScreenContents -> contents.bottomSheetContent },
        { contents: RentalContractReviewContractScreenContents, content: RentalContractReviewContractScreenContents.BottomSheetContent? ->
            contents.copy(bottomSheetContent = content)
        }
    )

/**
 * The copy call swaps only this field. Setting contract C on contents whose sheet is X leaves the
 * sheet as X, and a later get yields C, the round trip every composed accessor above relies on.
 */
val RentalContractReviewContractScreenContents.Companion.rentalContractReviewContract: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractReviewContract, RentalContractReviewContract>
    get() = PLens(
        { contents: RentalContractReviewContractScreenContents -> contents.rentalContractReviewContract },
        { contents: RentalContractReviewContractScreenContents, contract: RentalContractReviewContract ->
            contents.copy(rentalContractReviewContract = contract)
        }
    )

/**
 * Each read of this property builds a new PLens, so two reads give separate objects that behave
 * the same.
 */
val RentalContractReviewContractScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = PLens(
        { contents: RentalContractReviewContractScreenContents -> contents.supportPhoneBlocker },
        { contents: RentalContractReviewContractScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
            contents.copy(supportPhoneBlocker = blocker)
        }
    )
