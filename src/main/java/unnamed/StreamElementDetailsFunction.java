package unnamed;

import dk.talromex.screens.stream.elements.ComposableSingletons$StreamElementDetailsViewKt;

public final class StreamElementDetailsFunction implements vd5 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the two arguments before passing them on, so wrong argument types fail with
        // ClassCastException.
        return ComposableSingletons$StreamElementDetailsViewKt.renderContent((dx2) obj, (Integer) obj2);
    }
}
