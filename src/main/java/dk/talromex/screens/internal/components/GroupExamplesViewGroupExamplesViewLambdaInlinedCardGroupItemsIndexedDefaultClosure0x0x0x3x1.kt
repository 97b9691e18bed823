/*
 * Draw lambda that calls ub4.W0 on the given drawScope with cardBackgroundColor and the size from
 * drawScope.d().
 */
package dk.talromex.screens.internal.components

import unnamed.ub4

class GroupExamplesViewGroupExamplesViewLambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x3x1(
    private val cardBackgroundColor: Long,
) : Function1<ub4, Unit> {
    override fun invoke(drawScope: ub4) {
        ub4.W0(drawScope, cardBackgroundColor, 0L, drawScope.d(), 0.0f, 122)
    }
}
