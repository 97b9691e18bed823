package dk.talromex.screens.rental.search

import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.layout.MeasurePolicy as G_2
import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.ui.node.ComposeUiNode as g_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import kotlin.jvm.functions.Function3
import o0.P0_2
import o0.n1_2
import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2
import androidx.compose.runtime.CompositionLocalMap as w_2

/**
 * Renders the selected price labels above a range slider. minPrice..maxPrice must lie within
 * minPricePossible..maxPricePossible, and stepPrice must be positive or building the step
 * progression throws.
 */
internal class RentalAdSearchFilterActivityPriceViewClosure2(
    private val minPrice: Int,
    private val maxPrice: Int,
    private val minPricePossible: Int,
    private val maxPricePossible: Int,
    private val stepPrice: Int,
    private val currencyCode: String?,
    private val activity: RentalAdSearchFilterActivity,
) : Function3<f_2, l_2, Int, Unit> {
    override fun invoke(cell: f_2, composer: l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1137803534,
                    changed,
                    -1,
                    "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.PriceView.<anonymous> (RentalAdSearchFilterActivity.kt:300)"
                )
            }
            val arrangement = d_2.a
            val columnArrangement = arrangement.m(SpacingTokens.INSTANCE.getSpacing3_D9Ej5fM())

            // Column holding the price labels row and the slider
            composer.e(-483455358)
            val modifier = i_2.a_5
            val alignment = c_2.a
            val columnMeasurePolicy: G_2 = k_2.a(columnArrangement, alignment.k(), composer, 0)
            composer.e(-1323940314)
            val columnKeyHash: Int = r0.i_2.a(composer, 0)
            val columnLocalMap: w_2 = composer.E()
            val nodeFactory = g_2.k
            val columnConstructor: Function0<g_2> = nodeFactory.a()
            val columnMaterializer: Function3<R0_2<g_2>, l_2, Int, Unit> = W0.w_2.b(modifier)
            // Emitting a layout node requires an applier of the expected type; any other applier
            // triggers the failure call.
            if (composer.u() !is e_2) {
                r0.i_2.c()
            }
            composer.r()
            // While inserting, a new node is created; on recomposition the existing node is reused
            // and only its properties are updated.
            if (composer.m()) {
                composer.x(columnConstructor)
            } else {
                composer.H()
            }
            val columnUpdater: l_2 = v1_2.a(composer)
            v1_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.c())
            v1_2.c(columnUpdater, columnLocalMap, nodeFactory.e())
            val setColumnKeyHash = nodeFactory.b()
            // The composite key hash is written only on first insertion or when it differs,
            // avoiding redundant writes on recomposition.
            if (columnUpdater.m() || columnUpdater.f() != columnKeyHash) {
                columnUpdater.I(columnKeyHash)
                columnUpdater.z(columnKeyHash, setColumnKeyHash)
            }
            columnMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = Y.g_2.a

            // Row with the selected minimum and maximum price
            val rowModifier = E_2.h(modifier, 0f, 1, null)
            val rowArrangement = arrangement.d()
            composer.e(693286680)
            val rowMeasurePolicy: G_2 = C_2.a(rowArrangement, alignment.l(), composer, 6)
            composer.e(-1323940314)
            val rowKeyHash: Int = r0.i_2.a(composer, 0)
            val rowLocalMap: w_2 = composer.E()
            val rowConstructor: Function0<g_2> = nodeFactory.a()
            val rowMaterializer: Function3<R0_2<g_2>, l_2, Int, Unit> = W0.w_2.b(rowModifier)
            if (composer.u() !is e_2) {
                r0.i_2.c()
            }
            composer.r()
            if (composer.m()) {
                composer.x(rowConstructor)
            } else {
                composer.H()
            }
            val rowUpdater: l_2 = v1_2.a(composer)
            v1_2.c(rowUpdater, rowMeasurePolicy, nodeFactory.c())
            v1_2.c(rowUpdater, rowLocalMap, nodeFactory.e())
            val setRowKeyHash = nodeFactory.b()
            if (rowUpdater.m() || rowUpdater.f() != rowKeyHash) {
                rowUpdater.I(rowKeyHash)
                rowUpdater.z(rowKeyHash, setRowKeyHash)
            }
            rowMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val rowScope = Y.E_2.a
            val currencyUtils: CurrencyUtils = CurrencyUtils
            // A null currencyCode is passed on to the formatter unchanged.
            val minPriceText = currencyUtils.format(minPrice, currencyCode)
            val theme: TalroMexTheme = TalroMexTheme.INSTANCE
            val themeStable: Int = TalroMexTheme.`$stable`
            n1_2.b(
                minPriceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.getTypography(composer, themeStable).bodyM, composer, 0, 0, 65534
            )
            // The highest possible price is shown with a "+" prefix
            n1_2.b(
                currencyUtils.format(
                    if (maxPrice == maxPricePossible) "+" + currencyUtils.format(maxPrice) else currencyUtils.format(maxPrice),
                    currencyCode
                ),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.getTypography(composer, themeStable).bodyM, composer, 0, 0, 65534
            )
            // Closes the row's groups and node; the column stays open so the slider is laid out
            // below the row.
            composer.N()
            composer.P()
            composer.N()
            composer.N()
            // Slider values are floats; the callback truncates both ends to Int before passing an
            // IntRange to the view model.
            P0_2.a(
                minPrice.toFloat()..maxPrice.toFloat(),
                { range: ClosedFloatingPointRange<Float> ->
                    activity.viewModel.onPricePerDayRangeChanged(
                        IntRange(range.start.toInt(), range.endInclusive.toInt())
                    )
                },
                null,
                false,
                minPricePossible.toFloat()..maxPricePossible.toFloat(),
                (IntRange(minPricePossible, maxPricePossible) step stepPrice).count() - 2,
                null,
                theme.getSliderColors(composer, themeStable),
                composer,
                0,
                76
            )
            // Closes the column opened above, balancing the earlier start calls.
            composer.N()
            composer.P()
            composer.N()
            composer.N()
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
