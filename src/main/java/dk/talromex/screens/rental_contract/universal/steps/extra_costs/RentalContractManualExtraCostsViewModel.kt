/*
 * Backs the manual extra-costs step of a rental contract. On resume it picks up the device locale
 * and either loads the step from the backend or refreshes contents already held in state. Text
 * edits, late-return waiver changes and dialog or bottom-sheet events each launch a coroutine that
 * updates those shared contents. The action button compares the signed total of the extra costs
 * with the contract's maximum automatic amount: a total within the limit is posted at once, and a
 * larger one only changes the contents, while confirming the manual payment dialog posts. Typed
 * amounts are parsed and formatted with locale-aware helpers, which use a default DecimalFormat
 * until the first onResume installs the locale-specific one.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.raise.fold

import javax.inject.Inject
import kotlinx.coroutines.launch

import arrow.optics.Lens

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.UserInputValueChangeHandler

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.abs

/**
 * Implements the extra-costs step on top of the generic rental contract step base class and also
 * listens for the step's top-bar actions.
 */
class RentalContractManualExtraCostsViewModel @Inject constructor(
  override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractManualExtraCostsScreenArgs, RentalContractManualExtraCostsScreenContents>(),
  RentalContractStepTopBarActionsListener {

  /**
   * Type token for the contents generic, which the base class needs to handle ScreenState of this
   * step's contents.
   */
  override val stateTypeReference: TypeReference<ScreenState<RentalContractManualExtraCostsScreenContents>> =
    RentalContractManualExtraCostsViewModelStateTypeReferenceClosure()
  override val currentStep = RentalContractStep.MANUAL_EXTRA_COSTS
  /**
   * Arrow lens, built from a getter and a setter closure, that the base class uses to read and
   * replace the nullable support phone blocker inside this step's contents.
   */
  override val contentsSupportPhoneBlockerLens = Lens(
    RentalContractManualExtraCostsScreenContents_OpticsNullableSupportPhoneBlockerClosure,
    RentalContractManualExtraCostsScreenContents_OpticsNullableSupportPhoneBlockerClosure2,
  )

  /**
   * Replaced in setLocale on every resume; the initial value is only the locale at construction
   * time.
   */
  internal var locale: Locale = Locale.getDefault()
  private var decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
  /**
   * Default pattern and grouping until setLocale replaces it with the "#.##" formatter, so
   * toCostText gives different text before the first resume.
   */
  private var decimalFormat = DecimalFormat()

  /**
   * Adds the present cost amounts as floats into one Money that keeps the currency of
   * maximumAutomaticAmount, whatever the currencies of the parts are. For example, mileage 100,
   * excess fuel 30, fuel 50, a waived late return of 200 and no other costs give 100 - 30 + 50 =
   * 120. If every cost is null, the result is zero.
   */
  internal fun RentalContractManualExtraCosts.computeTotalExtraCostsPrice(
    waiveLateReturn: Boolean,
  ) = listOfNotNull(
    mileage?.amount,
    //For sum purposes the excess fuel is represented as a negative money amount
    excessFuel?.amount?.let {
      // abs makes the sign independent of how the backend signs the excess fuel, so it always
      // subtracts.
      it.copy(
        amount = Money.Amount.fromFloatValue(
          value = -abs(it.amount.floatValue),
        ),
      )
    },
    fuel?.amount,
    lateReturn?.amount.takeUnless {
      // A waived late return becomes null here, and listOfNotNull then leaves it out of the sum.
      waiveLateReturn
    },
    otherCosts?.amount,
  ).fold(
    initial = zeroMoneyForCurrency(
      currency = maximumAutomaticAmount.currency,
    ),
  ) { accumulator, next ->
    accumulator.copy(
      amount = Money.Amount.fromFloatValue(
        value = accumulator.amount.floatValue + next.amount.floatValue,
      ),
    )
  }

  private fun load() {
    // Marks the update as started before the request, so the screen can show it while the backend
    // call runs; the outcome is handled by the recover and transform closures.
    viewModelScope.launchWithStateSnapshot { state ->
      updateState(
        state.onScreenStateEvent(
          screenStateEvent = ScreenStateEvent.UPDATE_INITIATED,
        ),
      )

      with(RentalContractEndpoints) { backendClient.getRentalContractStepManualExtraCosts(
          rentalId = args.rentalId,
          rentalContractPhase = args.rentalContractPhase,
        ) }.fold(
        recover = RentalContractManualExtraCostsViewModelLoadClosure1x1(this@RentalContractManualExtraCostsViewModel),
        transform = RentalContractManualExtraCostsViewModelLoadClosure1x2(this@RentalContractManualExtraCostsViewModel),
      )
    }
  }

  private fun proceed() {
    viewModelScope.launch {
      // The loading HUD is shown before the request body is built, and this method never hides it;
      // what happens to it next is left to the fold closures.
      showProgressHUD(
        progressHUDState = ProgressHUDState.Loading,
      )

      // The request body is derived from a snapshot of the current contents, so edits made after
      // this point are not part of this post.
      val updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts = withStateSnapshotRequireContents(
        RentalContractManualExtraCostsViewModelProceedUpdateRentalContractManualExtraCostsClosure1x1(),
      )

      with(RentalContractEndpoints) { backendClient.postRentalContractStepManualExtraCosts(
          rentalId = args.rentalId,
          rentalContractPhase = args.rentalContractPhase,
          updateRentalContractManualExtraCosts = updateRentalContractManualExtraCosts,
        ) }.fold(
        recover = RentalContractManualExtraCostsViewModelProceedClosure1x1(this@RentalContractManualExtraCostsViewModel),
        transform = RentalContractManualExtraCostsViewModelProceedClosure1x2(this@RentalContractManualExtraCostsViewModel),
      )
    }
  }

  /**
   * Each text handler overrides two callbacks with the same shape: each callback launches a
   * coroutine on viewModelScope with the entered text, for the plain change and for the debounced
   * one.
   */
  private val excessFuelCostTextValueChangeHandler: UserInputValueChangeHandler<String> =
    object : UserInputValueChangeHandler<String>(
      scope = viewModelScope,
    ) {
      override fun onValueChange(
        value: String,
      ) {
        viewModelScope.launch(
          block = RentalContractManualExtraCostsViewModelExcessFuelCostTextValueChangeHandlerOnValueChangeClosure1x1(
            this@RentalContractManualExtraCostsViewModel,
            value,
          ),
        )
      }

      override fun onValueChangeDebounced(
        value: String,
      ) {
        viewModelScope.launch(
          block = RentalContractManualExtraCostsViewModelExcessFuelCostTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
            this@RentalContractManualExtraCostsViewModel,
            value,
          ),
        )
      }
    }

  private val fuelCostTextValueChangeHandler: UserInputValueChangeHandler<String> =
    object : UserInputValueChangeHandler<String>(
      scope = viewModelScope,
    ) {
      override fun onValueChange(
        value: String,
      ) {
        viewModelScope.launch(
          block = RentalContractManualExtraCostsViewModelFuelCostTextValueChangeHandlerOnValueChangeClosure1x1(
            this@RentalContractManualExtraCostsViewModel,
            value,
          ),
        )
      }

      override fun onValueChangeDebounced(
        value: String,
      ) {
        viewModelScope.launch(
          block = RentalContractManualExtraCostsViewModelFuelCostTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
            this@RentalContractManualExtraCostsViewModel,
            value,
          ),
        )
      }
    }

  private val otherCostsTextValueChangeHandler: UserInputValueChangeHandler<String> =
    object : UserInputValueChangeHandler<String>(
      scope = viewModelScope,
    ) {
      override fun onValueChange(
        value: String,
      ) {
        viewModelScope.launch(
          block = RentalContractManualExtraCostsViewModelOtherCostsTextValueChangeHandlerOnValueChangeClosure1x1(
            this@RentalContractManualExtraCostsViewModel,
            value,
          ),
        )
      }

      override fun onValueChangeDebounced(
        value: String,
      ) {
        viewModelScope.launch(
          block = RentalContractManualExtraCostsViewModelOtherCostsTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
            this@RentalContractManualExtraCostsViewModel,
            value,
          ),
        )
      }
    }

  fun onActionButtonClicked() {
    viewModelScope.launchWithStateSnapshotRequireContents { state ->
      val contents = state.contents
      // The check uses float values only and ignores currency. abs is needed because excess fuel
      // can make the total negative: with a maximum of 100, a total of 80 posts at once, while a
      // total of -120 compares as 120 and goes to the else branch.
      if (
        abs(contents.totalExtraCostsPrice.amount.floatValue) <=
        contents.rentalContractManualExtraCosts.maximumAutomaticAmount.amount.floatValue
      ) {
        proceed()
      } else {
        // Nothing is posted in this branch; proceeding then goes through
        // onManualPaymentDialogConfirmed.
        updateExistingContentsIfNeeded(
          RentalContractManualExtraCostsViewModelOnActionButtonClickedClosure1x1(),
          RentalContractManualExtraCostsViewModelOnActionButtonClickedClosure1x2(),
        )
      }
    }
  }

  fun onManualPaymentDialogConfirmed() {
    // Dismissal and proceed each start their own coroutine on viewModelScope, and neither call
    // waits for the other.
    onManualPaymentDialogDismissed()

    proceed()
  }

  fun onBottomSheetClosed() {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        RentalContractManualExtraCostsViewModelOnBottomSheetClosedClosure1x1(),
        RentalContractManualExtraCostsViewModelOnBottomSheetClosedClosure1x2(),
      )
    }
  }

  fun onExcessFuelCostTextChanged(
    excessFuelCostText: String,
  ) {
    excessFuelCostTextValueChangeHandler(
      value = excessFuelCostText,
    )
  }

  fun onFuelCostTextChanged(
    fuelCostText: String,
  ) {
    fuelCostTextValueChangeHandler(
      value = fuelCostText,
    )
  }

  fun onLateReturnWaiveClicked(
    waive: RentalContractManualExtraCosts.LateReturn.Waive,
  ) {
    // The waive choice and this view model go to the closure, which runs in a new coroutine.
    viewModelScope.launch(
      block = RentalContractManualExtraCostsViewModelOnLateReturnWaiveClickedClosure(
        waive,
        this,
      ),
    )
  }

  fun onLateReturnWaiveToggleClicked(
    waiveLateReturn: Boolean,
  ) {
    viewModelScope.launch {
      // The toggle value goes to both closures, and the second one also gets this view model, for
      // example to use computeTotalExtraCostsPrice with the new waiver.
      updateExistingContentsIfNeeded(
        RentalContractManualExtraCostsViewModelOnLateReturnWaiveToggleClickedClosure1x1(
          waiveLateReturn,
        ),
        RentalContractManualExtraCostsViewModelOnLateReturnWaiveToggleClickedClosure1x2(
          this@RentalContractManualExtraCostsViewModel,
          waiveLateReturn,
        ),
      )
    }
  }

  fun onManualPaymentDialogDismissed() {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        RentalContractManualExtraCostsViewModelOnManualPaymentDialogDismissedClosure1x1(),
        RentalContractManualExtraCostsViewModelOnManualPaymentDialogDismissedClosure1x2(),
      )
    }
  }

  fun onOtherCostsTextChanged(
    otherCostsText: String,
  ) {
    otherCostsTextValueChangeHandler(
      value = otherCostsText,
    )
  }

  override fun onResume() {
    super.onResume()

    // Runs before the state coroutine, so parsing and formatting done during reload or refresh use
    // the current device locale.
    setLocale(
      locale = Locale.getDefault(),
    )

    // Only a state that isn't Updated triggers a backend load; Updated contents are refreshed in
    // place through the two closures.
    viewModelScope.launchWithStateSnapshot { state ->
      if (state !is ScreenState.ScreenStateWithContents.Updated) {
        load()
      } else {
        updateExistingContentsIfNeeded(
          RentalContractManualExtraCostsViewModelOnResumeClosure1x1(this@RentalContractManualExtraCostsViewModel),
          RentalContractManualExtraCostsViewModelOnResumeClosure1x2(this@RentalContractManualExtraCostsViewModel),
        )
      }
    }
  }

  /**
   * Puts back a separator that parsing and formatting removed, so typing "12," in a comma locale
   * keeps showing "12,". The separator is only added when the first separator in the original
   * input is its last character: "1,2," has its first separator at index 1, not 3, so nothing is
   * added, and empty input is left unchanged.
   */
  internal fun String.restoreTrailingDecimalSeparatorIfNeeded(
    originalUserInput: String,
  ) = if (
    contains(decimalFormatSymbols.decimalSeparator).not() &&
    originalUserInput.isNotEmpty() &&
    originalUserInput.indexOf(decimalFormatSymbols.decimalSeparator) == originalUserInput.lastIndex
  ) {
    this + decimalFormatSymbols.decimalSeparator
  } else {
    this
  }

  private fun setLocale(
    locale: Locale,
  ) {
    this.locale = locale

    decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    // "#.##" keeps at most two fraction digits and drops trailing zeros, so 3.0 becomes "3" and
    // 12.5 becomes "12,5" in a comma locale. With grouping turned off, the text contains no
    // separators except the decimal one, and it stays parseable by toAmountFloatValue.
    decimalFormat = DecimalFormat(
      "#.##",
      decimalFormatSymbols,
    ).apply {
      isGroupingUsed = false
    }
  }

  // Keeps digits and the first locale decimal separator, normalized to the English one
  internal fun String.toAmountFloatValue() = fold(
    initial = "",
  ) { amountText, character ->
    when {
      // All other characters are dropped, including minus signs and grouping marks. In a comma
      // locale, "1.234,56" becomes "1234.56", and any separator after the first is ignored.
      character.isDigit() -> amountText + character
      // The check looks for the English separator, since only that one is ever added to the text.
      // Text with no digits parses to null, and values above the limit are clamped, so "150000"
      // becomes 99999.
      character == decimalFormatSymbols.decimalSeparator &&
        amountText.contains(ENGLISH_DECIMAL_SEPARATOR).not() -> amountText + ENGLISH_DECIMAL_SEPARATOR
      else -> amountText
    }
  }.toFloatOrNull()?.coerceIn(
    minimumValue = 0f,
    maximumValue = MAXIMUM_COST_AMOUNT_FLOAT_VALUE,
  )

  internal fun Float.toCostText(): String = decimalFormat.format(
    this,
  )

  private fun zeroMoneyForCurrency(
    currency: String,
  ) = Money(
    amount = Money.Amount.fromIntValue(0),
    currency = currency,
  )

  companion object {
    // The separator that toFloatOrNull accepts, whatever the locale.
    private const val ENGLISH_DECIMAL_SEPARATOR = "."
    // Upper bound applied to every parsed cost amount; the lower bound is zero.
    private const val MAXIMUM_COST_AMOUNT_FLOAT_VALUE = 99_999F
  }
}
