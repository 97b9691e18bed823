/*
 * Builds the collection of a class's static members. If descriptors are disabled, the instance has
 * none, and the class is not an enum entry, the members come from Java reflection. These are
 * non-synthetic static methods, plus non-synthetic static fields other than enum constants, split
 * into final and mutable properties. An enum class also gets one EnumEntriesMember. In every other
 * case the class descriptor's static scope supplies the declared members.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ClassMembersProvider implements Function0 {
    public final OuterHolder.InnerInstance descriptor;
    public final OuterHolder container;

    public ClassMembersProvider(OuterHolder.InnerInstance innerInstance, OuterHolder outerHolder) {
        this.descriptor = innerInstance;
        this.container = outerHolder;
    }

    @Override
    public final Object invoke() {
        boolean useDescriptors = ReflectionSettings.useDescriptors;
        OuterHolder outerHolder = this.container;
        OuterHolder.InnerInstance innerInstance = this.descriptor;
        // Without descriptors, collect the static members through Java reflection
        if (!useDescriptors && innerInstance.getDescriptor() == null) {
            ClassKind kind = outerHolder.getClassKind();
            Class<?> moduleAnchor = outerHolder.jClass;
            if (kind != ClassKind.ENUM_ENTRY) {
                MutableCollection members = CollectionFactory.createBuilder();
                Method[] declaredMethods = moduleAnchor.getDeclaredMethods();
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    if (Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                        members.add(new StaticFunctionMember(outerHolder, method, ReceiverKind.NO_RECEIVER, MemberSignatures.NONE));
                    }
                }
                Field[] declaredFields = moduleAnchor.getDeclaredFields();
                int length2 = declaredFields.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    Field field = declaredFields[i2];
                    // Enum constants are excluded here. An enum class instead receives a single
                    // EnumEntriesMember below.
                    if (!field.isEnumConstant() && Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                        int modifiers = field.getModifiers();
                        // The final modifier decides between the read-only and the mutable
                        // property member type.
                        if (Modifier.isFinal(modifiers)) {
                            members.add(new StaticFinalPropertyMember(outerHolder, field, ReceiverKind.NO_RECEIVER, MemberSignatures.NONE));
                        } else {
                            members.add(new StaticMutablePropertyMember(outerHolder, field, ReceiverKind.NO_RECEIVER, MemberSignatures.NONE));
                        }
                    }
                }
                if (moduleAnchor.isEnum()) {
                    members.add(new EnumEntriesMember(outerHolder));
                }
                // The builder is finished only after methods, fields and the enum member have all
                // been added.
                return CollectionFactory.build(members);
            }
        }
        // This path is reached when descriptors are enabled, the instance has a descriptor, or the
        // class is an enum entry.
        StaticScope staticScope = outerHolder.getClassDescriptor().getStaticScope();
        return OuterHolder.getMembers(outerHolder, staticScope, OuterHolder.MemberKind.DECLARED);
    }
}
