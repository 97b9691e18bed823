/*
 * Three-argument composable lambda that casts its scope, Composer and Integer arguments and
 * renders the outlined group content with them.
 */
package unnamed;

import dk.talromex.components.composables.group.ComposableSingletons$OutlinedGroupKt;

public final class OutlinedGroupInvoker
    implements Function3 {


    public OutlinedGroupInvoker() {
        super();
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$OutlinedGroupKt.outlinedGroupContent(((ScreenScope2)p0), ((Composer)p1), ((Integer)p2));
    }
}
