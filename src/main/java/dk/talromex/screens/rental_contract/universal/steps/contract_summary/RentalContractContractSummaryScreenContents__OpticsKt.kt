/*
 * Provides Arrow optics for the two fields of the contract summary screen contents, so callers can
 * read or replace either field without mutation. Each base lens pairs a private getter with a
 * private setter built on copy. The composing extensions take any lens, optional or traversal that
 * already focuses on the contents and extend it one level into either field.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions.Help.SupportPhoneBlocker
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Composing keeps the outer source type S, so a lens from a larger state into these contents
 * becomes a lens into the nullable blocker; setting null through it clears the blocker in that
 * state.
 */
public inline val <S> PLens<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: PLens<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker)

public inline val <S> PLens<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: PLens<S, S, RentalContractContractSummary, RentalContractContractSummary> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary)

/**
 * A new PLens is built on every access: get reads the field, and set returns a copy with only that
 * field changed, leaving the input unchanged.
 */
public val RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = PLens(::supportPhoneBlockerOf, ::copyWithSupportPhoneBlocker)

public val RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary: PLens<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractContractSummary, RentalContractContractSummary> get() = PLens(::rentalContractContractSummaryOf, ::copyWithRentalContractContractSummary)

/**
 * The POptional and PTraversal variants below mirror these two PLens properties, each delegating to the same
 * Companion property.
 */
public inline val <S> POptional<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: POptional<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker)

public inline val <S> POptional<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: POptional<S, S, RentalContractContractSummary, RentalContractContractSummary> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary)

/**
 * Composing a traversal with a lens gives a traversal, so a modify changes this field in every
 * contents instance the outer traversal visits.
 */
public inline val <S> PTraversal<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: PTraversal<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker)

public inline val <S> PTraversal<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: PTraversal<S, S, RentalContractContractSummary, RentalContractContractSummary> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary)

private fun rentalContractContractSummaryOf(it: RentalContractContractSummaryScreenContents): RentalContractContractSummary = it.rentalContractContractSummary

/**
 * The data class copy keeps all other fields, including the support phone blocker.
 */
private fun copyWithRentalContractContractSummary(it: RentalContractContractSummaryScreenContents, rentalContractContractSummary: RentalContractContractSummary): RentalContractContractSummaryScreenContents = it.copy(rentalContractContractSummary = rentalContractContractSummary)

private fun supportPhoneBlockerOf(it: RentalContractContractSummaryScreenContents): SupportPhoneBlocker? = it.supportPhoneBlocker

/**
 * Null is accepted and yields contents with no blocker, matching the nullable constructor
 * parameter.
 */
private fun copyWithSupportPhoneBlocker(it: RentalContractContractSummaryScreenContents, supportPhoneBlocker: SupportPhoneBlocker?): RentalContractContractSummaryScreenContents = it.copy(supportPhoneBlocker = supportPhoneBlocker)
