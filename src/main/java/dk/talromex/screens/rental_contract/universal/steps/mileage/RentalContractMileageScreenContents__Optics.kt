/*
 * Builds arrow optics for RentalContractMileageScreenContents: one PLens per field on the
 * companion, whose getter reads the property and whose setter returns a copy with only that field
 * replaced. For each field there are also three extension properties, on PTraversal, POptional and
 * PLens values already focused on the contents, which compose the companion lens so callers reach
 * the field from an outer S in one step. Every optic is monomorphic, since S matches T and A
 * matches B, so an update never changes a type. Each getter builds a new optic on every access
 * instead of caching one.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import java.util.Locale
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Reading returns the held mileage, and set(contents, m) returns contents.copy with
 * rentalContractMileage = m and every other field carried over from the input.
 */
val RentalContractMileageScreenContents.Companion.rentalContractMileage: PLens<RentalContractMileageScreenContents, RentalContractMileageScreenContents, RentalContractMileage, RentalContractMileage>
    get() = PLens({ it.rentalContractMileage }, { contents, mileage -> contents.copy(rentalContractMileage = mileage) })

/**
 * The focus is nullable, so set(contents, null) clears the photo state; canProceed in
 * RentalContractMileageScreenLogic reads this field when the mileage requires a photo.
 */
val RentalContractMileageScreenContents.Companion.photoState: PLens<RentalContractMileageScreenContents, RentalContractMileageScreenContents, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = PLens({ it.photoState }, { contents, state -> contents.copy(photoState = state) })

/**
 * The focus is nullable, so writing null through this lens removes any stored error, and modify
 * receives null when no error is set.
 */
val RentalContractMileageScreenContents.Companion.errorMileage: PLens<RentalContractMileageScreenContents, RentalContractMileageScreenContents, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = PLens({ it.errorMileage }, { contents, mileage -> contents.copy(errorMileage = mileage) })

/**
 * As with the other nullable fields, set(contents, null) drops the blocker and leaves the rest of
 * the contents unchanged.
 */
val RentalContractMileageScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractMileageScreenContents, RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = PLens({ it.supportPhoneBlocker }, { contents, blocker -> contents.copy(supportPhoneBlocker = blocker) })

/**
 * The focus is a non-null Boolean, and while it holds true canProceed yields false whatever the
 * mileage or photo state.
 */
val RentalContractMileageScreenContents.Companion.userInputInProgress: PLens<RentalContractMileageScreenContents, RentalContractMileageScreenContents, Boolean, Boolean>
    get() = PLens({ it.userInputInProgress }, { contents, inProgress -> contents.copy(userInputInProgress = inProgress) })

/**
 * The text is kept apart from rentalContractMileage, so writing it through this lens leaves the
 * mileage value unchanged.
 */
val RentalContractMileageScreenContents.Companion.mileageText: PLens<RentalContractMileageScreenContents, RentalContractMileageScreenContents, String?, String?>
    get() = PLens({ it.mileageText }, { contents, text -> contents.copy(mileageText = text) })

val RentalContractMileageScreenContents.Companion.locale: PLens<RentalContractMileageScreenContents, RentalContractMileageScreenContents, Locale, Locale>
    get() = PLens({ it.locale }, { contents, locale -> contents.copy(locale = locale) })

/**
 * For PTraversal values that already focus on the contents from some outer S, this passes the companion
 * accessor to PTraversal.compose, so one step reaches the field without restating its getter and setter.
 */
val <S> PTraversal<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.rentalContractMileage: PTraversal<S, S, RentalContractMileage, RentalContractMileage>
    get() = compose(RentalContractMileageScreenContents.rentalContractMileage)

/**
 * Same chaining as the PTraversal form, but for POptional through POptional.compose; the result keeps the outer type S
 * unchanged.
 */
val <S> POptional<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.rentalContractMileage: POptional<S, S, RentalContractMileage, RentalContractMileage>
    get() = compose(RentalContractMileageScreenContents.rentalContractMileage)

/**
 * PLens counterpart, chained through PLens.compose; the three receiver kinds each need their own extension
 * because each uses a different chaining call.
 */
val <S> PLens<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.rentalContractMileage: PLens<S, S, RentalContractMileage, RentalContractMileage>
    get() = compose(RentalContractMileageScreenContents.rentalContractMileage)

/**
 * Composed with a traversal, the field lens applies to every contents the traversal reaches, so
 * modify updates photoState in each of them and getAll gives one value per contents, which may be
 * none.
 */
val <S> PTraversal<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.photoState: PTraversal<S, S, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = compose(RentalContractMileageScreenContents.photoState)

/**
 * Through an optional, getOrNull gives null when the outer optional misses; because the focus is
 * itself nullable, a null result cannot tell a miss from a stored null photo state.
 */
val <S> POptional<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.photoState: POptional<S, S, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = compose(RentalContractMileageScreenContents.photoState)

/**
 * A lens composed with a lens stays a lens: get always succeeds and set always writes, since each
 * S holds exactly one contents.
 */
val <S> PLens<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.photoState: PLens<S, S, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = compose(RentalContractMileageScreenContents.photoState)

/**
 * Like the photoState forms, the traversal and optional variants here can return null for a
 * missing error, not only for a miss on the outer focus.
 */
val <S> PTraversal<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.errorMileage: PTraversal<S, S, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = compose(RentalContractMileageScreenContents.errorMileage)

val <S> POptional<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.errorMileage: POptional<S, S, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = compose(RentalContractMileageScreenContents.errorMileage)

val <S> PLens<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.errorMileage: PLens<S, S, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = compose(RentalContractMileageScreenContents.errorMileage)

val <S> PTraversal<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractMileageScreenContents.supportPhoneBlocker)

val <S> POptional<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractMileageScreenContents.supportPhoneBlocker)

val <S> PLens<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.supportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractMileageScreenContents.supportPhoneBlocker)

/**
 * Through a traversal, set(s, true) marks input as in progress in every contents reached, which
 * blocks canProceed for each of them.
 */
val <S> PTraversal<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.userInputInProgress: PTraversal<S, S, Boolean, Boolean>
    get() = compose(RentalContractMileageScreenContents.userInputInProgress)

val <S> POptional<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.userInputInProgress: POptional<S, S, Boolean, Boolean>
    get() = compose(RentalContractMileageScreenContents.userInputInProgress)

val <S> PLens<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.userInputInProgress: PLens<S, S, Boolean, Boolean>
    get() = compose(RentalContractMileageScreenContents.userInputInProgress)

val <S> PTraversal<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.mileageText: PTraversal<S, S, String?, String?>
    get() = compose(RentalContractMileageScreenContents.mileageText)

val <S> POptional<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.mileageText: POptional<S, S, String?, String?>
    get() = compose(RentalContractMileageScreenContents.mileageText)

val <S> PLens<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.mileageText: PLens<S, S, String?, String?>
    get() = compose(RentalContractMileageScreenContents.mileageText)

/**
 * The locale focus is non-null, so a POptional or PTraversal result that is empty always means the
 * outer focus missed.
 */
val <S> PTraversal<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.locale: PTraversal<S, S, Locale, Locale>
    get() = compose(RentalContractMileageScreenContents.locale)

val <S> POptional<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.locale: POptional<S, S, Locale, Locale>
    get() = compose(RentalContractMileageScreenContents.locale)

/**
 * The composed lens needs no null handling, since the focus is a non-null Locale.
 */
val <S> PLens<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.locale: PLens<S, S, Locale, Locale>
    get() = compose(RentalContractMileageScreenContents.locale)
