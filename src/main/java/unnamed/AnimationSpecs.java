/*
 * Builds one shared spring animation spec for PackedIntPair values once, when the class is first
 * loaded.
 */
package unnamed;

import java.util.Map;

public final class AnimationSpecs {
    public static final AnimSpec<PackedIntPair> DEFAULT_SPEC;

    static {
        Map map = VisibilityThresholds.MAP;
        DEFAULT_SPEC = SpringFactory.spring(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
    }
}
