/*
 * Adapts a two-argument Compose callback whose behaviour is chosen by kind: the no-argument
 * constructor gives kind 0, which renders the text-area singleton content, and the int constructor
 * gives kind 2, which calls z08.c.
 */
package unnamed;

import dk.talromex.components.composables.text.ComposableSingletons$TextAreaKt;

public final class ComposeLambda implements Function2 {
    public final int kind;

    // the argument is ignored; this constructor always selects the last branch
    public ComposeLambda(int kind) {
        this.kind = 2;
    }

    public ComposeLambda() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ComposableSingletons$TextAreaKt.textAreaContent((Composer) first, (Integer) second);
            case 1:
                y97 coreRegistry = (y97) first;
                ((Integer) second).intValue();
                long color = bi9.a(1);
                return new wm5(color);
            default:
                // Before z08.c, second is cast to Integer, and its getClass call throws if it is
                // null; its value is otherwise unused.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                z08.c(composer, gg4.m(1));
                return Unit.a;
        }
    }
}
