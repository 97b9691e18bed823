/*
 * Lets Arrow optics that already focus on a RentalContractIdentityVerificationScreenContents reach
 * one level further, into four of its fields: the driver licence image path, the identity
 * verification record, the support phone blocker and the Checked flags. The companion lenses at
 * the end do the real work. Each one reads a single property and writes it back through the data
 * class copy, so a write returns a new contents value and leaves the old one unchanged. The PLens,
 * POptional and PTraversal extensions above them only compose that companion lens onto the
 * receiver, so the result keeps the receiver's kind and its outer source type S.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification

import kotlinx.io.files.Path
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Composing a lens onto a lens gives a lens, so a read always yields a value. A null path is a
 * valid focus here, not a miss, and setting null clears the field.
 */
public inline val <S : Any> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: PLens<S, S, Path?, Path?>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath)

/**
 * Example: given a lens from some state S to the contents,
 * lens.rentalContractIdentityVerification.set(state, v) first rebuilds the contents with the new
 * record. It then rebuilds S around those contents through the outer lens.
 */
public inline val <S : Any> PLens<S, S,
    RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification:
    PLens<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification)

public inline val <S : Any> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker)

/**
 * The Checked value reached here holds the flags that canProceed in the screen logic tests before
 * the step may continue.
 */
public inline val <S : Any> PLens<S, S,
    RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents>.validationChecked: PLens<S, S,
    RentalContractIdentityVerificationScreenContents.Checked,
    RentalContractIdentityVerificationScreenContents.Checked>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.validationChecked)

/**
 * On a POptional the outer step may find no contents. In that case getOrNull gives null and set
 * returns the source as it was, which is not the same as finding contents whose path is null.
 */
public inline val <S : Any> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: POptional<S, S, Path?, Path?>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath)

public inline val <S : Any> POptional<S, S,
    RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification:
    POptional<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification)

public inline val <S : Any> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker)

public inline val <S : Any> POptional<S, S,
    RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents>.validationChecked: POptional<S, S,
    RentalContractIdentityVerificationScreenContents.Checked,
    RentalContractIdentityVerificationScreenContents.Checked>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.validationChecked)

/**
 * On a PTraversal the field lens is applied to every contents the outer traversal visits. A modify
 * therefore runs once per visited contents, and zero times if the traversal visits none.
 */
public inline val <S : Any> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: PTraversal<S, S, Path?, Path?>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath)

public inline val <S : Any> PTraversal<S, S,
    RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification:
    PTraversal<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification)

public inline val <S : Any> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker)

/**
 * Checked is non-nullable in the type, so this step always has a focus, and any partiality comes
 * only from the receiver.
 */
public inline val <S : Any> PTraversal<S, S,
    RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents>.validationChecked: PTraversal<S, S,
    RentalContractIdentityVerificationScreenContents.Checked,
    RentalContractIdentityVerificationScreenContents.Checked>
  get() = compose(RentalContractIdentityVerificationScreenContents.Companion.validationChecked)

// Lenses built from a getter and a copy-based setter for each property of the screen contents.
public val RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath: PLens<RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents, Path?, Path?>
  get() = PLens(
      { contents: RentalContractIdentityVerificationScreenContents -> contents.driverLicenseImageFilePath },
      { contents: RentalContractIdentityVerificationScreenContents, gb: Path? ->
          contents.copy(driverLicenseImageFilePath = gb)
      }
  )

/**
 * The getter returns the stored record. The setter copies the contents with only this field
 * replaced, so the other three fields keep their values.
 */
public val RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification: PLens<RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = PLens(
      { contents: RentalContractIdentityVerificationScreenContents -> contents.rentalContractIdentityVerification },
      { contents: RentalContractIdentityVerificationScreenContents, rentalContractIdentityVerification: RentalContractIdentityVerification ->
          contents.copy(rentalContractIdentityVerification = rentalContractIdentityVerification)
      }
  )

/**
 * The focus type is nullable, so the same lens can install a blocker or remove one by setting
 * null.
 */
public val RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = PLens(
      { contents: RentalContractIdentityVerificationScreenContents -> contents.supportPhoneBlocker },
      { contents: RentalContractIdentityVerificationScreenContents, supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
          contents.copy(supportPhoneBlocker = supportPhoneBlocker)
      }
  )

/**
 * Each access builds a new PLens from the two lambdas rather than returning a stored instance, and
 * the other companion lenses here behave the same way.
 */
public val RentalContractIdentityVerificationScreenContents.Companion.validationChecked: PLens<RentalContractIdentityVerificationScreenContents,
    RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents.Checked,
    RentalContractIdentityVerificationScreenContents.Checked>
  get() = PLens(
      { contents: RentalContractIdentityVerificationScreenContents -> contents.validationChecked },
      { contents: RentalContractIdentityVerificationScreenContents, validationChecked: RentalContractIdentityVerificationScreenContents.Checked ->
          contents.copy(validationChecked = validationChecked)
      }
  )
