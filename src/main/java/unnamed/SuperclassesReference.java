/*
 * Property reference, shared through INSTANCE, that maps a class to the list of its direct
 * supertypes whose classifiers are classes.
 */
package unnamed;

import java.util.ArrayList;

public final class SuperclassesReference extends PropertyReference1Base {
    public static final SuperclassesReference INSTANCE = new SuperclassesReference(KClassUtilsKt.class, "superclasses", "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);

    public SuperclassesReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        ReflectedClass reflectedClass = (ReflectedClass) obj;
        reflectedClass.getClass();
        // A null class fails on getClass() before any supertypes are read.
        Iterable supertypes = reflectedClass.getSupertypes();
        ArrayList superclasses = new ArrayList<>();
        for (ReflectedType supertype : (Iterable<ReflectedType>) supertypes) {
            ReflectedClassifier classifier = supertype.getClassifier();
            ReflectedClass superclass;
            // Supertypes whose classifier is not a ReflectedClass are dropped, so the result can
            // be shorter than the supertype list; the rest keep their supertype order.
            if (classifier instanceof ReflectedClass) {
                superclass = (ReflectedClass) classifier;
            } else {
                superclass = null;
            }
            if (superclass != null) {
                superclasses.add(superclass);
            }
        }
        return superclasses;
    }
}
