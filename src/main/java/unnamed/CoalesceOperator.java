/*
 * Returns the first argument unless it is null, in which case it returns the second. For example,
 * (null, "b") gives "b" and ("a", "b") gives "a".
 */
package unnamed;

public final class CoalesceOperator extends t67<Object> implements vd5<Object, Object, Object> {
    public static final CoalesceOperator INSTANCE;

    static {
        INSTANCE = new CoalesceOperator(2);
    }

    public CoalesceOperator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object m;
        if (obj == null) {
            m = obj2;
        } else {
            m = obj;
        }
        return m;
    }
}
