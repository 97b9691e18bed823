/*
 * Defines Arrow optics for the manual extra costs screen contents: one PLens per field on the
 * companion object, plus extension properties that extend an existing optic whose focus is the
 * whole contents down to one field. Each companion lens reads its field directly and writes it by
 * calling copy with only that field named, so every other field is passed through as it was. The
 * extension properties add no logic of their own; they compose the outer optic with the matching
 * companion lens, so a caller holding an optic into a larger state S reaches a field in one chain.
 * All optics here are monomorphic: setting never changes the source type or the focus type.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Each access to this getter builds a new PLens, because it is a computed property and nothing is
 * cached. A null bottomSheetContent is a real focus: get returns null, and set with null stores
 * null rather than failing.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.bottomSheetContent: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
  { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }
)

/**
 * The focus is a non-null String, so set accepts only a non-null value. For example, set(contents,
 * "EUR") changes currency and nothing else.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.currency: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String, kotlin.String>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.currency },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String -> contents.copy(currency = value) }
)

/**
 * The lens always focuses, with null as one of the values. It stores the text as given and does no
 * parsing or formatting.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.excessFuelCostText: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String?, kotlin.String?>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String? -> contents.copy(excessFuelCostText = value) }
)

/**
 * Setting fuelCostText does not recompute totalExtraCostsPrice or any other field. Keeping the
 * texts and the total consistent is left to whoever calls set or modify.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.fuelCostText: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String?, kotlin.String?>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String? -> contents.copy(fuelCostText = value) }
)

/**
 * Replacing the locale here leaves the stored cost texts as they were; nothing is reformatted for
 * the new locale.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.locale: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, java.util.Locale, java.util.Locale>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.locale },
  { contents: RentalContractManualExtraCostsScreenContents, value: java.util.Locale -> contents.copy(locale = value) }
)

/**
 * Nullable like the other cost texts, so modify passes null to its function when no text is
 * stored.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.otherCostsText: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String?, kotlin.String?>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String? -> contents.copy(otherCostsText = value) }
)

/**
 * Set replaces the whole domain object in one step. Modify receives the current object and stores
 * whatever the function returns.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.rentalContractManualExtraCosts: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
  { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }
)

/**
 * A toggle can be written as modify(contents) { !it }, which turns false into true and true into
 * false.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.showManualPaymentDialog: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean, kotlin.Boolean>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean -> contents.copy(showManualPaymentDialog = value) }
)

/**
 * Null is stored and read back like any other value; it never makes the lens miss.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
  { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
)

/**
 * Setting a new Money value changes only this field. The cost texts and the waive flags are not
 * read or changed.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.totalExtraCostsPrice: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, Money, Money>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
  { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }
)

/**
 * A plain Boolean. Set and modify touch this field alone.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.userInputInProgress: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean, kotlin.Boolean>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean -> contents.copy(userInputInProgress = value) }
)

/**
 * Three states are possible: null, true and false. modify { !it } does not compile on Boolean?, so
 * a toggle has to handle null, for example modify { it?.not() }, which leaves null as null.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.waiveLateReturn: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean?, kotlin.Boolean?>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean? -> contents.copy(waiveLateReturn = value) }
)

/**
 * For example, modify { it ?: false } turns null into false and keeps true and false as they are.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.waiveLowBattery: PLens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean?, kotlin.Boolean?>  get() = PLens(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean? -> contents.copy(waiveLowBattery = value) }
)

/**
 * Extends a lens that focuses on the contents down to bottomSheetContent. Composing two lenses
 * gives a lens, so the result reads and writes exactly one value for each S. Each field below has
 * the same three overloads: PLens, PTraversal and POptional.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: PLens<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = compose(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

/**
 * PTraversal overload. The result visits the bottomSheetContent of every contents the outer
 * traversal reaches. If the outer traversal reaches none, a modify returns S with nothing changed.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: PTraversal<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = compose(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

/**
 * POptional overload. When the outer POptional does not match, reading yields nothing and setting
 * leaves S as it was. When it matches, a null bottomSheetContent is a present value, not a missing
 * one.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: POptional<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = compose(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

/**
 * With an outer lens L, L.currency.get(s) reads L.get(s) and then its currency. Set builds the new
 * contents and hands it to L's set.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: PLens<S, S, kotlin.String, kotlin.String>  get() = compose(RentalContractManualExtraCostsScreenContents.currency)

/**
 * getAll returns one currency for each contents the outer traversal reaches, in the order that
 * traversal visits them.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: PTraversal<S, S, kotlin.String, kotlin.String>  get() = compose(RentalContractManualExtraCostsScreenContents.currency)

/**
 * Because currency is non-null, a null from getOrNull can only mean the outer optional did not
 * match.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: POptional<S, S, kotlin.String, kotlin.String>  get() = compose(RentalContractManualExtraCostsScreenContents.currency)

/**
 * Composing two lenses keeps the nullable focus. set(s, null) clears the text inside S through the
 * outer lens.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: PLens<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

/**
 * modify applies the function to every reached text, null ones included.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: PTraversal<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

/**
 * Here getOrNull returns null both when the outer optional misses and when the text is null.
 * getOrModify tells the two apart: Left holds the unchanged S on a miss.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: POptional<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

/**
 * For example, set(s, "12,50") stores that exact string inside S. No number is parsed and the
 * total is not recomputed.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: PLens<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.fuelCostText)

/**
 * A set gives every reached contents the same fuelCostText.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: PTraversal<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.fuelCostText)

/**
 * When the outer optional misses, modify returns S unchanged and its function is not called.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: POptional<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.fuelCostText)

/**
 * Replaces the locale of the single contents the outer lens focuses on.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: PLens<S, S, java.util.Locale, java.util.Locale>  get() = compose(RentalContractManualExtraCostsScreenContents.locale)

/**
 * Set writes the same locale into every contents reached.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: PTraversal<S, S, java.util.Locale, java.util.Locale>  get() = compose(RentalContractManualExtraCostsScreenContents.locale)

/**
 * A miss on the outer optional leaves the locale untouched.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: POptional<S, S, java.util.Locale, java.util.Locale>  get() = compose(RentalContractManualExtraCostsScreenContents.locale)

/**
 * Reads and writes otherCostsText through the outer lens. Null is a valid result of get.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: PLens<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.otherCostsText)

/**
 * getAll may hold nulls, one for each reached contents without a text.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: PTraversal<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.otherCostsText)

/**
 * As with the other nullable texts, getOrNull cannot tell a miss from a stored null.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: POptional<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.otherCostsText)

/**
 * Reaches the whole domain object inside S. Modify passes the current object to the function and
 * stores its result.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: PLens<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = compose(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * modify runs its function once for each contents the outer traversal reaches.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: PTraversal<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = compose(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * Matches only where the outer optional matches. A set on a miss returns S as it was.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: POptional<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = compose(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

/**
 * For example, modify(s) { true } opens the dialog flag inside S whatever its previous value.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: PLens<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * Setting true marks every reached contents at once.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: PTraversal<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * On a miss the flag is not read and not written.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: POptional<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

/**
 * Null is a stored value here too, so get through the outer lens returns null rather than failing.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = compose(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

/**
 * set(s, null) clears supportPhoneBlocker in every reached contents.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = compose(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

/**
 * getOrNull cannot separate a miss from a null supportPhoneBlocker. getOrModify can.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = compose(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

/**
 * Reads or writes the Money value inside S. No other field is recalculated when it is set.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: PLens<S, S, Money, Money>  get() = compose(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

/**
 * getAll yields one Money value for each contents reached. Summing them is left to the caller.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: PTraversal<S, S, Money, Money>  get() = compose(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

/**
 * Since the focus is non-null, a null from getOrNull means the outer optional missed.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: POptional<S, S, Money, Money>  get() = compose(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

/**
 * Reaches the userInputInProgress flag inside S through the outer lens.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: PLens<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * modify { false } clears the flag in every reached contents.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: PTraversal<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * Only a matching outer optional lets a set change the flag.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: POptional<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * Composing keeps the nullable Boolean type. At any depth, null is a stored value, so it never
 * turns an enclosing PLens into an POptional miss.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: PLens<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

/**
 * Each reached contents keeps its own null, true or false until a modify function returns
 * something else.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: PTraversal<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

/**
 * A miss and a stored null both make getOrNull return null. getOrModify separates them.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: POptional<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

/**
 * For example, set(s, true) stores true inside S through the outer lens. set(s, null) stores null.
 */
public val <S> PLens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: PLens<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

/**
 * modify { it ?: false } fills in false wherever a reached contents holds null.
 */
public val <S> PTraversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: PTraversal<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

/**
 * On a miss, modify returns S unchanged and never calls its function.
 */
public val <S> POptional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: POptional<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLowBattery)
