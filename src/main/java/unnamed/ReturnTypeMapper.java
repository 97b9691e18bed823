package unnamed;

import java.lang.reflect.Method;

/**
 * Maps a reflected method to a class id built from its return type.
 */
public final class ReturnTypeMapper implements Function1 {
    public static final ReturnTypeMapper INSTANCE = new ReturnTypeMapper();

    @Override
    public final Object invoke(Object obj) {
        Class returnType = ((Method) obj).getReturnType();
        return ClassIdFactory.fromClass(returnType);
    }
}
