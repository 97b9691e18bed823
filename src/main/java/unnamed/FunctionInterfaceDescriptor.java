/*
 * Describes a synthetic function interface for a given kind and arity. It is an abstract public
 * interface with no constructors, source or annotations, named by the kind's numbered class name.
 * The constructor declares arity contravariant parameters P1..Pn followed by a covariant R. A
 * nested type constructor exposes those parameters and computes supertypes from the module that
 * contains the owning package fragment. Member lookups with a non-null refiner return a
 * StaticScope built over this descriptor, while getStaticScope returns an empty scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionInterfaceDescriptor extends AbstractClassDescriptor {
    /**
     * Class id of the plain Function base, in the Kotlin package.
     */
    public static final ClassIdentifier FUNCTION_CLASS_ID = new ClassIdentifier(StandardPackages.KOTLIN_PACKAGE, EntryName.identifier("Function"));
    /**
     * Class id of the KFunction base, in the reflect package.
     */
    public static final ClassIdentifier K_FUNCTION_CLASS_ID = new ClassIdentifier(StandardPackages.REFLECT_PACKAGE, EntryName.identifier("KFunction"));
    /**
     * Owning package fragment; its containing module is where supertype classes are looked up.
     */
    public final PackageFragment containingDeclaration;
    /**
     * P1..Pn then R, in order; each parameter's index equals its position in this list.
     */
    public final List<TypeParameter> declaredParameters;
    public final FunctionKind functionKind;
    public final StaticScope staticScope;
    public final StorageManager storageManager;
    public final FunctionTypeConstructor typeConstructor;
    /**
     * Number of value parameters, not counting R; arity 2 gives P1, P2, R.
     */
    public final int arity;

    /**
     * Type constructor for this descriptor: it returns the declared parameters, always reports
     * itself as denotable, and applies no supertype loop check.
     */
    public final class FunctionTypeConstructor extends AbstractClassTypeConstructor {
        public FunctionTypeConstructor() {
            super(FunctionInterfaceDescriptor.this.storageManager);
        }

        @Override
        public final ClassDescriptor getDeclarationDescriptor() {
            return FunctionInterfaceDescriptor.this;
        }

        @Override
        public final ClassifierDescriptor getClassifierDescriptor() {
            return FunctionInterfaceDescriptor.this;
        }

        @Override
        public final boolean isDenotable() {
            return true;
        }

        @Override
        public final List<TypeParameter> getParameters() {
            return FunctionInterfaceDescriptor.this.declaredParameters;
        }

        @Override
        public final Collection<KotlinType> computeSupertypes() {
            FunctionInterfaceDescriptor descriptor = FunctionInterfaceDescriptor.this;
            int arity = descriptor.arity;
            FunctionKind kind = descriptor.functionKind;
            Iterable iterable;
            // Plain functions get only the Function base.
            if (ObjectEquality.areEqual(kind, FunctionKind.Function.INSTANCE)) {
                iterable = CollectionFactory.listOfSingle(FunctionInterfaceDescriptor.FUNCTION_CLASS_ID);
            } else if (ObjectEquality.areEqual(kind, ((FunctionKind.KFunction) null).INSTANCE)) {
                // Reflective functions get KFunction plus the numbered plain function class of the
                // same arity in the Kotlin package, e.g. arity 2 pairs KFunction with the class
                // named by numberedClassName(2).
                iterable = CollectionFactory.listOf(new ClassIdentifier[]{FunctionInterfaceDescriptor.K_FUNCTION_CLASS_ID, new ClassIdentifier(StandardPackages.KOTLIN_PACKAGE, FunctionKind.Function.INSTANCE.numberedClassName(arity))});
            } else if (ObjectEquality.areEqual(kind, FunctionKind.SuspendFunction.INSTANCE)) {
                // Suspend functions, like plain ones, get only the Function base.
                iterable = CollectionFactory.listOfSingle(FunctionInterfaceDescriptor.FUNCTION_CLASS_ID);
            } else if (ObjectEquality.areEqual(kind, ((FunctionKind.KSuspendFunction) null).INSTANCE)) {
                // Same pairing for reflective suspend functions, but the numbered class sits in
                // the coroutines package.
                iterable = CollectionFactory.listOf(new ClassIdentifier[]{FunctionInterfaceDescriptor.K_FUNCTION_CLASS_ID, new ClassIdentifier(StandardPackages.COROUTINES_PACKAGE, FunctionKind.SuspendFunction.INSTANCE.numberedClassName(arity))});
            } else {
                // Any other kind is not handled here: raise reports it and the method returns
                // null.
                int level = DebugFlags.LEVEL;
                Failures.raise("should not be called");
                return null;
            }
            ModuleDescriptor module = descriptor.containingDeclaration.getContainingDeclaration();
            ArrayList list = new ArrayList(CollectionFactory.collectionSizeOrDefault(iterable, 10));
            // Each supertype is applied to the trailing type parameters of this descriptor. A
            // missing class ends the lookup with a failure and no result.
            for (ClassIdentifier classId : (Iterable<ClassIdentifier>) iterable) {
                ClassDescriptor t = ModuleLookup.findClass(module, classId);
                if (t != null) {
                    List<TypeParameter> list1 = descriptor.declaredParameters;
                    // only as many parameters as the built-in class declares
                    Iterable taken = list1.subList(list1.size() - t.getTypeConstructor().getParameters().size(), list1.size());
                    // E.g. with P1, P2, R and a built-in class taking one parameter, the slice
                    // holds only R; one taking three parameters takes all three.
                    ArrayList list2 = new ArrayList(CollectionFactory.collectionSizeOrDefault(taken, 10));
                    Iterator iterator = taken.iterator();
                    while (iterator.hasNext()) {
                        ClassifierDescriptor parameter = (TypeParameter) iterator.next();
                        // Each argument is the parameter's own default type, so the supertype is
                        // parameterized by this descriptor's own type parameters.
                        list2.add(new TypeArgument(parameter.getDefaultType()));
                    }
                    TypeAttributes.COMPANION.getClass();
                    list.add(TypeFactory.simpleType(TypeAttributes.EMPTY, t, list2));
                } else {
                    ErrorMessages.fail("Built-in class ", classId, " not found");
                    return null;
                }
            }
            // The result is returned as a separate list copy.
            return CollectionExtensions.toList(list);
        }

        @Override
        public final SupertypeLoopChecker getSupertypeLoopChecker() {
            return SupertypeLoopChecker.Empty.INSTANCE;
        }

        @Override
        public final String toString() {
            return FunctionInterfaceDescriptor.this.toString();
        }
    }

    public FunctionInterfaceDescriptor(StorageManager storageManager, ContainingDeclaration containingDeclaration, FunctionKind functionKind, int arity) {
        if (containingDeclaration == null) {
            throw null;
        }
        // The descriptor's name is the kind's numbered class name for this arity.
        super(storageManager, functionKind.numberedClassName(arity));
        this.storageManager = storageManager;
        this.containingDeclaration = containingDeclaration;
        this.functionKind = functionKind;
        this.arity = arity;
        // The inner type constructor passes storageManager to its super constructor, so that field
        // must already be set; declaredParameters may come later because getParameters reads it on
        // each call.
        this.typeConstructor = new FunctionTypeConstructor();
        this.staticScope = new StaticScope(storageManager, this);
        ArrayList list = new ArrayList();
        // Closed range 1..arity; arity 0 gives an empty range, so only R is declared.
        IntProgressionBase range = new IntClosedRange(1, arity, 1);
        ArrayList arrayList = new ArrayList(CollectionFactory.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IntStepIterator) it).hasNextValue) {
            int index = ((IntValueIterator) it).nextInt();
            // Names run P1, P2, ... from the 1-based loop index.
            EntryName name = EntryName.identifier("P" + index);
            // The parameter index is the current list size, so P1 gets 0 and R ends up at index
            // arity.
            int size = list.size();
            list.add(TypeParameterImpl.create(this, Variance.IN_VARIANCE, name, size, this.storageManager));
            arrayList.add(UnitValue.INSTANCE);
        }
        EntryName resultName = EntryName.identifier("R");
        int size2 = list.size();
        // R is covariant and always last.
        list.add(TypeParameterImpl.create(this, Variance.OUT_VARIANCE, resultName, size2, this.storageManager));
        // The parameters are stored as a list copy taken once construction finishes.
        this.declaredParameters = CollectionExtensions.toList(list);
        FunctionKind kind = this.functionKind;
        FunctionKindRegistry.INSTANCE.getClass();
        if (kind.equals(FunctionKind.Function.INSTANCE) || kind.equals(FunctionKind.SuspendFunction.INSTANCE) || kind.equals(((FunctionKind.KFunction) null).INSTANCE)) {
            return;
        }
        kind.equals(((FunctionKind.KSuspendFunction) null).INSTANCE);
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final ClassKind getKind() {
        // Always an interface; getModality reports it as abstract.
        return ClassKind.INTERFACE;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.Defaults.EMPTY;
    }

    @Override
    public final Visibility getVisibility() {
        VisibilityImpl visibility = Visibilities.PUBLIC;
        return visibility;
    }

    @Override
    public final SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final Collection getConstructors() {
        // No constructors at all; getPrimaryConstructor likewise returns null.
        return EmptyItems.INSTANCE;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final ValueClassRepresentation<SimpleType> getValueClassRepresentation() {
        return null;
    }

    @Override
    public final ConstructorDescriptor getPrimaryConstructor() {
        return null;
    }

    @Override
    public final Modality getModality() {
        return Modality.ABSTRACT;
    }

    @Override
    public final String toString() {
        // Prints just the name chosen in the constructor.
        String s = getName().asString();
        return s;
    }

    @Override
    public final List<TypeParameter> getDeclaredTypeParameters() {
        return this.declaredParameters;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final MemberScope getStaticScope() {
        // The static scope is always empty, unlike getMemberScope, which returns the StaticScope
        // field.
        return MemberScope.Empty.INSTANCE;
    }

    @Override
    public final ClassDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final MemberScope getMemberScope(TypeRefiner refiner) {
        // A null refiner throws; every non-null refiner gets the same StaticScope, so refinement
        // never changes the members.
        if (refiner != null) {
            return this.staticScope;
        }
        throw null;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }
}
