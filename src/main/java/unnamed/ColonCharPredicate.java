/*
 * Predicate over boxed Characters that yields true only for ':'.
 */
package unnamed;

public final class ColonCharPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Character) obj).charValue() == ':');
    }
}
