/*
 * An IntMatcher that accepts only 0 through 4: matches(3) is true, while matches(5) and
 * matches(-1) are false.
 */
package unnamed;

public final class SmallIntPredicate implements IntMatcher {

    public static final SmallIntPredicate INSTANCE = new SmallIntPredicate();

    public SmallIntPredicate() {
    }

    @Override
    public final boolean matches(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
