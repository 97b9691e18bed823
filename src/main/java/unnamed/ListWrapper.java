/*
 * Abstract keyframe animation whose input and output values share the type T.
 */
package unnamed;

import java.util.List;

public abstract class ListWrapper<T> extends BaseKeyframeAnimation<T, T> {
    public ListWrapper(List keyframes) {
        super(keyframes);
    }
}
