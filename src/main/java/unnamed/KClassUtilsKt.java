/*
 * Helpers over the reflection model. One builds a type that has each type parameter as an
 * invariant projection. Two filter a class's members, either to functions or to properties without
 * an extension receiver. One tests subclass relations by walking superclasses through
 * SuperclassesReference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KClassUtilsKt {
    public static final CreatedType createStarProjectedType(ReflectedClass kClass) {
        // Throws NullPointerException at once for a null class.
        kClass.getClass();
        Iterable typeParameters = TypeParameterAccess.getTypeParameters(kClass);
        ArrayList arrayList = new ArrayList(CollectionFactory.sizeOrDefault(typeParameters, 10));
        for (ReflectedTypeParameter typeParameter : (Iterable<ReflectedTypeParameter>) typeParameters) {
            // Each type parameter becomes a projection of its own type, so a class with two
            // parameters yields a type with two invariant arguments.
            arrayList.add(new ReflectedTypeProjection(TypeCreation.createType(typeParameter, null, false, 7), ProjectionVariance.INVARIANT));
        }
        return TypeCreation.createType(kClass, arrayList, false, 6);
    }

    public static final ArrayList getMembersOfKind(ReflectedClassImpl classImpl) {
        // Forces the lazily held class data, then keeps only members that are ReflectedFunction
        // instances, in their original order.
        Iterable iterable = (Iterable) ((ReflectedClassImpl.Data) classImpl.data.getValue()).getMembers();
        ArrayList destination = new ArrayList();
        for (Object element : iterable) {
            if (element instanceof ReflectedFunction) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static final ArrayList getExtensionPropertyMembers(ReflectedClass kClass) {
        ReflectLazy.LazySoftValue allMembers = ((ReflectedClassImpl.Data) ((ReflectedClassImpl) kClass).data.getValue()).allMembers;
        ReflectedProperty<Object> allMembersProperty = ReflectedClassImpl.Data.DELEGATED_PROPERTIES[14];
        Object members = allMembers.invoke();
        members.getClass();
        // allMembers is a soft lazy value; invoke() yields the member collection, and a null
        // result fails on getClass().
        Iterable iterable = (Iterable) (Collection) members;
        ArrayList destination = new ArrayList();
        for (Object element : iterable) {
            ReflectedCallableImpl descriptor = (ReflectedCallableImpl) element;
            // Keeps only ReflectedProperty1 members whose parameters include no extension
            // receiver.
            if (isNotExtension(descriptor) && (descriptor instanceof ReflectedProperty1)) {
                destination.add(element);
            }
        }
        return destination;
    }

    // True when none of the callable's parameters is an extension receiver.
    public static final boolean isNotExtension(ReflectedCallableImpl<?> descriptor) {
        List<ReflectedParameter> parameters = descriptor.getParameters();
        boolean z = false;
        // An empty list skips the loop and gives true. Otherwise the loop stops at the first
        // EXTENSION_RECEIVER parameter and sets z, so the result is false, or it gives true after
        // the last parameter.
        if (parameters == null || !parameters.isEmpty()) {
            Iterator<ReflectedParameter> it = parameters.iterator();
            do {
                if (!it.hasNext()) {
                    return !z;
                }
            } while (it.next().getKind() != ReflectedParameter.Kind.EXTENSION_RECEIVER);
            z = true;
        }
        return !z;
    }

    public static final boolean isSubclassOf(ReflectedClass<?> kClass, ReflectedClass<?> base) {
        base.getClass();
        // A class counts as its own subclass. Otherwise the search starts from kClass, steps
        // through SuperclassesReference, and tests each class with SameClassPredicate over base.
        return kClass.equals(base) || GraphSearch.anyReachable(CollectionFactory.listOf(kClass), new NeighborFunction(SuperclassesReference.INSTANCE), new SameClassPredicate(base));
    }
}
