/*
 * Builds fixed composable content that shows card groups of two cells in two looks. In one look a
 * Red60 group holds a Brand cell and a Green10 cell; in the other, the group and both cells get 0L
 * where a theme color would go. Each look is built twice: once through CardGroup, and once as a
 * lazy column whose items work out the group's padding and corner shape themselves. Control runs
 * from an outer (Composer, Int) lambda into CardGroup or lazyColumn, then into Cell calls whose
 * content lambdas emit a Title and a Subtitle. Every start call made on the composer is matched by
 * its end call, in nested order.
 */
package dk.talromex.components.composables.group

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellKt
import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.composables.text.TitleKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.draw.DrawModifierKt
import kotlin.collections.CollectionsKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.ComposedModifierKt
import kotlin.ranges.IntRange
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.runtime.Updater

/**
 * Each content lambda is kept in a val, so every call site gets the same instance instead of a new
 * lambda on each composition.
 */
internal object ComposableSingletonsCardGroupKt {

    /**
     * First cell's text in the Red60 CardGroup demo; the ColumnScope receiver is ignored.
     */
    internal val lambda_1490568494: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        1490568494,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The body runs only when the skip test holds. With changed = 16, (16 and 0x11) is 16,
            // so the test is false and the else branch runs; with changed = 0 or 17 the body runs.
            TitleKt.Title_FNF3uiM("Cell 1 in CardGroup", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Red60, cell: Brand", null, 0L, composer, 6, 6)
        } else {
            // Keeps the slots written on the previous run, so the earlier title and subtitle stay
            // as they were.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Second cell's text in the Red60 CardGroup demo, built like the first but with the Green10
     * label.
     */
    internal val lambda_1084963817: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -1084963817,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TitleKt.Title_FNF3uiM("Cell 2 in CardGroup", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Red60, cell: Green10", null, 0L, composer, 6, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Content handed to the Red60 CardGroup: two cells stacked in the group's ColumnScope, each
     * with its own background.
     */
    internal val lambda_513625323: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -513625323,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Reads the Brand background from the theme colors on each run of this lambda and
            // wraps it in a Regular style; lambda_1490568494 supplies the cell's text.
            CellKt.Cell_L0xx1yw(Cell.Style.Regular(TalroMexTheme.INSTANCE.getColors(composer, 6).getBackgroundBrand_0d7_KjU(), null, null, 6), null, null, null, null, false, null, null, lambda_1490568494, null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
            // Same call for the second cell, using the Green10 background and the second cell's
            // text lambda.
            CellKt.Cell_L0xx1yw(Cell.Style.Regular(TalroMexTheme.INSTANCE.getColors(composer, 6).getBackgroundGreen10_0d7_KjU(), null, null, 6), null, null, null, null, false, null, null, lambda_1084963817, null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Top-level Red60 CardGroup demo. It takes no scope argument, so its skip test masks changed
     * with 3 instead of 0x11.
     */
    internal val lambda_634598717: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -634598717,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Passes the Red60 theme color and lambda_513625323 as the group's content. Skip
            // trace: changed = 2 gives (2 and 3) = 2, so the body is skipped; changed = 0 or 3
            // runs it.
            CardGroupKt.CardGroup_3IgeMak(null, TalroMexTheme.INSTANCE.getColors(composer, 6).getBackgroundRed60_0d7_KjU(), lambda_513625323, composer, 384, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * First cell's text for the lazy-column version of the Red60 demo, used by redGroupItems for
     * index 0.
     */
    internal val lambda_1900543855: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -1900543855,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TitleKt.Title_FNF3uiM("Cell 1 in cardGroupItemsIndexed", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Red60, cell: Brand", null, 0L, composer, 6, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Second cell's text for the lazy-column Red60 demo, used by redGroupItems for every index
     * other than 0.
     */
    internal val lambda_884498598: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -884498598,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TitleKt.Title_FNF3uiM("Cell 2 in cardGroupItemsIndexed", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Red60, cell: Green10", null, 0L, composer, 6, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Lazy-column version of the Red60 demo. The list builder is cached in the composer's slot
     * table and keyed on the group color.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_720662734: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -720662734,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The color is read and checked before the remembered value is fetched, because
            // composer.changed stores the color in the slot table and must be called in the same
            // order on every run.
            val backgroundColor = TalroMexTheme.INSTANCE.getColors(composer, 6).getBackgroundRed60_0d7_KjU()
            val colorChanged = composer.changed(backgroundColor)
            var content = composer.rememberedValue()
            // The builder is rebuilt when the color differs from the stored one or nothing is
            // stored yet (Composer.Empty). Otherwise lazyColumn gets the same instance as before.
            if (colorChanged || content === Composer.Empty) {
                content = { listScope: LazyListScope -> redGroupItems(backgroundColor, listScope) }
                composer.updateRememberedValue(content)
            }
            // The unchecked cast relies on this slot holding the builder stored above.
            LazyDslKt.lazyColumn(null, null, null, false, null, null, null, false, null, content as (LazyListScope) -> Unit, composer, 0, 511)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * First cell's text in the CardGroup demo that passes 0L for its colors.
     */
    internal val lambda_1619379207: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        1619379207,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TitleKt.Title_FNF3uiM("Cell 1 in CardGroup", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Second cell's text in the same 0L-color CardGroup demo.
     */
    internal val lambda_433990832: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        433990832,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TitleKt.Title_FNF3uiM("Cell 2 in CardGroup", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Content for the 0L-color CardGroup: two cells, both styled with 0L as their color.
     */
    internal val lambda_265530322: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -265530322,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Where the Red60 version passes a theme color, both cells pass 0L here, in line with
            // the Unspecified labels in their subtitles.
            CellKt.Cell_L0xx1yw(Cell.Style.Regular(0L, null, null, 7), null, null, null, null, false, null, null, lambda_1619379207, null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
            CellKt.Cell_L0xx1yw(Cell.Style.Regular(0L, null, null, 7), null, null, null, null, false, null, null, lambda_433990832, null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Top-level 0L-color CardGroup demo. It uses the same skip test as the Red60 one.
     */
    internal val lambda_556844964: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -556844964,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The group color argument is 0L instead of a theme color.
            CardGroupKt.CardGroup_3IgeMak(null, 0L, lambda_265530322, composer, 384, 3)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * First cell's text for the lazy-column 0L-color demo, used by defaultGroupItems for index 0.
     */
    internal val lambda_1654377814: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -1654377814,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TitleKt.Title_FNF3uiM("Cell 1 in cardGroupItemsIndexed", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Second cell's text for the lazy-column 0L-color demo, used by defaultGroupItems for the
     * other indexes.
     */
    internal val lambda_192462029: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -192462029,
        false,
    ) { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TitleKt.Title_FNF3uiM("Cell 2 in cardGroupItemsIndexed", null, 0L, composer, 6, 6)
            SubtitleKt.Subtitle_FNF3uiM("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Lazy-column version of the 0L-color demo. Its builder captures nothing, so it is remembered
     * with no key.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1659986677: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1659986677,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var content = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written, which is the only case where the
            // builder is created here.
            if (content === Composer.Empty) {
                content = { listScope: LazyListScope -> defaultGroupItems(listScope) }
                composer.updateRememberedValue(content)
            }
            LazyDslKt.lazyColumn(null, null, null, false, null, null, null, false, null, content as (LazyListScope) -> Unit, composer, 805306368, 511)
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun defaultGroupItems(listScope: LazyListScope) {
        // Holds the values 0 through 1, so size is 2 and lastIndex is 1: index 0 takes the
        // first-item branch and index 1 the last-item branch.
        val items = CollectionsKt.toList(IntRange(0, 1, 1))
        val size = items.size
        // Reads items[index], which throws IndexOutOfBoundsException for an index outside 0..1,
        // and then returns null, so every item reports the same null content type.
        val contentType: (Int) -> Any? = { index ->
            items[index]
            null
        }
        // Item body the lazy list runs for each index; it works out which arguments changed before
        // deciding whether to run.
        val itemContent: (LazyItemScope, Int, Composer, Int) -> Unit = { itemScope, index, composer, changed ->
            var dirty = if ((changed and 6) == 0) {
                // Zero bits under mask 6 mean the caller doesn't know whether itemScope changed,
                // so the composer is asked: 4 means it changed, 2 means it is the same.
                changed or (if (composer.changed(itemScope)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // The same check for index under mask 0x30: 32 means changed, 16 means the same.
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Skip trace: with changed = 128 and both answers "same", dirty = 128 or 2 or 16 =
                // 146, and (146 and 0x93) = 146, so the item is skipped. With changed = 0 the same
                // answers give dirty = 18, which runs the body.
                val item = items[index]
                // Opens the group that wraps the whole item; it is closed after endNode at the end
                // of this branch, and the pairs inside it must stay nested.
                composer.startReplaceGroup(2054772454)
                val padding: PaddingValuesImpl
                val shape: Shape
                // A single item is rounded on all corners; otherwise only the first and last items are rounded
                if (items.size == 1) {
                    // One item alone: spacing4 at the sides, spacing1 above and below, and all
                    // four corners rounded with the group corner size.
                    val tokens = SpacingTokens.INSTANCE
                    val spacing4 = tokens.getSpacing4_D9Ej5fM()
                    val spacing1 = tokens.getSpacing1_D9Ej5fM()
                    padding = PaddingValuesImpl(spacing4, spacing1, spacing4, spacing1)
                    shape = RoundedCornerShapeKt.roundedCornerShape(GroupDefaults.INSTANCE.getCornerSize_D9Ej5fM())
                } else {
                    // First of several items: spacing1 only above and rounding only on the two top
                    // corners, so it joins the item below without a seam.
                    if (index == 0) {
                        val tokens = SpacingTokens.INSTANCE
                        padding = PaddingKt.paddingValues(tokens.getSpacing4_D9Ej5fM(), tokens.getSpacing1_D9Ej5fM(),
                            tokens.getSpacing4_D9Ej5fM(), 0.0f, 8)
                        val defaults = GroupDefaults.INSTANCE
                        shape = RoundedCornerShapeKt.roundedCornerShape(defaults.getCornerSize_D9Ej5fM(), defaults.getCornerSize_D9Ej5fM(), 0.0f, 0.0f,
                            12)
                    } else if (index != CollectionsKt.lastIndex(items)) {
                        // An item between the first and last: side spacing only and a plain
                        // rectangle, so the card continues straight through it.
                        val tokens = SpacingTokens.INSTANCE
                        padding = PaddingKt.paddingValues(tokens.getSpacing4_D9Ej5fM(), 0.0f, tokens.getSpacing4_D9Ej5fM(), 0.0f, 10)
                        shape = RectangleShapeKt.rectangle
                    } else {
                        // Last item: spacing1 only below and rounding on the two bottom corners,
                        // which closes the card.
                        val tokens = SpacingTokens.INSTANCE
                        padding = PaddingKt.paddingValues(tokens.getSpacing4_D9Ej5fM(), 0.0f, tokens.getSpacing4_D9Ej5fM(),
                            tokens.getSpacing1_D9Ej5fM(), 2)
                        val defaults = GroupDefaults.INSTANCE
                        val cornerSize = defaults.getCornerSize_D9Ej5fM()
                        // The corner arguments run top-start, top-end, bottom-end, bottom-start,
                        // so only the bottom pair gets the corner size.
                        shape = RoundedCornerShapeKt.roundedCornerShape(0.0f, 0.0f, defaults.getCornerSize_D9Ej5fM(), cornerSize, 3)
                    }
                }
                // The background color is read inside its own replace group, separate from the
                // shape logic above.
                composer.startReplaceGroup(-975897209)
                val backgroundColor = Color.defaultBackground
                composer.endReplaceGroup()
                // Modifier order matters here. Padding comes before clip, so the shape is cut from
                // the inset area. Clip comes before drawBehind, so the background fills only the
                // clipped shape; putting drawBehind first would paint square corners.
                val clipped = ClipKt.clip(PaddingKt.padding(LazyItemScope.itemModifier(itemScope), padding), shape)
                // The draw lambda is remembered and keyed on the color, so drawBehind gets the
                // same lambda on every recomposition while the color stays the same.
                val colorChanged = composer.changed(backgroundColor)
                var background = composer.rememberedValue()
                if (colorChanged || background === Composer.Empty) {
                    background = ComposableSingletonsCardGroupKtLambda_1659986677LambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x2x1(backgroundColor)
                    composer.updateRememberedValue(background)
                }
                val modifier = DrawModifierKt.drawBehind(clipped, background as (Any?) -> Unit)
                // Box layout with its content aligned to the top start.
                val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.topStart, false)
                // The key hash, composition locals and materialized modifier are gathered before
                // the node starts, then written into it below.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materialize(composer, modifier)
                val factory = ComposeUiNode.Companion.constructor
                // Emits the box node that hosts the cell
                if (composer.applier == null) {
                    // Fails at once when no applier is attached, because no node can be emitted
                    // without one.
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    // The first composition creates the box node from the factory; a recomposition
                    // reuses the node already at this position.
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes a property when inserting or when its value differs from the
                // last one written, so unchanged values are not written again on recomposition.
                Updater.set(composer, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeUiNode.Companion.setResolvedCompositionLocals, localMap)
                Updater.set(composer, ComposeUiNode.Companion.setCompositeKeyHash, keyHash)
                Updater.reconcile(composer, ComposeUiNode.Companion.reconcileNode)
                // The modifier is set last; it carries the padding, clip and background built
                // above.
                Updater.set(composer, ComposeUiNode.Companion.setModifier, materialized)
                (item as Number).toInt()
                // Each branch below gets its own replace group, so the index 0 cell and the other
                // cell keep separate slots when an item's index changes.
                composer.startReplaceGroup(1194469336)
                if (index == 0) {
                    composer.startReplaceGroup(1194488741)
                    // Index 0 shows the first cell's text; every other index shows the second.
                    CellKt.Cell_L0xx1yw(Cell.Style.Regular(0L, null, null, 7), null, null, null, null,
                        false, null, null,
                        ComposableSingletonsCardGroupKt.lambda_1654377814, null,
                        null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1194780389)
                    CellKt.Cell_L0xx1yw(Cell.Style.Regular(0L, null, null, 7), null, null, null, null,
                        false, null, null,
                        ComposableSingletonsCardGroupKt.lambda_192462029, null, null,
                        composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                // Closes the box node started above. It must come before the outer item group is
                // ended.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // Leaves this item's earlier output in place when the skip test found nothing to
                // redo.
                composer.skipToGroupEnd()
            }
        }
        // Registers size items with a null key, so the list tracks them by position. The body is
        // wrapped in a ComposableLambdaImpl so each item can be recomposed on its own.
        listScope.items(size, null, contentType, ComposableLambdaImpl(2039820996, true, itemContent))
    }

    @Suppress("UNCHECKED_CAST")
    private fun redGroupItems(backgroundColor: Long, listScope: LazyListScope) {
        val items = CollectionsKt.toList(IntRange(0, 1, 1))
        val size = items.size
        val contentType: (Int) -> Any? = { index ->
            items[index]
            null
        }
        val itemContent: (LazyItemScope, Int, Composer, Int) -> Unit = { itemScope, index, composer, changed ->
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(itemScope)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val item = items[index]
                composer.startReplaceGroup(2054772454)
                val padding: PaddingValuesImpl
                val shape: Shape
                // A single item is rounded on all corners; otherwise only the first and last items are rounded
                if (items.size == 1) {
                    val tokens = SpacingTokens.INSTANCE
                    val spacing4 = tokens.getSpacing4_D9Ej5fM()
                    val spacing1 = tokens.getSpacing1_D9Ej5fM()
                    padding = PaddingValuesImpl(spacing4, spacing1, spacing4, spacing1)
                    shape = RoundedCornerShapeKt.roundedCornerShape(GroupDefaults.INSTANCE.getCornerSize_D9Ej5fM())
                } else if (index == 0) {
                    val tokens = SpacingTokens.INSTANCE
                    padding = PaddingKt.paddingValues(tokens.getSpacing4_D9Ej5fM(), tokens.getSpacing1_D9Ej5fM(),
                        tokens.getSpacing4_D9Ej5fM(), 0.0f, 8)
                    val defaults = GroupDefaults.INSTANCE
                    shape = RoundedCornerShapeKt.roundedCornerShape(defaults.getCornerSize_D9Ej5fM(), defaults.getCornerSize_D9Ej5fM(), 0.0f, 0.0f, 12)
                } else if (index == CollectionsKt.lastIndex(items)) {
                    // Here the last index is checked before the middle case, the reverse of
                    // defaultGroupItems. With lastIndex 1, both functions give the same shape to
                    // both items.
                    val tokens = SpacingTokens.INSTANCE
                    padding = PaddingKt.paddingValues(tokens.getSpacing4_D9Ej5fM(), 0.0f, tokens.getSpacing4_D9Ej5fM(),
                        tokens.getSpacing1_D9Ej5fM(), 2)
                    val defaults = GroupDefaults.INSTANCE
                    val cornerSize = defaults.getCornerSize_D9Ej5fM()
                    shape = RoundedCornerShapeKt.roundedCornerShape(0.0f, 0.0f, defaults.getCornerSize_D9Ej5fM(), cornerSize, 3)
                } else {
                    val tokens = SpacingTokens.INSTANCE
                    // Side spacing only and a rectangle for any item between the first and last.
                    padding = PaddingKt.paddingValues(tokens.getSpacing4_D9Ej5fM(), 0.0f, tokens.getSpacing4_D9Ej5fM(), 0.0f, 10)
                    shape = RectangleShapeKt.rectangle
                }
                composer.startReplaceGroup(263185239)
                composer.endReplaceGroup()
                // The color passed in by lambda_720662734 becomes the value the draw lambda is
                // keyed on.
                val color = backgroundColor
                val clipped = ClipKt.clip(PaddingKt.padding(LazyItemScope.itemModifier(itemScope), padding), shape)
                val colorChanged = composer.changed(color)
                var background = composer.rememberedValue()
                if (colorChanged || background === Composer.Empty) {
                    // The draw lambda is rebuilt only when the caller passes a different color
                    // from the last one stored, or on the first run.
                    background = ComposableSingletonsCardGroupKtLambda_720662734LambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x2x1(color)
                    composer.updateRememberedValue(background)
                }
                val modifier = DrawModifierKt.drawBehind(clipped, background as (Any?) -> Unit)
                val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materialize(composer, modifier)
                val factory = ComposeUiNode.Companion.constructor
                // Emits the box node that hosts the cell
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeUiNode.Companion.setResolvedCompositionLocals, localMap)
                Updater.set(composer, ComposeUiNode.Companion.setCompositeKeyHash, keyHash)
                Updater.reconcile(composer, ComposeUiNode.Companion.reconcileNode)
                Updater.set(composer, ComposeUiNode.Companion.setModifier, materialized)
                (item as Number).toInt()
                composer.startReplaceGroup(-941510019)
                if (index == 0) {
                    composer.startReplaceGroup(-941491978)
                    // Index 0 gets a Brand cell and other indexes a Green10 cell. These theme
                    // colors are read inside the item rather than passed in like the group color.
                    CellKt.Cell_L0xx1yw(Cell.Style.Regular(TalroMexTheme.INSTANCE.getColors(composer, 6)
                        .getBackgroundBrand_0d7_KjU(), null, null, 6), null, null, null, null, false,
                        null, null,
                        ComposableSingletonsCardGroupKt.lambda_1900543855, null,
                        null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-941160526)
                    CellKt.Cell_L0xx1yw(Cell.Style.Regular(TalroMexTheme.INSTANCE.getColors(composer, 6)
                        .getBackgroundGreen10_0d7_KjU(), null, null, 6), null, null, null, null, false,
                        null, null, ComposableSingletonsCardGroupKt.lambda_884498598,
                        null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
        }
        // Registers the two Red60 items the same way as defaultGroupItems, with a null key and a
        // null content type for each.
        listScope.items(size, null, contentType, ComposableLambdaImpl(2039820996, true, itemContent))
    }
}
