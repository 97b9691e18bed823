/*
 * Adapts a reflected Method to the s6a and fm6 model. It reads the return type, type variables,
 * parameter types and annotations, the native modifier and any annotation default straight from
 * java.lang.reflect. Each piece is wrapped in a matching model object. Nothing is cached, so every
 * call reads the Method again.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class JavaMethodElement extends s6a implements fm6 {
    public final Method method;

    public JavaMethodElement(Method method) {
        super();
        this.method = method;
    }

    @Override
    public final x6a b() {
        Type genericReturnType = this.method.getGenericReturnType();

        boolean isClass = genericReturnType instanceof Class;
        // Primitive classes, including void, become v6a before any array or wildcard checks.
        if (isClass) {
            Class cls = (Class) genericReturnType;
            if (cls.isPrimitive()) {
                return new v6a(cls);
            }
        }
        // Array types, whether a generic array such as T[] or a class such as String[], go to d6a;
        // wildcards become a7a; parameterized types, type variables and other classes become m6a.
        if (!(genericReturnType instanceof GenericArrayType) && !(isClass && ((Class) genericReturnType).isArray())) {
            if (genericReturnType instanceof WildcardType) {
                return new a7a((WildcardType) genericReturnType);
            }
            return new m6a(genericReturnType);
        }
        return new d6a(genericReturnType);
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable<Method>[] typeParameters = this.method.getTypeParameters();

        // The list is sized to the type-variable count, so a non-generic method gives an empty
        // list.
        ArrayList list = new ArrayList<>(typeParameters.length);
        for (TypeVariable<Method> variable : typeParameters) {
            list.add(new y6a(variable));
        }
        return list;
    }

    @Override
    public final List<pn6> k() {
        Method method = this.method;

        Type[] genericParameterTypes = method.getGenericParameterTypes();

        Annotation[][] parameterAnnotations = method.getParameterAnnotations();

        // Both arrays are indexed by parameter position and are handed, with the varargs flag, to
        // the inherited p.
        return p(genericParameterTypes, parameterAnnotations, this.method.isVarArgs());
    }

    @Override
    public final boolean m() {
        return Modifier.isNative(this.method.getModifiers());
    }

    @Override
    public final boolean n() {
        // getDefaultValue is non-null only for annotation members that declare a default, so
        // ordinary methods give false.
        Object defaultValue = this.method.getDefaultValue();
        a6a result = null;
        if (defaultValue != null) {
            Class valueClass = defaultValue.getClass();
            List list = y5a.a_4;
            // The default is wrapped by kind: enum constant, nested annotation, array, Class
            // value, or else r6a. Every branch yields a non-null object, so the result only tells
            // whether a default exists.
            result = Enum.class.isAssignableFrom(valueClass) ? new p6a(null, (Enum) defaultValue)
                    : defaultValue instanceof Annotation ? new b6a(null, (Annotation) defaultValue)
                    : defaultValue instanceof Object[] ? new c6a(null, (Object[]) defaultValue)
                    : defaultValue instanceof Class ? new l6a(null, (Class) defaultValue) : new r6a(null, defaultValue);
        }
        return result != null;
    }

    @Override
    public final Member o() {
        return this.method;
    }
}
