/*
 * Predicate over EventFilter that records, in a shared holder, whether any filter so far has
 * handled the key.
 */
package unnamed;

public final class VisibilityPredicate implements Function1 {
    public final KeyInput $key;
    public final BooleanHolder $hasFocus;

    public VisibilityPredicate(KeyInput key, BooleanHolder hasFocus) {
        this.$key = key;
        this.$hasFocus = hasFocus;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled = ((EventFilter) obj).isMessageHandled(this.$key);
        BooleanHolder hasFocus = this.$hasFocus;
        // The flag is a sticky OR and stays true once set. The predicate returns true only while
        // no filter has handled the key. Example: an unhandled first call returns true, and after
        // one handled call every later call returns false.
        boolean z = (hasFocus.value || handled) ? true : handled;
        hasFocus.value = z;
        return Boolean.valueOf(!z);
    }
}
