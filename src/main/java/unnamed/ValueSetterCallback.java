package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerValue;
import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues;
import dk.talromex.screens.internal.components.atoms.FrameAtomExamplesViewKt;

/**
 * Holds one of two callbacks, selected by kind, that pass a value to a receiver.
 */
public final class ValueSetterCallback implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ValueSetterCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            // Stores the layout in the holder and forwards it to the callback; either may be null
            // and is then skipped.
            case 0:
                TextLayoutHolder holder = (TextLayoutHolder) obj3;
                Function1 onLayout = (Function1) obj2;
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                if (holder != null) {
                    holder.layoutResult.setValue(layoutResult);
                }
                if (onLayout != null) {
                    onLayout.invoke(layoutResult);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 writes the server value under the string key into the given
            // key-value map.
            default:
                String str = (String) obj3;
                ApiScreenServerValue apiScreenServerValue = (ApiScreenServerValue) obj2;
                MutableApiScreenServerKeyValues mutableApiScreenServerKeyValues = (MutableApiScreenServerKeyValues) obj;

                return FrameAtomExamplesViewKt.putServerValue(str, apiScreenServerValue, mutableApiScreenServerKeyValues);
        }
    }
}
