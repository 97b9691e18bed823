/*
 * On invoke, finds the Java reflection Type for one supertype of a reflected class. It takes the
 * supertype's class descriptor and maps it to a Java class. If that class is the raw class's
 * superclass, it returns the generic superclass; otherwise it returns the generic interface at the
 * matching interface's index. Each failure case raises an error through the reporting helpers.
 */
package unnamed;

import java.lang.reflect.Type;

public final class SuperTypeResolver implements Function0 {

    public final ReflectedType type;

    public final ReflectedClass rawClass;

    public SuperTypeResolver(ReflectedType reflectedType, ReflectedClass reflectedClass) {
        this.type = reflectedType;
        this.rawClass = reflectedClass;
    }

    @Override
    public final Object invoke() {
		ReflectedType type = this.type;
		ReflectedClass rawClass = this.rawClass;
		TypeClassifier superType = type.getConstructor().getDeclarationDescriptor();
		if (!(superType instanceof ContainerType)) {
			ErrorReporter.raise("Supertype not a class: ", superType);
			return null;
		}

		Class<?> superClass = ReflectionUtils.toJavaClass((ContainerType) superType);
		if (superClass == null) {

			ErrorBuilder.raise("Unsupported superclass of ", rawClass, ": ", superType);
			return null;
		}

		Class superJavaClass = rawClass.jClass;
		if (ObjectUtilsKt.objectEquals(superJavaClass.getSuperclass(), superClass)) {
			return superJavaClass.getGenericSuperclass();
		} else {
			Class[] interfaces = superJavaClass.getInterfaces();
			interfaces.getClass();
			// getInterfaces and getGenericInterfaces list interfaces in the same declaration
			// order, so the index found in one array selects the matching entry in the other.
			int index = ArrayExtensions.indexOf(superClass, interfaces);
			if (index >= 0)
				return superJavaClass.getGenericInterfaces()[index];

			ErrorBuilder.raise("No superclass of ", rawClass, " in Java reflection for ", superType);
			return null;
		}
	}
}
