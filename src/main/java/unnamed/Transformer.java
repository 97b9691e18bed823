/*
 * Abstract mapping from one Transformable to another; Identity is a shared instance returning its
 * argument unchanged.
 */
package unnamed;

public abstract class Transformer {

    abstract public Transformable transform(Transformable value);

    public static final class Identity extends Transformer {

        public static final Identity INSTANCE = new Identity();

        @Override
        public final Transformable transform(Transformable transform) {
            return transform;
        }
    }
}
