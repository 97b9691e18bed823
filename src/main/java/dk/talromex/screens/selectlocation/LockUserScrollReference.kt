/*
 * Wraps a receiver as a one-argument Boolean function that casts it to ScreenScope and passes the
 * flag to lockUserScroll; any other receiver throws when invoked.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.screens.ScreenScope
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class LockUserScrollReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, ScreenScope::class.java, "lockUserScroll", "lockUserScroll(Z)V", 0), Function1<Boolean, Any?> {
    override fun invoke(p1: Boolean) {
        (this.receiver as ScreenScope).lockUserScroll(p1)
    }
}
