/*
 * Exposes the view model's onUpdate as a plain three-argument function, handing the string,
 * optional server value and flag over unchanged.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerValue

internal class ApiScreenViewApiScreenViewClosure7x2x1x2x3(
    private val receiver: ApiScreenViewModel<*, *, *>
) : Function3<String, ApiScreenServerValue?, Boolean, Unit> {
    override fun invoke(
        p1: String,
        p2: ApiScreenServerValue?,
        p3: Boolean
    ) {
        receiver.onUpdate(p1, p2, p3)
    }
}
