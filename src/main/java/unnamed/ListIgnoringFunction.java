/*
 * A one-argument function that ignores its argument and returns Unit.
 */
package unnamed;

public final class ListIgnoringFunction implements Function1 {
    @Override
    public final Object invoke(Object ignored) {
        return Unit.INSTANCE;
    }
}
