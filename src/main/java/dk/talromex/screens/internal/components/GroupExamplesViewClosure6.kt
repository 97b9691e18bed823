/*
 * Renders one row of a lazy list as a card-group item. The row's position in itemList picks its
 * padding, its clip shape and a draw lambda built from border, borderPx and cornerRadiusPx. That
 * lambda comes from one of GroupExamplesViewClosure6x1 to x4, and GroupExamplesViewClosure6x5
 * combines it with innerBackgroundColor. The row is then wrapped in the outer and inner background
 * layers, and a layout node holds either the row's text on gray10BackgroundColor or an element
 * built with green60BackgroundColor. Each lambda is kept by the composer and rebuilt only when its
 * checked inputs report a change.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import unnamed.a13
import unnamed.c7d
import unnamed.cx2
import androidx.compose.runtime.Composer
import unnamed.fl2
import unnamed.h69
import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.ho0
import androidx.compose.runtime.Updater
import unnamed.k82
import androidx.compose.ui.Modifier
import unnamed.l52
import unnamed.mbb
import unnamed.my2
import unnamed.q0c
import unnamed.qi9
import androidx.compose.ui.Alignment
import unnamed.rk3
import unnamed.t9c
import unnamed.ub4
import androidx.compose.ui.node.ComposeUiNode
import unnamed.y4a
import unnamed.z11

/**
 * The three lists are read independently: items supplies the row's content, itemList decides its
 * place in the group and textList decides whether it shows text. index must be valid for items,
 * since items[index] is read directly.
 */
