/*
 * Pairs a key function, which maps an Integer index to a key, with a four-argument content
 * function. getKey returns the key function, while content is read through its public field.
 */
package unnamed;

public final class KeyedItem implements ce7.a {
    public final Function1<Integer, Object> key;
    public final Function4<j79, Integer, Composer, Integer, Unit> content;

    public KeyedItem(Function1<? super Integer, ? extends Object> key, Function4<? super j79, ? super Integer, ? super Composer, ? super Integer, Unit> content) {
        this.key = (Function1<Integer, Object>) key;
        this.content = (Function4<j79, Integer, Composer, Integer, Unit>) content;
    }
    
    @Override
    public final Function1<Integer, Object> getKey() {
        return key;
    }
}
