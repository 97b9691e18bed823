/*
 * Handles a click: the first click stores a destination built with H_2 from a clone of scope.g()
 * in both start and end, and later clicks send a new destination through channel.b.
 */
package dk.talromex.screens.main

import kotlinx.coroutines.channels.Channel
import b1.D0_2
import q2.H_2
import androidx.constraintlayout.compose.ConstraintLayoutScope

class SearchRentalTabViewOnClick(
    private val scope: ConstraintLayoutScope,
    private val start: D0_2,
    private val end: D0_2,
    private val channel: Channel,
) {
    operator fun invoke() {
        val destination = H_2(scope.g().clone())
        // A destination is sent only when both start and end hold values; if just one is set, the
        // else branch overwrites both, so the next click sends.
        if (start.value != null && end.value != null) {
            channel.b(destination)
        } else {
            start.value = destination
            end.value = start.value
        }
    }
}
