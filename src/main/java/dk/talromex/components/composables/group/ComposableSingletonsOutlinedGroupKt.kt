/*
 * Supplies the preview content for OutlinedGroup as composable lambdas held in one object, so each
 * lambda is built once and reused on every composition. Small body lambdas draw a Title over a
 * Subtitle. Content lambdas place two Cells around those bodies, and four preview lambdas render
 * them. Two previews pass content to OutlinedGroup. The other two build a LazyColumn whose items
 * each paint their own slice of an outlined group, and those items remember their draw closures,
 * keyed on the border, density-derived sizes and colors.
 */
package dk.talromex.components.composables.group

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.ui.Alignment
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import kotlin.collections.CollectionsKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.ui.unit.Density
import kotlin.ranges.IntProgression
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Keeping each lambda in a property of one object means Compose receives the same instance on
 * every composition, so parameters that take it compare equal and callers can skip.
 */
internal object `ComposableSingletons$OutlinedGroupKt` {

    /**
     * Body of the first Cell in the colored OutlinedGroup preview, with a subtitle naming the
     * colors the preview applies. shouldExecute lets the composer skip the body when its inputs
     * are unchanged.
     */
    internal val coloredGroupFirstCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(2058183422, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 1 in OutlinedGroup", null, 0L, composer, 6, 6)
                Subtitle("outer: Gray30, inner: Red60, cell: Brand", null, 0L, composer, 6, 6)
            } else {
                // A skipped body must still move past its group's slots. Otherwise the next
                // composable would read values stored for this one.
                composer.skipToGroupEnd()
            }
        }

    /**
     * Body of the second Cell in the colored group. It has the same shape as the first, with text
     * naming Green10 to match the style coloredGroupContent gives this Cell.
     */
    internal val coloredGroupSecondCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1717711769, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 2 in OutlinedGroup", null, 0L, composer, 6, 6)
                Subtitle("outer: Gray30, inner: Red60, cell: Green10", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Content slot of the colored OutlinedGroup: two Cells stacked in the ColumnScope, each
     * showing one of the two bodies above.
     */
    internal val coloredGroupContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(-2043203995, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Theme colors are read through the composer during composition, so they follow
                // the current TalroMexTheme. The first Cell gets the brand background and the
                // second gets Green10.
                val regular = Cell.Style.Regular(TalroMexTheme.getColors(composer, 6).backgroundBrand)
                val firstContent = coloredGroupFirstCellContent
                // The same stability flag goes into the changed argument of both Cells.
                val cellChanged = Cell.Style.Regular.`$stable`
                Cell(
                    regular, null, null, null, null, false, null, null, firstContent, null, null, composer,
                    cellChanged or 0x6000000, 0, 1790
                )
                Cell(
                    Cell.Style.Regular(TalroMexTheme.getColors(composer, 6).backgroundGreen10), null, null, null,
                    null, false, null, null, coloredGroupSecondCellContent, null, null, composer,
                    cellChanged or 0x6000000, 0, 1790
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Colored OutlinedGroup preview. It reads the Gray30 and Red60 theme colors, which the
     * subtitles call outer and inner, and wraps coloredGroupContent.
     */
    internal val coloredGroupPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(-1860520857, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                OutlinedGroup(
                    null, TalroMexTheme.getColors(composer, 6).backgroundGray30, null,
                    TalroMexTheme.getColors(composer, 6).backgroundRed60, coloredGroupContent, composer, 24576, 5
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Body of the first item in the colored lazy preview. It is kept separate from the
     * OutlinedGroup bodies because its title names outlinedGroupItemsIndexed.
     */
    internal val coloredItemsIndexedFirstCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(1477246305, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 1 in outlinedGroupItemsIndexed", null, 0L, composer, 6, 6)
                Subtitle("outer: Gray30, inner: Red60, cell: Brand", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Body of the second item in the colored lazy preview. It names Green10, the style the item
     * content gives every index other than 0.
     */
    internal val coloredItemsIndexedSecondCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(1493153450, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 2 in outlinedGroupItemsIndexed", null, 0L, composer, 6, 6)
                Subtitle("outer: Gray30, inner: Red60, cell: Green10", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Colored lazy preview: a LazyColumn whose items together look like one OutlinedGroup. Each
     * item paints the outer color, insets itself, clips to a shape rounded only at the group's
     * ends, then fills with the inner color and draws its own part of the border behind the Cell.
     */
    internal val coloredItemsIndexedPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(-1062306218, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Outer and inner colors and the border are read here, outside the list builder,
                // and captured by it. The builder only runs later inside LazyColumn.
                val outerColor = TalroMexTheme.getColors(composer, 6).backgroundGray30
                val innerColor = TalroMexTheme.getColors(composer, 6).backgroundRed60
                val outlinedBorder = GroupDefaults.getOutlinedBorder(composer, 6)
                // The builder captures all three values, so a change in any of them must rebuild
                // it. The non-short-circuit "or" runs every check, so each one records its current
                // value in its slot.
                val invalid = composer.changed(outlinedBorder) or composer.changedLong(outerColor) or
                    composer.changedLong(innerColor)
                // Composer.empty marks a slot with nothing stored yet. On the first composition
                // this comparison forces the builder to be created.
                var listContent = composer.rememberedValue()
                // When nothing changed and a builder is stored, the previous instance is reused.
                // LazyColumn then sees the same lambda as before.
                if (invalid || listContent === Composer.empty) {
                    // IntProgression(0, 1, 1) runs from 0 to 1 in steps of 1, so items is [0, 1]
                    // and size is 2. Index 0 takes the first-item branch and index 1 the last-item
                    // branch. The single-item and middle branches apply only to other lengths.
                    // contentType returns null for every index, and the items are keyed by
                    // position.
                    listContent = { scope: LazyListScope ->
                        val items = CollectionsKt.toList(IntProgression(0, 1, 1))
                        val size = items.size
                        val contentType = { index: Int ->
                            items[index]
                            null
                        }
                        val itemContent = { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                            var dirty = changed
                            if ((changed and 6) == 0) {
                                // If the caller did not already report whether itemScope changed,
                                // the composer compares it with its stored value and sets a dirty
                                // flag. index is checked the same way next. The item body is
                                // skipped only when neither changed.
                                dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                            }
                            if ((changed and 0x30) == 0) {
                                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                            }
                            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                                items[index]
                                // Each shape branch below opens its own nested replace group. When
                                // an item moves from one branch to another, for example when it
                                // stops being the last, the old branch's remembered closure is
                                // dropped instead of a slot of another shape being reused.
                                composer.startReplaceGroup(-62052054)
                                val localDensity = CompositionLocalsKt.localDensity
                                // The current Density turns the border width and
                                // GroupDefaults.cornerSize from Dp into pixels for the draw
                                // closures. Both pixel values are remember keys, so a density
                                // change rebuilds the closures.
                                val borderDensity: Density = composer.consume(localDensity)
                                val borderWidthPx = borderDensity.toPx(outlinedBorder.width)
                                val cornerDensity: Density = composer.consume(localDensity)
                                val cornerRadiusPx = cornerDensity.toPx(GroupDefaults.cornerSize)
                                val rectangle = RectangleShapeKt.rectangle
                                val empty = Composer.empty
                                val padding: PaddingValues
                                val shape: Shape
                                // drawBorder holds the remembered closure that paints this item's
                                // piece of the outline. Its identity is a key of the fill closure
                                // built after the branches.
                                val drawBorder: Function1<*, *>
                                // Each item draws its own part of the shared outline: rounded at the ends, open in between
                                if (items.size == 1) {
                                    composer.startReplaceGroup(-61773210)
                                    val spacing4 = SpacingTokens.spacing4
                                    val spacing1 = SpacingTokens.spacing1
                                    // PaddingValues takes start, top, end, bottom, so the item is
                                    // inset by spacing4 horizontally and spacing1 vertically.
                                    padding = PaddingValues(spacing4, spacing1, spacing4, spacing1)
                                    shape = RoundedCornerShapeKt.roundedCorners(GroupDefaults.cornerSize)
                                    // The border closure is keyed on the border object, the stroke
                                    // width in pixels and the corner radius in pixels. A change in
                                    // any of them creates a new closure.
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx) or composer.changedFloat(cornerRadiusPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        // The new closure is stored with updateRememberedValue, so
                                        // later compositions reuse it as long as the keys match.
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure4x1(
                                            outlinedBorder, borderWidthPx, cornerRadiusPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                } else if (index == 0) {
                                    // The first of several items has a top inset of spacing1 and
                                    // no bottom inset, so its lower edge meets the next item.
                                    composer.startReplaceGroup(-61399164)
                                    padding = PaddingKt.paddingValues(
                                        SpacingTokens.spacing4, SpacingTokens.spacing1, SpacingTokens.spacing4, 0f, 8
                                    )
                                    // Corner sizes run top-start, top-end, bottom-end,
                                    // bottom-start. Only the two top corners get
                                    // GroupDefaults.cornerSize, which leaves the join with the
                                    // next item square.
                                    shape = RoundedCornerShapeKt.roundedCornersOf(
                                        GroupDefaults.cornerSize, GroupDefaults.cornerSize, 0f, 0f, 12
                                    )
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx) or composer.changedFloat(cornerRadiusPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        // This closure differs from the single-item closure, so
                                        // its outline can stay open on the side that touches the
                                        // next item.
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure4x2(
                                            outlinedBorder, borderWidthPx, cornerRadiusPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                } else if (index == CollectionsKt.lastIndex(items)) {
                                    composer.startReplaceGroup(-60947432)
                                    // The last item mirrors the first: no top inset, a bottom
                                    // inset of spacing1 and spacing4 at both sides.
                                    padding = PaddingKt.paddingValues(
                                        SpacingTokens.spacing4, 0f, SpacingTokens.spacing4, SpacingTokens.spacing1, 2
                                    )
                                    val cornerSize = GroupDefaults.cornerSize
                                    // Zero for both top corners and cornerSize for bottom-end and
                                    // bottom-start, so only the group's bottom is rounded.
                                    shape = RoundedCornerShapeKt.roundedCornersOf(0f, 0f, GroupDefaults.cornerSize, cornerSize, 3)
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx) or composer.changedFloat(cornerRadiusPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure4x3(
                                            outlinedBorder, borderWidthPx, cornerRadiusPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                } else {
                                    // Middle items keep only the horizontal inset and a square
                                    // shape, so both their upper and lower edges meet their
                                    // neighbours.
                                    composer.startReplaceGroup(-60508503)
                                    padding = PaddingKt.paddingValues(
                                        SpacingTokens.spacing4, 0f, SpacingTokens.spacing4, 0f, 10
                                    )
                                    // The middle closure receives no corner radius, so the radius
                                    // is not one of its keys.
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure4x4(
                                            outlinedBorder, borderWidthPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                    // The rectangle keeps a middle item's clipped area flush with
                                    // the straight edges of the items above and below.
                                    shape = rectangle
                                }
                                // The chain reads outward from the item modifier. The outer color
                                // fills the whole item, padding insets everything after it, and
                                // clip cuts the inset area to this item's shape. Because
                                // background comes before padding, the inset margin shows the
                                // outer color.
                                val modifier = ClipKt.clip(
                                    PaddingKt.paddingWithValues(
                                        BackgroundKt.background(
                                            LazyItemScope.itemModifier(itemScope), outerColor, rectangle
                                        ),
                                        padding
                                    ),
                                    shape
                                )
                                // The fill closure is keyed on innerColor and on the identity of
                                // drawBorder. A rebuilt border closure therefore also rebuilds the
                                // fill.
                                val invalidFill = composer.changedLong(innerColor) or composer.changed(drawBorder)
                                var fillValue = composer.rememberedValue()
                                if (invalidFill || fillValue === empty) {
                                    // The fill closure receives the inner color and the border
                                    // closure. drawBehind runs it beneath the Cell inside the
                                    // clipped area.
                                    fillValue = ComposableSingletonsOutlinedGroupKtClosure4x5(innerColor, drawBorder)
                                    composer.updateRememberedValue(fillValue)
                                }
                                // This padding comes after drawBehind in the chain, so it shrinks
                                // only the content and not the painted area. With items [0, 1],
                                // item 0 gets spacing2 at its top and item 1 gets spacing2 at its
                                // bottom, both inside the filled, outlined region.
                                val paddedModifier = PaddingKt.paddingSides(
                                    DrawModifierKt.drawBehind(modifier, fillValue as Function1<*, *>), 0f,
                                    if (index == 0) SpacingTokens.spacing2 else 0f, 0f,
                                    if (index == CollectionsKt.lastIndex(items)) SpacingTokens.spacing2 else 0f, 5
                                )
                                // Box layout node that hosts the cell
                                val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.defaultAlignment, false)
                                // The compound key hash identifies this position in the
                                // composition. It is written onto the node below through
                                // setCompositeKeyHash.
                                val keyHash = composer.compoundKeyHash().hashCode()
                                val localMap = composer.currentCompositionLocalMap()
                                // materialize resolves any composed modifier elements against this
                                // composer before the modifier is set on the node.
                                val materialized = ComposedModifierKt.materialize(composer, paddedModifier)
                                val nodeFactory = ComposeUiNode.Setters.nodeConstructor
                                // Emitting a layout node needs an applier. Without one,
                                // invalidApplier reports the error and the item cannot be
                                // composed.
                                if (composer.applier() == null) {
                                    ComposablesKt.invalidApplier()
                                    throw NullPointerException()
                                }
                                // On first composition, inserting is true and a new layout node is
                                // created. On recomposition, the existing node is reused and only
                                // its properties are updated.
                                composer.startReusableNode()
                                if (composer.inserting()) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                // Updater.set writes a property on a new node or when its value
                                // differs. Here it sets the Box measure policy, the composition
                                // locals, the key hash and the materialized modifier.
                                Updater.set(composer, ComposeUiNode.Setters.setMeasurePolicy, measurePolicy)
                                Updater.set(composer, ComposeUiNode.Setters.setLocalMap, localMap)
                                Updater.set(composer, ComposeUiNode.Setters.setCompositeKeyHash, keyHash)
                                Updater.applyUpdate(composer, ComposeUiNode.Setters.keyHashUpdate)
                                Updater.set(composer, ComposeUiNode.Setters.setModifier, materialized)
                                // Inside the Box, index 0 shows the brand-styled Cell and every
                                // other index shows the Green10 Cell. Each call sits in its own
                                // replace group, so the two Cells never share slots.
                                composer.startReplaceGroup(-1213967929)
                                if (index == 0) {
                                    composer.startReplaceGroup(-1213950477)
                                    Cell(
                                        Cell.Style.Regular(TalroMexTheme.getColors(composer, 6).backgroundBrand), null,
                                        null, null, null, false, null, null, coloredItemsIndexedFirstCellContent,
                                        null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790
                                    )
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(-1213600177)
                                    Cell(
                                        Cell.Style.Regular(TalroMexTheme.getColors(composer, 6).backgroundGreen10), null,
                                        null, null, null, false, null, null, coloredItemsIndexedSecondCellContent,
                                        null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790
                                    )
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                                // endNode closes the Box. The ends match the starts in reverse
                                // order: the cell group, then the node, then the item group opened
                                // before the density reads.
                                composer.endNode()
                                composer.endReplaceGroup()
                            } else {
                                // A skipped item still has to step past its group so the slots of
                                // later items stay aligned.
                                composer.skipToGroupEnd()
                            }
                        }
                        scope.items(size, null, contentType, composableLambdaInstance(2039820996, true, itemContent))
                    }
                    // Storing the new builder makes it the value that later compositions compare
                    // against.
                    composer.updateRememberedValue(listContent)
                }
                // LazyColumn receives the remembered builder as its content, so an unchanged
                // builder is the same instance it got last time.
                LazyDslKt.lazyColumn(
                    null, null, null, false, null, null, null, false, null,
                    listContent as (LazyListScope) -> Unit, composer, 0, 511
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Body of the first Cell in the default OutlinedGroup preview. Its subtitle says Unspecified
     * because neither the group nor the Cell receives a color.
     */
    internal val defaultGroupFirstCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1969461801, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 1 in OutlinedGroup", null, 0L, composer, 6, 6)
                Subtitle("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Body of the second Cell in the default group. It differs from the first only in its title.
     */
    internal val defaultGroupSecondCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1357375232, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 2 in OutlinedGroup", null, 0L, composer, 6, 6)
                Subtitle("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Content slot of the default OutlinedGroup. It places two Cells with styles built without a
     * color argument.
     */
    internal val defaultGroupContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(-622791810, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Cell.Style.Regular() gets no theme color here, unlike coloredGroupContent, which
                // passes brand and Green10.
                val regular = Cell.Style.Regular()
                val firstContent = defaultGroupFirstCellContent
                val cellChanged = Cell.Style.Regular.`$stable`
                Cell(
                    regular, null, null, null, null, false, null, null, firstContent, null, null, composer,
                    cellChanged or 0x6000000, 0, 1790
                )
                Cell(
                    Cell.Style.Regular(), null, null, null, null, false, null, null, defaultGroupSecondCellContent,
                    null, null, composer, cellChanged or 0x6000000, 0, 1790
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Default OutlinedGroup preview. It reads no theme colors and wraps defaultGroupContent.
     */
    internal val defaultGroupPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(-1157955328, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // This is the only preview that calls OutlinedGroup without first reading
                // TalroMexTheme.
                OutlinedGroup(null, 0L, null, 0L, defaultGroupContent, composer, 24576, 15)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Body of the first item in the default lazy preview, labelled with outlinedGroupItemsIndexed
     * and Unspecified colors.
     */
    internal val defaultItemsIndexedFirstCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1904282758, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 1 in outlinedGroupItemsIndexed", null, 0L, composer, 6, 6)
                Subtitle("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Body of the second item in the default lazy preview. It is shown for every index other than
     * 0.
     */
    internal val defaultItemsIndexedSecondCellContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(497581699, false) { _: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title("Cell 2 in outlinedGroupItemsIndexed", null, 0L, composer, 6, 6)
                Subtitle("group: Unspecified, cell: Unspecified", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Default lazy preview. Its items are laid out and drawn like the colored lazy preview, but
     * the outer background and the inner fill both use Color.unspecified and the Cells get no
     * color.
     */
    internal val defaultItemsIndexedPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(1422134063, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val outlinedBorder = GroupDefaults.getOutlinedBorder(composer, 6)
                // The builder captures no theme color, so the border is its only remember key.
                val invalid = composer.changed(outlinedBorder)
                var listContent = composer.rememberedValue()
                if (invalid || listContent === Composer.empty) {
                    // items is again [0, 1], so index 0 takes the first-item branch and index 1
                    // the last-item branch. Color.unspecified is read once, when the builder runs,
                    // and shared by every item.
                    listContent = { scope: LazyListScope ->
                        val items = CollectionsKt.toList(IntProgression(0, 1, 1))
                        val unspecifiedColor = Color.unspecified
                        val size = items.size
                        val contentType = { index: Int ->
                            items[index]
                            null
                        }
                        val itemContent = { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                            var dirty = changed
                            if ((changed and 6) == 0) {
                                // As in the colored preview, changes to itemScope and index that
                                // the caller did not already report are found by comparing with
                                // stored values before deciding whether to skip.
                                dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                            }
                            if ((changed and 0x30) == 0) {
                                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                            }
                            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                                items[index]
                                // The replace group here lets each item's remembered closures be
                                // discarded when its shape branch changes.
                                composer.startReplaceGroup(-62052054)
                                val localDensity = CompositionLocalsKt.localDensity
                                val borderDensity: Density = composer.consume(localDensity)
                                // Border width and corner size are converted to pixels with the
                                // current Density, and both values key the border closures below.
                                val borderWidthPx = borderDensity.toPx(outlinedBorder.width)
                                val cornerDensity: Density = composer.consume(localDensity)
                                val cornerRadiusPx = cornerDensity.toPx(GroupDefaults.cornerSize)
                                val rectangle = RectangleShapeKt.rectangle
                                val empty = Composer.empty
                                val padding: PaddingValues
                                val shape: Shape
                                val drawBorder: Function1<*, *>
                                // Each item draws its own part of the shared outline: rounded at the ends, open in between
                                if (items.size == 1) {
                                    composer.startReplaceGroup(-61773210)
                                    val spacing4 = SpacingTokens.spacing4
                                    val spacing1 = SpacingTokens.spacing1
                                    // A single item would get spacing4 at start and end and
                                    // spacing1 at top and bottom, with all corners rounded.
                                    padding = PaddingValues(spacing4, spacing1, spacing4, spacing1)
                                    shape = RoundedCornerShapeKt.roundedCorners(GroupDefaults.cornerSize)
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx) or composer.changedFloat(cornerRadiusPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure2x1(
                                            outlinedBorder, borderWidthPx, cornerRadiusPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                } else if (index == 0) {
                                    composer.startReplaceGroup(-61399164)
                                    // The first item gets only a top vertical inset, so it joins
                                    // the next item without a gap.
                                    padding = PaddingKt.paddingValues(
                                        SpacingTokens.spacing4, SpacingTokens.spacing1, SpacingTokens.spacing4, 0f, 8
                                    )
                                    // Only top-start and top-end are rounded, giving the group's
                                    // upper corners.
                                    shape = RoundedCornerShapeKt.roundedCornersOf(
                                        GroupDefaults.cornerSize, GroupDefaults.cornerSize, 0f, 0f, 12
                                    )
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx) or composer.changedFloat(cornerRadiusPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure2x2(
                                            outlinedBorder, borderWidthPx, cornerRadiusPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                } else if (index == CollectionsKt.lastIndex(items)) {
                                    composer.startReplaceGroup(-60947432)
                                    // The last item gets only a bottom vertical inset, mirroring
                                    // the first.
                                    padding = PaddingKt.paddingValues(
                                        SpacingTokens.spacing4, 0f, SpacingTokens.spacing4, SpacingTokens.spacing1, 2
                                    )
                                    val cornerSize = GroupDefaults.cornerSize
                                    // Only bottom-end and bottom-start are rounded.
                                    shape = RoundedCornerShapeKt.roundedCornersOf(0f, 0f, GroupDefaults.cornerSize, cornerSize, 3)
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx) or composer.changedFloat(cornerRadiusPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure2x3(
                                            outlinedBorder, borderWidthPx, cornerRadiusPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(-60508503)
                                    // A middle item is inset horizontally only, and its border
                                    // closure does not depend on the corner radius.
                                    padding = PaddingKt.paddingValues(
                                        SpacingTokens.spacing4, 0f, SpacingTokens.spacing4, 0f, 10
                                    )
                                    val invalidBorder = composer.changed(outlinedBorder) or
                                        composer.changedFloat(borderWidthPx)
                                    var borderValue = composer.rememberedValue()
                                    if (invalidBorder || borderValue === empty) {
                                        borderValue = ComposableSingletonsOutlinedGroupKtClosure2x4(
                                            outlinedBorder, borderWidthPx
                                        )
                                        composer.updateRememberedValue(borderValue)
                                    }
                                    drawBorder = borderValue as Function1<*, *>
                                    composer.endReplaceGroup()
                                    // The square shape keeps a middle item's edges aligned with
                                    // its neighbours.
                                    shape = rectangle
                                }
                                // The same order as in the colored preview applies: background
                                // over the whole item, then inset, then clip. Here the background
                                // color is Color.unspecified.
                                val modifier = ClipKt.clip(
                                    PaddingKt.paddingWithValues(
                                        BackgroundKt.background(
                                            LazyItemScope.itemModifier(itemScope), unspecifiedColor, rectangle
                                        ),
                                        padding
                                    ),
                                    shape
                                )
                                // unspecifiedColor is fixed for the life of this builder, so in
                                // practice only a new drawBorder instance rebuilds the fill
                                // closure.
                                val invalidFill = composer.changedLong(unspecifiedColor) or composer.changed(drawBorder)
                                var fillValue = composer.rememberedValue()
                                if (invalidFill || fillValue === empty) {
                                    fillValue = ComposableSingletonsOutlinedGroupKtClosure2x5(unspecifiedColor, drawBorder)
                                    composer.updateRememberedValue(fillValue)
                                }
                                // The extra spacing2 goes inside the painted area, at the top of
                                // index 0 and the bottom of the last index.
                                val paddedModifier = PaddingKt.paddingSides(
                                    DrawModifierKt.drawBehind(modifier, fillValue as Function1<*, *>), 0f,
                                    if (index == 0) SpacingTokens.spacing2 else 0f, 0f,
                                    if (index == CollectionsKt.lastIndex(items)) SpacingTokens.spacing2 else 0f, 5
                                )
                                // Box layout node that hosts the cell
                                val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.defaultAlignment, false)
                                val keyHash = composer.compoundKeyHash().hashCode()
                                val localMap = composer.currentCompositionLocalMap()
                                // The modifier is materialized before the node exists so it can be
                                // written with setModifier below.
                                val materialized = ComposedModifierKt.materialize(composer, paddedModifier)
                                val nodeFactory = ComposeUiNode.Setters.nodeConstructor
                                // No layout node can be inserted without an applier.
                                if (composer.applier() == null) {
                                    ComposablesKt.invalidApplier()
                                    throw NullPointerException()
                                }
                                // The Box node is created on first composition and reused
                                // afterwards.
                                composer.startReusableNode()
                                if (composer.inserting()) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                // Node properties are written only on insertion or when a value
                                // differs.
                                Updater.set(composer, ComposeUiNode.Setters.setMeasurePolicy, measurePolicy)
                                Updater.set(composer, ComposeUiNode.Setters.setLocalMap, localMap)
                                Updater.set(composer, ComposeUiNode.Setters.setCompositeKeyHash, keyHash)
                                Updater.applyUpdate(composer, ComposeUiNode.Setters.keyHashUpdate)
                                Updater.set(composer, ComposeUiNode.Setters.setModifier, materialized)
                                // Index 0 and the other indices call Cell in separate replace
                                // groups, so switching between them does not mix their slots.
                                composer.startReplaceGroup(-1783881856)
                                if (index == 0) {
                                    composer.startReplaceGroup(-1783862575)
                                    Cell(
                                        Cell.Style.Regular(), null, null, null, null, false, null, null,
                                        defaultItemsIndexedFirstCellContent, null, null, composer,
                                        Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790
                                    )
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(-1783566959)
                                    Cell(
                                        Cell.Style.Regular(), null, null, null, null, false, null, null,
                                        defaultItemsIndexedSecondCellContent, null, null, composer,
                                        Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790
                                    )
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                                // The Box node closes between the cell group and the item group,
                                // keeping starts and ends paired.
                                composer.endNode()
                                composer.endReplaceGroup()
                            } else {
                                // A skipped item still steps past its group so later items stay
                                // aligned.
                                composer.skipToGroupEnd()
                            }
                        }
                        scope.items(size, null, contentType, composableLambdaInstance(2039820996, true, itemContent))
                    }
                    // The stored builder is only replaced when the border changes.
                    composer.updateRememberedValue(listContent)
                }
                // LazyColumn receives the remembered builder as its only content.
                LazyDslKt.lazyColumn(
                    null, null, null, false, null, null, null, false, null,
                    listContent as (LazyListScope) -> Unit, composer, 0, 511
                )
            } else {
                // A skipped preview steps past its group, leaving the LazyColumn as it was.
                composer.skipToGroupEnd()
            }
        }
}
