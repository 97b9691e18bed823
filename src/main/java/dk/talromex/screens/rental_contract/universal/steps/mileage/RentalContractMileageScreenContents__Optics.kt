package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import java.util.Locale
import arrow.optics.PLens as b59
import arrow.optics.PLens as c59
import arrow.optics.POptional as h59
import arrow.optics.PTraversal as k59

/**
 * Built from a read function and a write function; the write goes through the data class copy, so
 * the passed contents object is left unchanged and only rentalContractMileage differs in the
 * result.
 */
val RentalContractMileageScreenContents.Companion.rentalContractMileage: c59<RentalContractMileageScreenContents, RentalContractMileageScreenContents, RentalContractMileage, RentalContractMileage>
    get() = b59({ it.rentalContractMileage }, { contents, mileage -> contents.copy(rentalContractMileage = mileage) })

/**
 * The focused type is nullable, so writing null here clears the photo state on the returned copy
 * rather than skipping the write.
 */
val RentalContractMileageScreenContents.Companion.photoState: c59<RentalContractMileageScreenContents, RentalContractMileageScreenContents, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = b59({ it.photoState }, { contents, state -> contents.copy(photoState = state) })

/**
 * Nullable like photoState: writing null removes the mileage error from the returned copy, which
 * is how a cleared error is represented.
 */
val RentalContractMileageScreenContents.Companion.errorMileage: c59<RentalContractMileageScreenContents, RentalContractMileageScreenContents, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = b59({ it.errorMileage }, { contents, mileage -> contents.copy(errorMileage = mileage) })

/**
 * Same nullable pattern; a null written here means the returned contents carries no support phone
 * blocker.
 */
val RentalContractMileageScreenContents.Companion.supportPhoneBlocker: c59<RentalContractMileageScreenContents, RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = b59({ it.supportPhoneBlocker }, { contents, blocker -> contents.copy(supportPhoneBlocker = blocker) })

/**
 * Read by canProceed in RentalContractMileageScreenLogic, so writing true through this accessor
 * blocks proceeding until it is written back to false.
 */
val RentalContractMileageScreenContents.Companion.userInputInProgress: c59<RentalContractMileageScreenContents, RentalContractMileageScreenContents, Boolean, Boolean>
    get() = b59({ it.userInputInProgress }, { contents, inProgress -> contents.copy(userInputInProgress = inProgress) })

/**
 * The text is kept as a nullable String, separate from rentalContractMileage, so typed input is
 * stored as entered and is not checked or converted here.
 */
val RentalContractMileageScreenContents.Companion.mileageText: c59<RentalContractMileageScreenContents, RentalContractMileageScreenContents, String?, String?>
    get() = b59({ it.mileageText }, { contents, text -> contents.copy(mileageText = text) })

/**
 * Non-nullable: every write must supply a Locale, and the copy keeps every other field unchanged.
 */
val RentalContractMileageScreenContents.Companion.locale: c59<RentalContractMileageScreenContents, RentalContractMileageScreenContents, Locale, Locale>
    get() = b59({ it.locale }, { contents, locale -> contents.copy(locale = locale) })

/**
 * For k59 values that already focus on the contents from some outer S, this passes the companion
 * accessor to b, so one step reaches the field without restating its getter and setter.
 */
val <S> k59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.rentalContractMileage: k59<S, S, RentalContractMileage, RentalContractMileage>
    get() = compose(RentalContractMileageScreenContents.rentalContractMileage)

/**
 * Same chaining as the k59 form, but for h59 through b_4; the result keeps the outer type S
 * unchanged.
 */
val <S> h59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.rentalContractMileage: h59<S, S, RentalContractMileage, RentalContractMileage>
    get() = compose(RentalContractMileageScreenContents.rentalContractMileage)

/**
 * c59 counterpart, chained through b_5; the three receiver kinds each need their own extension
 * because each uses a different chaining call.
 */
val <S> c59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.rentalContractMileage: c59<S, S, RentalContractMileage, RentalContractMileage>
    get() = compose(RentalContractMileageScreenContents.rentalContractMileage)

/**
 * Keeps the nullable focus type, so callers chaining from an outer S still see and may write null.
 */
val <S> k59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.photoState: k59<S, S, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = compose(RentalContractMileageScreenContents.photoState)

val <S> h59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.photoState: h59<S, S, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = compose(RentalContractMileageScreenContents.photoState)

val <S> c59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.photoState: c59<S, S, RentalContractMileageScreenContentsPhotoState?, RentalContractMileageScreenContentsPhotoState?>
    get() = compose(RentalContractMileageScreenContents.photoState)

val <S> k59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.errorMileage: k59<S, S, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = compose(RentalContractMileageScreenContents.errorMileage)

val <S> h59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.errorMileage: h59<S, S, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = compose(RentalContractMileageScreenContents.errorMileage)

val <S> c59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.errorMileage: c59<S, S, UpdateRentalContractMileageResponse.ErrorMileage?, UpdateRentalContractMileageResponse.ErrorMileage?>
    get() = compose(RentalContractMileageScreenContents.errorMileage)

val <S> k59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.supportPhoneBlocker: k59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractMileageScreenContents.supportPhoneBlocker)

val <S> h59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.supportPhoneBlocker: h59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractMileageScreenContents.supportPhoneBlocker)

val <S> c59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.supportPhoneBlocker: c59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = compose(RentalContractMileageScreenContents.supportPhoneBlocker)

val <S> k59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.userInputInProgress: k59<S, S, Boolean, Boolean>
    get() = compose(RentalContractMileageScreenContents.userInputInProgress)

val <S> h59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.userInputInProgress: h59<S, S, Boolean, Boolean>
    get() = compose(RentalContractMileageScreenContents.userInputInProgress)

val <S> c59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.userInputInProgress: c59<S, S, Boolean, Boolean>
    get() = compose(RentalContractMileageScreenContents.userInputInProgress)

val <S> k59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.mileageText: k59<S, S, String?, String?>
    get() = compose(RentalContractMileageScreenContents.mileageText)

val <S> h59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.mileageText: h59<S, S, String?, String?>
    get() = compose(RentalContractMileageScreenContents.mileageText)

val <S> c59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.mileageText: c59<S, S, String?, String?>
    get() = compose(RentalContractMileageScreenContents.mileageText)

/**
 * Locale stays non-nullable in all three chained forms, matching the companion accessor.
 */
val <S> k59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.locale: k59<S, S, Locale, Locale>
    get() = compose(RentalContractMileageScreenContents.locale)

val <S> h59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.locale: h59<S, S, Locale, Locale>
    get() = compose(RentalContractMileageScreenContents.locale)

val <S> c59<S, S, RentalContractMileageScreenContents, RentalContractMileageScreenContents>.locale: c59<S, S, Locale, Locale>
    get() = compose(RentalContractMileageScreenContents.locale)
