package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import arrow.optics.PLens as Lens
import arrow.optics.PLens as LensImpl
import arrow.optics.POptional as Optional
import arrow.optics.PTraversal as Traversal

/**
 * Focus for the optional bottom sheet. The getter returns null when no sheet is shown. Setting
 * null through this lens clears the field; it does not remove the focus. Like every setter here,
 * it goes through copy, so the input is left as it was and only the named field changes in the
 * result.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.bottomSheetContent: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.bottomSheetContent },
  { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCostsScreenContents.BottomSheetContent? -> contents.copy(bottomSheetContent = value) }
)

/**
 * Focus for the currency string kept next to totalExtraCostsPrice. The two are separate fields, so
 * setting one through its lens leaves the other as it was. A caller that changes the currency has
 * to update any dependent values itself.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.currency: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String, kotlin.String>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.currency },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String -> contents.copy(currency = value) }
)

/**
 * The excess fuel cost text is nullable, so the getter can yield null. Writing null stores null
 * and leaves the field in place; the lens is still total over the contents.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.excessFuelCostText: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String?, kotlin.String?>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.excessFuelCostText },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String? -> contents.copy(excessFuelCostText = value) }
)

/**
 * Focus for the fuel cost text. The input is stored as a String? exactly as given: this setter
 * does no parsing, trimming or checking against the currency.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.fuelCostText: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String?, kotlin.String?>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.fuelCostText },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String? -> contents.copy(fuelCostText = value) }
)

/**
 * Focus for the Locale kept in the contents. Replacing it changes only this field. Nothing in the
 * contents is reformatted or recomputed when it is set.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.locale: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, java.util.Locale, java.util.Locale>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.locale },
  { contents: RentalContractManualExtraCostsScreenContents, value: java.util.Locale -> contents.copy(locale = value) }
)

/**
 * The other costs text is a nullable String, handled like the fuel fields. The getter may return
 * null, and the setter writes whatever it is given, null included.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.otherCostsText: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.String?, kotlin.String?>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.otherCostsText },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.String? -> contents.copy(otherCostsText = value) }
)

/**
 * Focus for the whole RentalContractManualExtraCosts value. Setting it replaces that value in one
 * step. The separate text, waive and total fields of the contents are not derived again from it by
 * this setter.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.rentalContractManualExtraCosts: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.rentalContractManualExtraCosts },
  { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractManualExtraCosts -> contents.copy(rentalContractManualExtraCosts = value) }
)

/**
 * Focus for the flag that shows the manual payment dialog. It is a non-nullable Boolean, so the
 * lens always reads and writes a definite true or false.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.showManualPaymentDialog: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean, kotlin.Boolean>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.showManualPaymentDialog },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean -> contents.copy(showManualPaymentDialog = value) }
)

/**
 * The support phone blocker is nullable, with null meaning none is set. As with the other nullable
 * fields, writing null through this lens is a plain field update.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.supportPhoneBlocker: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.supportPhoneBlocker },
  { contents: RentalContractManualExtraCostsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
)

/**
 * Focus for the total as Money. The setter stores the given value as is. It does not add up the
 * other cost fields or check them against it.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.totalExtraCostsPrice: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, Money, Money>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.totalExtraCostsPrice },
  { contents: RentalContractManualExtraCostsScreenContents, value: Money -> contents.copy(totalExtraCostsPrice = value) }
)

/**
 * Focus for the input-in-progress flag. It is a plain non-nullable Boolean with no side effects
 * when set.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.userInputInProgress: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean, kotlin.Boolean>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.userInputInProgress },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean -> contents.copy(userInputInProgress = value) }
)

/**
 * This flag is a Boolean?, so it has three states: true, false and null. Code reading it through
 * this lens must handle null on its own and not treat it as false.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.waiveLateReturn: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean?, kotlin.Boolean?>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLateReturn },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean? -> contents.copy(waiveLateReturn = value) }
)

/**
 * This is a three-state Boolean? like waiveLateReturn, and it is set separately from it. Changing
 * one waive flag never changes the other.
 */
