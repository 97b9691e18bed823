/*
 * Shared RequestOptions keys, each built with one value: 4 for lines, StyleMode.DEFAULT for style,
 * true for enabled and 1.0 for scale.
 */
package unnamed;

public final class DefaultKeys {
    public static final RequestOptions.Key<Integer> keyLines = new RequestOptions.Key<>(Integer.valueOf(4));

    public static final RequestOptions.Key<StyleMode> keyStyle = new RequestOptions.Key<>(StyleMode.DEFAULT);

    public static final RequestOptions.Key<Boolean> keyEnabled = new RequestOptions.Key<>(Boolean.TRUE);

    public static final RequestOptions.Key<Double> keyScale = new RequestOptions.Key<>(Double.valueOf(1.0));
}
