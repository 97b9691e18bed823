/*
 * Callable reference to the JavaMethodElement constructor: the shared INSTANCE describes it as a
 * one-argument <init> taking a Method, and invoke wraps the given Method in a new
 * JavaMethodElement.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodConstructorRef extends ReferenceBase implements UnaryFunction {
    public static final MethodConstructorRef INSTANCE = new MethodConstructorRef(1, JavaMethodElement.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

    public MethodConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Method method = (Method) obj;
        return new JavaMethodElement(method);
    }
}
