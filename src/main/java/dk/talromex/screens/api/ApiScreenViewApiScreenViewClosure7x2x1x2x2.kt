/*
 * Adapts a boolean callback by passing each value to the screen scope's lockUserScroll.
 */
package dk.talromex.screens.api

import dk.talromex.screens.ScreenScope

internal class ApiScreenViewApiScreenViewClosure7x2x1x2x2(
    private val receiver: ScreenScope
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.lockUserScroll(p1)
    }
}
