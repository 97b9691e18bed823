/*
 * Converts between JVM type descriptor strings and a type model. Parsing checks the first
 * character against each primitive's descriptor, then against void, then against arrays, which it
 * handles by recursing on the rest of the string. Any other input is treated as an object type
 * whose internal name lies between the first and last characters. toDescriptor reverses this
 * mapping.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class TypeDescriptorParser {

    public static JvmType parse(String input) {
        // An empty input throws StringIndexOutOfBoundsException.
        char start = input.charAt(0);
        JvmPrimitive[] primitiveOptions = JvmPrimitive.values();
        Object found = null;
        Iterator i = Arrays.asList(primitiveOptions).iterator();
        while (true) {
            if (!i.hasNext()) break;
            Object i2 = i.next();
            JvmPrimitive v = (JvmPrimitive) i2;
            // The first primitive in declaration order whose descriptor starts with the same
            // character wins.
            if (v.descriptor.charAt(0) == start) {
                found = i2;
                break;
            }
        }
        JvmPrimitive maybePrimitive = (JvmPrimitive) found;
        if (maybePrimitive != null) {
            return new JvmType.PrimitiveType(maybePrimitive);
        } else if (start == 'V') {
            // Void becomes a primitive type holding a null primitive, which toDescriptor maps back
            // to V.
            return new JvmType.PrimitiveType(null);
        } else if (start == '[') {
            // Each leading '[' adds one array level, so "[[I" becomes an array of arrays of the
            // primitive that matches I.
            return new JvmType.ArrayType(parse(input.substring(1)));
        } else {
            if (start == 'L') {
                Strings.endsWith(input, ';');
            }
            // The two outer characters are dropped, e.g. "Ljava/lang/String;" gives
            // java/lang/String.
            return new JvmType.ObjectType(input.substring(1, input.length() - 1));
        }
    }

    public static String toDescriptor(JvmType input) {
        input.getClass();
        if (input instanceof JvmType.ArrayType) {
            final String elementDescriptor = toDescriptor(((JvmType.ArrayType) input).elementType);
            return "[" + elementDescriptor;
        } else if (input instanceof JvmType.PrimitiveType) {
            JvmPrimitive p = ((JvmType.PrimitiveType) input).primitive;
            return (p != null) ? p.descriptor : "V";
        } else if (input instanceof JvmType.ObjectType) {
            // Object types are wrapped back as L, then the internal name, then a semicolon.
            return 'L' + ((JvmType.ObjectType) input).internalName + ';';
        } else {
            ContributorsProviderFactory.unsupported();
            return null;
        }
    }
}
