/*
 * Composable callback whose captured receiver, argument, content and flags are read according to
 * kind. Kind 0 renders an outlined section for ApiScreenServerKeyValues. Any other kind forwards
 * an object array and a Function1 to w7d.b along with the composer.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues;
import dk.talromex.screens.internal.components.rows.CellRowExamplesViewKt;

public final class ScreenExamplesLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    /**
     * Typed as wd5, but cast to xd5 for kind 0 and to Function1 otherwise, so the caller must pass
     * the type the chosen kind expects or the cast throws.
     */
    public final wd5 content;
    public final int flags;

    public ScreenExamplesLambda(Object receiver, Object argument, wd5 content, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        wd5 content = this.content;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    ApiScreenServerKeyValues values = (ApiScreenServerKeyValues) receiver;
                    Function2 function2 = (Function2) argument;
                    xd5 function3 = (xd5) content;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return CellRowExamplesViewKt.invokeOutlinedSection(values, function2, function3, flags, composer, intValue);
                }
            default:
                {
                    w7d renderer = (w7d) receiver;
                    Object[] objects = (Object[]) argument;
                    Function1 function1 = (Function1) content;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // flags | 1 sets the lowest bit before gg4.m; e.g. flags 4 gives 5, while 5
                    // stays 5.
                    renderer.b(objects, function1, composer, gg4.m(flags | 1));
                    return Unit.a;
                }
        }
    }
}
