/*
 * Field writer for integer values; its stored data, read as a list, becomes an integer keyframe
 * animation.
 */
package unnamed;

import java.util.List;

public final class IntegerPairSource extends AbstractFieldWriter<Integer, Integer> {

    public IntegerPairSource(int kind, Object value) {
        super(kind, value);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createPairs() {
        return new IntegerPairAnimation((List) data);
    }
}
