/*
 * Three-argument callback that casts its arguments to screen contents, a composer and an Integer,
 * then returns the result of the API screen's renderContents.
 */
package unnamed;

import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.api.ComposableSingletons$ApiScreenActivityKt;

public final class ApiScreenContentsInvoker implements xd5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ApiScreenActivityKt.renderContents((ApiScreenContents) obj, (dx2) obj2, (Integer) obj3);
    }
}
