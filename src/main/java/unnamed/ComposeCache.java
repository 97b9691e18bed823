/*
 * Holds one shared KeyedLambda wrapping the ComposeLambdaCallback singleton.
 */
package unnamed;

public final class ComposeCache {
    public static final KeyedLambda cachedLambda = new KeyedLambda(-91331245, false, ComposeLambdaCallback.INSTANCE);
}
