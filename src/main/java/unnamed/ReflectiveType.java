/*
 * Reflection element that can expose its java.lang.reflect.Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ReflectiveType extends ReflectionElement
{
    Type getJavaType();
}