public val RentalContractManualExtraCostsScreenContents.Companion.waiveLowBattery: Lens<RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents, kotlin.Boolean?, kotlin.Boolean?>  get() = LensImpl(
  { contents: RentalContractManualExtraCostsScreenContents -> contents.waiveLowBattery },
  { contents: RentalContractManualExtraCostsScreenContents, value: kotlin.Boolean? -> contents.copy(waiveLowBattery = value) }
)

/**
 * Extends a lens that focuses on the contents down to bottomSheetContent. Composing two lenses
 * gives a lens, so the result reads and writes exactly one value for each S. Each field below has
 * the same three overloads: Lens, Traversal and Optional.
 */
public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: Lens<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = compose(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

/**
 * Traversal overload. The result visits the bottomSheetContent of every contents the outer
 * traversal reaches. If the outer traversal reaches none, a modify returns S with nothing changed.
 */
public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: Traversal<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = compose(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

/**
 * Optional overload. When the outer Optional does not match, reading yields nothing and setting
 * leaves S as it was. When it matches, a null bottomSheetContent is a present value, not a missing
 * one.
 */
public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.bottomSheetContent: Optional<S, S, RentalContractManualExtraCostsScreenContents.BottomSheetContent?, RentalContractManualExtraCostsScreenContents.BottomSheetContent?>  get() = compose(RentalContractManualExtraCostsScreenContents.bottomSheetContent)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: Lens<S, S, kotlin.String, kotlin.String>  get() = compose(RentalContractManualExtraCostsScreenContents.currency)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: Traversal<S, S, kotlin.String, kotlin.String>  get() = compose(RentalContractManualExtraCostsScreenContents.currency)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.currency: Optional<S, S, kotlin.String, kotlin.String>  get() = compose(RentalContractManualExtraCostsScreenContents.currency)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: Lens<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: Traversal<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.excessFuelCostText: Optional<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.excessFuelCostText)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: Lens<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.fuelCostText)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: Traversal<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.fuelCostText)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.fuelCostText: Optional<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.fuelCostText)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: Lens<S, S, java.util.Locale, java.util.Locale>  get() = compose(RentalContractManualExtraCostsScreenContents.locale)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: Traversal<S, S, java.util.Locale, java.util.Locale>  get() = compose(RentalContractManualExtraCostsScreenContents.locale)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.locale: Optional<S, S, java.util.Locale, java.util.Locale>  get() = compose(RentalContractManualExtraCostsScreenContents.locale)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: Lens<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.otherCostsText)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: Traversal<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.otherCostsText)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.otherCostsText: Optional<S, S, kotlin.String?, kotlin.String?>  get() = compose(RentalContractManualExtraCostsScreenContents.otherCostsText)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: Lens<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = compose(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: Traversal<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = compose(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.rentalContractManualExtraCosts: Optional<S, S, RentalContractManualExtraCosts, RentalContractManualExtraCosts>  get() = compose(RentalContractManualExtraCostsScreenContents.rentalContractManualExtraCosts)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: Lens<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: Traversal<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.showManualPaymentDialog: Optional<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.showManualPaymentDialog)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: Lens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = compose(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: Traversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = compose(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.supportPhoneBlocker: Optional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>  get() = compose(RentalContractManualExtraCostsScreenContents.supportPhoneBlocker)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: Lens<S, S, Money, Money>  get() = compose(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: Traversal<S, S, Money, Money>  get() = compose(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.totalExtraCostsPrice: Optional<S, S, Money, Money>  get() = compose(RentalContractManualExtraCostsScreenContents.totalExtraCostsPrice)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: Lens<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.userInputInProgress)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: Traversal<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.userInputInProgress)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.userInputInProgress: Optional<S, S, kotlin.Boolean, kotlin.Boolean>  get() = compose(RentalContractManualExtraCostsScreenContents.userInputInProgress)

/**
 * Composing keeps the nullable Boolean type. At any depth, null is a stored value, so it never
 * turns an enclosing Lens into an Optional miss.
 */
public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: Lens<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: Traversal<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLateReturn: Optional<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLateReturn)

public val <S> Lens<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: Lens<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

public val <S> Traversal<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: Traversal<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLowBattery)

public val <S> Optional<S, S, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenContents>.waiveLowBattery: Optional<S, S, kotlin.Boolean?, kotlin.Boolean?>  get() = compose(RentalContractManualExtraCostsScreenContents.waiveLowBattery)
