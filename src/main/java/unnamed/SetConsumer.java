package unnamed;

import java.util.Set;

public final class SetConsumer implements ValueConsumer {
    // Only checks that the value is a Set; nothing else is done with it.
    @Override
    public final void accept(Object o) {
        // A non-Set value throws ClassCastException here.
        Set set = (Set) o;
    }
}
