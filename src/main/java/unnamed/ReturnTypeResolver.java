/*
 * Each call resolves the owner method's generic return type through TypeResolver as not-null with
 * the default context; a null type throws first.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReturnTypeResolver implements NoArgFunction {
    public final ReturnTypeOwner owner;

    public ReturnTypeResolver(ReturnTypeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Type genericReturnType = owner.method.getGenericReturnType();
        genericReturnType.getClass();
        return TypeResolver.resolve(genericReturnType, TypeContext.DEFAULT, Nullability.NOT_NULL, true, false, null, 24);
    }
}