class GroupExamplesViewClosure6(
    private val items: List<Any?>,
    private val itemList: List<Any?>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Long,
    private val innerBackgroundColor: Long,
    private val textList: List<Any?>,
    private val gray10BackgroundColor: Long,
    private val green60BackgroundColor: Long,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 2 and 4 of changed (mask 6) are zero, they are filled from
        // composer.L(itemScope): 4 if that returns true, 2 if not. For example, changed = 0 with L
        // false gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.L(itemScope)) 4 else 2)
        }
        // The index bits (mask 0x30) are handled the same way, giving 32 or 16 from
        // composer.h(index). Continuing the example with h false, dirty = 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // The second argument is false only when dirty masked with 0x93 equals 146, that is bits
        // 2, 16 and 128 set and bit 1 clear. For dirty = 18 the masked value is 18, so it passes
        // true.
        if (composer.C(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items[index]
            composer.M(-62052054)
            val localDensity = my2.h_2
            // borderPx and cornerRadiusPx come from the same composer.H(localDensity) result,
            // converted with U0. Both are checked with composer.g before a cached draw lambda that
            // captured them is reused.
            val borderPx = composer.H(localDensity).U0(border.width)
            val cornerRadiusPx = composer.H(localDensity).U0(GroupDefaults.cornerSize)
            val rectangleShape = y4a.a
            val empty = Composer.a.a
            val padding: h69
            val shape: q0c
            val onDraw: (ub4) -> Unit
            // Padding, clip shape and border drawing depend on the item's position in the group
            if (itemList.size == 1) {
                // The single-item test runs first, so a group of one takes this branch even though
                // its index is 0. It puts spacing1 in both the second and fourth h69 slots.
                composer.M(-61773210)
                val spacing4 = SpacingTokens.spacing4
                val spacing1 = SpacingTokens.spacing1
                padding = h69(spacing4, spacing1, spacing4, spacing1)
                shape = mbb.a(GroupDefaults.cornerSize)
                // The checks are joined with non-short-circuit or, so every composer call runs
                // each time this branch runs. If any check is true, or composer.f() returned the
                // same object as empty, a new lambda is made and stored with composer.E; otherwise
                // the stored one is cast and reused.
                val invalid = composer.L(border) or composer.g(borderPx) or composer.g(cornerRadiusPx)
                var remembered = composer.f()
                if (invalid || remembered === empty) {
                    remembered = GroupExamplesViewClosure6x1(border, borderPx, cornerRadiusPx)
                    composer.E(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onDraw = remembered as (ub4) -> Unit
                composer.D()
            } else if (index == 0) {
                composer.M(-61399164)
                // spacing1 goes only in the second padding slot, and cornerSize only in the first
                // two mbb.b slots.
                padding = a13.c(SpacingTokens.spacing4, SpacingTokens.spacing1, SpacingTokens.spacing4, 0.0f, 8)
                shape = mbb.b(GroupDefaults.cornerSize, GroupDefaults.cornerSize, 0.0f, 0.0f, 12)
                val invalid = composer.L(border) or composer.g(borderPx) or composer.g(cornerRadiusPx)
                var remembered = composer.f()
                if (invalid || remembered === empty) {
                    remembered = GroupExamplesViewClosure6x2(border, borderPx, cornerRadiusPx)
                    composer.E(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onDraw = remembered as (ub4) -> Unit
                composer.D()
            } else if (index == k82.h(itemList)) {
                composer.M(-60947432)
                padding = a13.c(SpacingTokens.spacing4, 0.0f, SpacingTokens.spacing4, SpacingTokens.spacing1, 2)
                val cornerSize = GroupDefaults.cornerSize
                shape = mbb.b(0.0f, 0.0f, GroupDefaults.cornerSize, cornerSize, 3)
                val invalid = composer.L(border) or composer.g(borderPx) or composer.g(cornerRadiusPx)
                var remembered = composer.f()
                if (invalid || remembered === empty) {
                    remembered = GroupExamplesViewClosure6x3(border, borderPx, cornerRadiusPx)
                    composer.E(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onDraw = remembered as (ub4) -> Unit
                composer.D()
            } else {
                composer.M(-60508503)
                padding = a13.c(SpacingTokens.spacing4, 0.0f, SpacingTokens.spacing4, 0.0f, 10)
                // Only border and borderPx are checked here, because GroupExamplesViewClosure6x4
                // does not take cornerRadiusPx. The shape stays rectangleShape.
                val invalid = composer.L(border) or composer.g(borderPx)
                var remembered = composer.f()
                if (invalid || remembered === empty) {
                    remembered = GroupExamplesViewClosure6x4(border, borderPx)
                    composer.E(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onDraw = remembered as (ub4) -> Unit
                composer.D()
                shape = rectangleShape
            }
            // The wrappers nest in this order: the item scope's modifier from LazyItemScope.b,
            // then outerBackgroundColor with rectangleShape, then the branch's padding, and last
            // the branch's shape.
            val clippedModifier = l52.c(
                a13.e(ho0.c(LazyItemScope.b(itemScope), outerBackgroundColor, rectangleShape), padding),
                shape,
            )
            // GroupExamplesViewClosure6x5 is rebuilt when composer.i(innerBackgroundColor) or
            // composer.L(onDraw) is true, or when the slot still holds empty.
            val innerInvalid = composer.i(innerBackgroundColor) or composer.L(onDraw)
            var innerRemembered = composer.f()
            if (innerInvalid || innerRemembered === empty) {
                innerRemembered = GroupExamplesViewClosure6x5(innerBackgroundColor, onDraw)
                composer.E(innerRemembered)
            }
            // spacing2 goes into the third a13.j argument for index 0, and into the fifth when
            // index equals k82.h(itemList). For example, a single-item group at index 0 gets the
            // third, while a middle row gets 0 in both.
            @Suppress("UNCHECKED_CAST")
            val cardModifier = a13.j(
                fl2.a(clippedModifier, innerRemembered as (ub4) -> Unit),
                0.0f,
                if (index == 0) SpacingTokens.spacing2 else 0.0f,
                0.0f,
                if (index == k82.h(itemList)) SpacingTokens.spacing2 else 0.0f,
                5,
            )

            // Box layout node holding the item content
            val measurePolicy = z11.d(Alignment.a.a, false)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.A()
            val materializedModifier = cx2.c(composer, cardModifier)
            val constructor = ComposeUiNode.a.b_3
            // Every Updater call must come after composer.m() has chosen between
            // composer.l(constructor) and composer.B(). The node opened with composer.r() is
            // closed by composer.K() near the end.
            if (composer.t() == null) {
                qi9.b()
            }
            composer.r()
            if (composer.m()) {
                composer.l(constructor)
            } else {
                composer.B()
            }
            Updater.c(composer, ComposeUiNode.a.f_3, measurePolicy)
            Updater.c(composer, ComposeUiNode.a.e_3, localMap)
            Updater.c(composer, ComposeUiNode.a.g, compositeKeyHash)
            Updater.b(composer, ComposeUiNode.a.h)
            Updater.c(composer, ComposeUiNode.a.d_3, materializedModifier)

            // The cast throws ClassCastException when the item is not a String.
            val text = item as String
            composer.M(1426178663)
            val lastTextIndex = k82.h(textList)
            val modifier = Modifier.a.q
            // Rows whose index is below k82.h(textList) show the text. An odd index puts spacing2
            // in the first a13.h slot, so index 1 gets spacing2 and index 2 gets 0.
            if (index < lastTextIndex) {
                composer.M(1426203028)
                c7d.c(
                    text,
                    a13.f(
                        ho0.c(
                            a13.h(
                                t9c.d(modifier, 1.0f),
                                if (index % 2 == 1) SpacingTokens.spacing2 else 0.0f,
                                0.0f,
                                2,
                            ),
                            gray10BackgroundColor,
                            rectangleShape,
                        ),
                        SpacingTokens.spacing2,
                    ),
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140,
                )
                composer.D()
            } else {
                // Any index at or above k82.h(textList) lands here: the item's text is not used,
                // and only rk3.a is called, with green60BackgroundColor and spacing6.
                composer.M(1426515973)
                rk3.a(
                    composer,
                    ho0.c(
                        t9c.e(t9c.d(modifier, 1.0f), SpacingTokens.spacing6),
                        green60BackgroundColor,
                        rectangleShape,
                    ),
                )
                composer.D()
            }
            // These close, in order, the composer.M(1426178663) group, the node from composer.r()
            // and the outer composer.M(-62052054) group. Each branch group in between is already
            // closed by its own composer.D().
            composer.D()
            composer.K()
            composer.D()
        } else {
            // When composer.C returns false, composer.w() is the only call, so no layout node or
            // cached lambda is touched on that pass.
            composer.w()
        }
    }
}
