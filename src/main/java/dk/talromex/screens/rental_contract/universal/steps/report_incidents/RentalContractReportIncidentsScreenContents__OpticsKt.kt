/*
 * Builds Arrow optics for the three fields of the screen contents, so nested state can be read and
 * replaced without mutation. Each companion lens reads its field directly and writes through copy,
 * changing only that field. The generic overloads take a caller's existing optic from some outer
 * type S to the contents and extend it down to one field. The result keeps the outer optic's kind,
 * so a lens stays a lens, an optional an optional and a traversal a traversal. The JvmName fixes
 * the class name under which Java sees these top-level extensions.
 */
@file:JvmName("RentalContractReportIncidentsScreenContents__OpticsKt")

package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

// Each property gets a getter/setter pair on the companion; the other overloads compose it onto an enclosing optic.

val <S> PLens<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: PLens<S, S, Boolean, Boolean>
  get() = compose(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Same companion pair as the PLens overload above; only the enclosing optic type and the wrapping
 * call differ.
 */
val <S> POptional<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: POptional<S, S, Boolean, Boolean>
  get() = compose(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * If the traversal focuses several contents values, the flag is changed in each of them. If it
 * focuses none, modify returns the source unchanged.
 */
val <S> PTraversal<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: PTraversal<S, S, Boolean, Boolean>
  get() = compose(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * For example, given contents with carWasDamaged = false, set(contents, true) returns a copy
 * holding true that shares the same incidents and blocker references. A get on that copy then
 * returns true.
 */
val RentalContractReportIncidentsScreenContents.Companion.carWasDamaged: PLens<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, Boolean, Boolean>
  get() = PLens(
    { contents: RentalContractReportIncidentsScreenContents -> contents.carWasDamaged },
    { contents: RentalContractReportIncidentsScreenContents, value: Boolean -> contents.copy(carWasDamaged = value) }
  )

/**
 * The outer lens from S to the contents becomes a lens to the incidents value. Its get always
 * succeeds because the field is non-null.
 */
val <S> PLens<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: PLens<S, S, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = compose(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * When the outer optional finds no contents in S, getOrNull yields null and set returns S
 * unchanged.
 */
val <S> POptional<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: POptional<S, S, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = compose(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Each focused contents value has its incidents value replaced independently of the others.
 */
val <S> PTraversal<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: PTraversal<S, S, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = compose(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Replacing this value also changes the menuActions that the screen contents report, because they
 * are derived from it.
 */
val RentalContractReportIncidentsScreenContents.Companion.rentalContractReportIncidents: PLens<RentalContractReportIncidentsScreenContents,
        RentalContractReportIncidentsScreenContents, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = PLens(
    { contents: RentalContractReportIncidentsScreenContents -> contents.rentalContractReportIncidents },
    { contents: RentalContractReportIncidentsScreenContents, value: RentalContractReportIncidents -> contents.copy(rentalContractReportIncidents = value) }
  )

/**
 * The focus type is nullable, so setting null through this lens is a valid write that clears the
 * blocker, not a missing focus.
 */
val <S> PLens<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Here a null from getOrNull is ambiguous: it can mean the outer focus is absent or that the
 * blocker itself is null.
 */
val <S> POptional<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

val <S> PTraversal<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * The setter copies with only supportPhoneBlocker replaced, so writing null keeps carWasDamaged
 * and the incidents value intact.
 */
val RentalContractReportIncidentsScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractReportIncidentsScreenContents,
        RentalContractReportIncidentsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = PLens(
    { contents: RentalContractReportIncidentsScreenContents -> contents.supportPhoneBlocker },
    { contents: RentalContractReportIncidentsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
  )
