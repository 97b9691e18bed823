/*
 * Function that maps a ParameterizedType to a list of its actual type arguments; any other input
 * fails the cast with ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeArgumentsExtractor implements UnaryFunction {
    public static final TypeArgumentsExtractor INSTANCE = new TypeArgumentsExtractor();

    @Override
    public final Object invoke(Object obj) {
        ParameterizedType type = (ParameterizedType) obj;
        Type[] actualTypeArguments = type.getActualTypeArguments();
        return ArraySupport.toList(actualTypeArguments);
    }
}
