/*
 * Extends the given modifier: it is wrapped by l52.d, then a p9c element is appended, built by
 * y00.a from 0.0, 400.0 and a yc6 value.
 */
package unnamed;

import java.util.Map;

public final class AnimatedModifiers {
    public static ke8 withFadeAnimation(ke8 modifier) {
        Map map;
        map = y5e.a;
        return l52.d(modifier).Y(new p9c(y00.a(0.0f, 400.0f, new yc6(4294967297L), 1)));
    }
}
