/*
 * Edits the delivery-range price of a rental ad. Typed price text goes through a debounced input
 * handler, is read using the current locale's decimal separator, and is clamped to a maximum. An
 * update flow either loads the screen contents or saves them. onResume refreshes the locale, then
 * either reformats existing Updated contents or starts a load without saving. Each call to update
 * cancels the job that the previous call started.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RentalAdEditDeliveryRangePriceViewModel @Inject constructor() : ScreenViewModel<RentalAdEditDeliveryRangePriceScreenArgs, RentalAdEditDeliveryRangePriceScreenContents>() {

    /**
     * The initializer sets the backing field directly, so the setter first runs when onResume
     * assigns the locale. From then on it replaces decimalFormatSymbols and decimalFormat
     * together.
     */
    internal var locale: Locale = Locale.getDefault()
        private set(value) {
            field = value
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)
            // With "#.##" and grouping off, 1234.5f formats as "1234.5" in an English locale and
            // "1234,5" in a Danish one. At most two fraction digits are kept.
            decimalFormat = DecimalFormat("#.##", decimalFormatSymbols).apply {
                isGroupingUsed = false
            }
        }
    private var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
    /**
     * This is the upper bound for clamping in toPriceAmountFloatValue. While it stays 0.0f, every
     * parsed price clamps to 0.
     */
    internal var maximumPriceAmountFloatValue = 0.0f

    /**
     * Until the locale setter runs, this is a DecimalFormat with the default pattern, not "#.##".
     */
    private var decimalFormat: DecimalFormat = DecimalFormat()

    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeliveryRangePriceScreenContents>> =
        RentalAdEditDeliveryRangePriceViewModelStateTypeReferenceClosure()

    /**
     * Each value change launches two closures with the raw text and the view model, one at once
     * and one after debouncing.
     */
    private val priceAmountTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = RentalAdEditDeliveryRangePriceViewModelPriceAmountTextValueChangeHandlerOnValueChangeClosure1x1(
                    value,
                    this@RentalAdEditDeliveryRangePriceViewModel
                )
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = RentalAdEditDeliveryRangePriceViewModelPriceAmountTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@RentalAdEditDeliveryRangePriceViewModel,
                    value
                )
            )
        }
    }

    // Keeps only the digits and the locale's decimal separator, and clamps the result to the
    // allowed price range.
    internal fun String.toPriceAmountFloatValue(): Float? =
        filter { it.isDigit() || it == decimalFormatSymbols.decimalSeparator }
            .replace(decimalFormatSymbols.decimalSeparator, '.')
            .toFloatOrNull()?.coerceIn(0f, maximumPriceAmountFloatValue)

    /**
     * Formatting goes through decimalFormat, so the output uses the same decimal separator that
     * toPriceAmountFloatValue accepts.
     */
    internal fun Float.toPriceAmountText(): String = decimalFormat.format(this)

    /**
     * This is built once on first access and reused. It carries args.key with a null and a false
     * value.
     */
    internal val updateRentalAdEditDeliveryRangePriceEmpty: UpdateRentalAdEditDeliveryRangePrice by lazy {
        UpdateRentalAdEditDeliveryRangePrice(
            args.key,
            null,
            false
        )
    }

    /**
     * In a comma-separator locale, "12,5 kr" parses as follows: it filters to "12,5", becomes
     * "12.5", and is then clamped to the range 0 to maximumPriceAmountFloatValue.
     */
    fun onPriceAmountTextChanged(priceAmountText: String) {
        priceAmountTextValueChangeHandler(priceAmountText)
    }

    /**
     * Saving uses the same update path as loading, with save set to true.
     */
    fun onActionButtonClicked() = update(save = true)

    /**
     * The donut spans minRadiusKm to maxRadiusKm converted to metres, so 2 km becomes 2000.0. A
     * parking marker sits at the same coordinates.
     */
    fun onMapClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val mapScreen = contents.contents.rentalAdEditDeliveryRangePrice.location.mapScreen

            navigate(
                ScreenNavigation.Start(
                    MapScreenArgs(
                        title = mapScreen.title,
                        subtitle = mapScreen.subtitle,
                        mapContentItems = listOf(
                            MapContentItem.Donut(
                                coordinates = contents.contents.rentalAdEditDeliveryRangePrice.location.coordinates,
                                maxRadius = contents.contents.rentalAdEditDeliveryRangePrice.location.maxRadiusKm * 1000.0,
                                minRadius = contents.contents.rentalAdEditDeliveryRangePrice.location.minRadiusKm * 1000.0
                            ),
                            MapContentItem.Marker(
                                coordinates = contents.contents.rentalAdEditDeliveryRangePrice.location.coordinates,
                                image = MapContentItem.Marker.Image.Parking
                            )
                        )
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Reassigning runs the setter, which rebuilds the symbols and formatter from the current
        // default locale.
        locale = Locale.getDefault()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents.Updated) {
                // priceAmountText is rebuilt from the stored float only when the contents' locale
                // differs. After switching to a comma locale, for example, "12.5" becomes "12,5".
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { locale != it.locale },
                    newContentsProducer = {
                        it.copy(
                            priceAmountText = it.rentalAdEditDeliveryRangePrice.price.amount.floatValue.toPriceAmountText(),
                            locale = locale
                        )
                    }
                )
            } else {
                // Any state other than Updated starts a load without saving.
                update(save = false)
            }
        }
    }

    private var updateJob: Job? = null

    private fun update(save: Boolean) {
        // Any earlier update job is cancelled before the new one is launched.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(
                newState = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED)
            )
            // The state is marked UPDATE_INITIATED first. fold then runs this closure: a raised
            // error goes to the first handler, and a successful result goes to the second, which
            // also receives save.
            RentalAdEditDeliveryRangePriceViewModelUpdateClosure1x1(
                    state,
                    this@RentalAdEditDeliveryRangePriceViewModel,
                    save
                ).fold(
                RentalAdEditDeliveryRangePriceViewModelUpdateClosure1x2(this@RentalAdEditDeliveryRangePriceViewModel),
                RentalAdEditDeliveryRangePriceViewModelUpdateClosure1x3(save, this@RentalAdEditDeliveryRangePriceViewModel)
            )
        }
    }
}
