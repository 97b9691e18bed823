/*
 * One-argument function that casts its input to ScreenState and returns InternalFlowsActivity's
 * mapping of it.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.internal.flows.InternalFlowsActivity;

public final class ScreenStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return InternalFlowsActivity.mapScreenState((ScreenState) obj);
    }
}
