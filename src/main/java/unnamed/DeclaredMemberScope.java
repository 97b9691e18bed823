/*
 * Resolves the static members of a Java class for its owner descriptor. These are the members
 * declared in the class, those inherited from the supertypes' static scopes, and, for enums, the
 * synthetic valueOf, values and entries members. Nested classes are not exposed: findClass returns
 * null and classNames returns an empty set. The name queries and the member queries draw on the
 * same sources, so a name added on one side needs a matching member on the other. Inherited
 * candidates pass through OverrideResolution against the members already in result, using the
 * context's error sink and overriding rules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeclaredMemberScope extends StaticMemberScope {
    public static final int FLAGS = 0;
    public final JavaClassModel jClass;
    public final OwnerClass ownerDescriptor;

    /**
     * getClass throws NullPointerException when jClass is null. The superclass receives null and
     * the resolver context.
     */
    public DeclaredMemberScope(ResolverContext c, JavaClassModel jClass, OwnerClass ownerDescriptor) {
        jClass.getClass();
        super(null, c);
        this.jClass = jClass;
        this.ownerDescriptor = ownerDescriptor;
    }

    // Follows fake overrides down to the single declaration they stand for.
    public static PropertyMember unwrapFakeOverride(PropertyMember descriptor) {
        // A member that is not a fake override is its own declaration. For a fake override, each
        // overridden member is unwrapped recursively and the results are deduplicated through a
        // set. For example, one property P reached through two supertypes gives [P, P], which
        // collapses to {P} before single picks it.
        CallableMember.Kind kind = descriptor.kind();
        kind.getClass();
        if (kind != CallableMember.Kind.FAKE_OVERRIDE) {
            return descriptor;
        }
        Collection overridden = descriptor.overridden();
        overridden.getClass();
        Iterable iterable = (Iterable) overridden;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (PropertyMember member : (Iterable<PropertyMember>) iterable) {
            member.getClass();
            arrayList.add(unwrapFakeOverride(member));
        }
        return (PropertyMember) IterableUtils.single(IterableUtils.toList(IterableUtils.toMutableSet(arrayList)));
    }

    @Override
    public final Classifier findClass(EntryName name, Location location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public final Set<EntryName> classNames(KindFilter kindFilter, UnaryFunction<? super EntryName, Boolean> nameFilter) {
        kindFilter.getClass();
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final Set functionNames(KindFilter kindFilter, NameFilter nameFilter) {
        kindFilter.getClass();
        // Starts from the method names in the class's own member index, then adds the parent
        // static scope's names, the enum pair and the synthetic-part names; the set merges
        // duplicates.
        Set names = IterableUtils.toMutableSet((Iterable) memberIndex.invoke().methodNames());
        OwnerClass ownerDescriptor = this.ownerDescriptor;
        ParentStaticScope parent = ScopeUtils.parentStaticScope(ownerDescriptor);
        // With no parent static scope, no inherited names are added.
        Set<EntryName> parentNames = parent == null ? null : parent.knownFunctionNames();
        names.addAll((Collection) (parentNames == null ? EmptySetValue.INSTANCE : parentNames));
        if (this.jClass.isEnum()) {
            names.addAll(CollectionUtils.listOf(new EntryName[]{EnumNames.VALUE_OF, EnumNames.VALUES}));
        }
        ResolverContext c = this.context;
        names.addAll(c.components.syntheticParts.staticFunctionNames(ownerDescriptor, c));
        return names;
    }

    @Override
    public final void addImplicitFunctions(EntryName name, ArrayList result) {
        name.getClass();
        ResolverContext c = this.context;
        c.components.syntheticParts.generateStaticFunctions(this.ownerDescriptor, name, result, c);
    }

    @Override
    public final MemberIndex createMemberIndex() {
        return new ClassMemberIndex(this.jClass, StaticMemberFilter.INSTANCE);
    }

    @Override
    public final void addNonDeclaredFunctions(LinkedHashSet result, EntryName name) {
        name.getClass();
        OwnerClass ownerDescriptor = this.ownerDescriptor;
        ParentStaticScope parent = ScopeUtils.parentStaticScope(ownerDescriptor);
        // The parent's memoized functionsByName is queried only when the parent lists the name
        // among its known functions. Otherwise, or when there is no parent, the inherited
        // collection is empty.
        Collection inherited = (Collection) (parent == null ? EmptySetValue.INSTANCE
                : IterableUtils.toSet((Iterable) (!parent.knownFunctionNames().contains(name) ? EmptyListValue.INSTANCE : (Collection) ((Storage.MemoizedFunction) parent.functionsByName).invoke(name))));
        ResolverContext c = this.context;
        ErrorSink errorSink = c.components.errorSink;
        OverridingRules overridingRules = c.components.typeChecker.overridingRules();
        // Resolved inherited functions are added after the declared ones already in result. The
        // enum valueOf or values member is then added only when the name matches it.
        result.addAll(OverrideResolution.resolveOverridesForStatic(name, inherited, result, ownerDescriptor, errorSink, overridingRules));
        if (this.jClass.isEnum()) {
            if (name.equals(EnumNames.VALUE_OF)) {
                result.add(EnumMembers.createValueOf(ownerDescriptor));
            } else if (name.equals(EnumNames.VALUES)) {
                result.add(EnumMembers.createValues(ownerDescriptor));
            }
        }
    }

    @Override
    public final void addNonDeclaredProperties(EntryName name, ArrayList result) {
        name.getClass();
        LinkedHashSet<Object> found = new LinkedHashSet<>();
        SuperMembersLookup lookup = new SuperMembersLookup(name);
        OwnerClass target = this.ownerDescriptor;
        // Walks the owner and its supertypes depth first. The visitor is handed found and a lookup
        // for name, and whatever it puts into found is what gets resolved below.
        GraphSearch.depthFirst(CollectionUtils.singletonList(target), SupertypeNeighbors.INSTANCE, new ParentScopeVisitor(target, found, lookup));
        // When result already holds declared properties with this name, all inherited candidates
        // are resolved together against them.
        if (!result.isEmpty()) {
            ResolverContext c = this.context;
            ErrorSink errorSink = c.components.errorSink;
            OverridingRules overridingRules = c.components.typeChecker.overridingRules();
            result.addAll(OverrideResolution.resolveOverridesForStatic(name, found, result, this.ownerDescriptor, errorSink, overridingRules));
        } else {
            // Groups the inherited properties by the declaration they override.
            LinkedHashMap grouped = new LinkedHashMap<>();
            // Two fake overrides that both unwrap to P share one group, while a property from an
            // unrelated supertype gets a group of its own.
            Iterator<Object> it = found.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                PropertyMember original = unwrapFakeOverride((PropertyMember) next);
                Object group = grouped.get(original);
                if (group == null) {
                    group = new ArrayList<>();
                    grouped.put(original, group);
                }
                ((List) group).add(next);
            }
            // Results are collected separately and appended only after the loop, so every group is
            // resolved against the same, still empty, result.
            ArrayList arrayList = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                Collection collection = (Collection) entry.getValue();
                ResolverContext c2 = this.context;
                ErrorSink errorSink2 = c2.components.errorSink;
                OverridingRules overridingRules2 = c2.components.typeChecker.overridingRules();
                MutableCollectionUtils.addAll(arrayList, OverrideResolution.resolveOverridesForStatic(name, collection, result, this.ownerDescriptor, errorSink2, overridingRules2));
            }
            result.addAll(arrayList);
        }
        if (this.jClass.isEnum() && name.equals(EnumNames.ENTRIES)) {
            PropertyMemberImpl entries = EnumMembers.createEntries(target);
            // createEntries may return null, in which case no entries property is added.
            if (entries != null) {
                result.add(entries);
            }
        }
    }

    @Override
    public final Set propertyNames(KindFilter kindFilter) {
        kindFilter.getClass();
        // Combines the class's field names, the property names that the same depth-first walk
        // collects from supertypes, and entries for enums.
        Set set = IterableUtils.toMutableSet((Iterable) memberIndex.invoke().fieldNames());
        OwnerClass target = this.ownerDescriptor;
        GraphSearch.depthFirst(CollectionUtils.singletonList(target), SupertypeNeighbors.INSTANCE, new ParentScopeVisitor(target, set, NameCollector.INSTANCE));
        if (this.jClass.isEnum()) {
            set.add(EnumNames.ENTRIES);
        }
        return set;
    }

    @Override
    public final Declaration owner() {
        return this.ownerDescriptor;
    }
}
