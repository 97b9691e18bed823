/*
 * Resolves the classes of a package fragment by name. findFunction rejects empty and special
 * names, checks the rest against a lazily loaded set of known class names, and passes the names
 * that survive to a memoized loader keyed by CacheKey. getContributedClassifier calls findFunction
 * without a scope. Names are listed from the same set, or from lookupTracker when that set is
 * null. The scope contributes no variables and no extra functions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Scope that resolves the classes of a package.
 */
public final class PackageMemberScope extends AbstractPlaceholderNode {
    public final PackageFragment ownerClass;
    public final PackageSource lookupTracker;
    /**
     * Null means the class names are unknown, and findFunction then lets any name through.
     */
    public final NullableLazyValue<Set<String>> classNamesCache;
    public final MemoizedFunction<CacheKey, ClassDescriptor> functionCache;

    /**
     * Equality and hash use only the name, so lookups of one name with different scopes share one
     * cached result.
     */
    public static final class CacheKey {
        public final EntryName name;
        public final JavaClassHandle scope;

        public CacheKey(final EntryName name, final JavaClassHandle scope) {
            this.name = name;
            this.scope = scope;
        }

        // Keys are compared by name only.
        @Override
        public final boolean equals(final Object o) {
            if (o instanceof CacheKey) {
                EntryName oName = ((CacheKey) o).name;
                if (Equality.areEqual(name, oName)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return name.hashCode();
        }

    }

    /**
     * Three outcomes of a class lookup: a found descriptor, or one of two shared singletons for
     * the other results.
     */
    public abstract static class LookupResult {
        public static final class Found extends LookupResult {
            public final ClassDescriptor descriptor;

            public Found(final ClassDescriptor descriptor) {
                this.descriptor = descriptor;
            }
        }

        public static final class Missing extends LookupResult {
            public static final Missing instance = new Missing();
        }

        public static final class Unresolved extends LookupResult {
            public static final Unresolved instance = new Unresolved();
        }
    }

    public PackageMemberScope(
            final ResolverContext components,
            final PackageSource lookupTracker,
            final PackageFragment ownerClass) {
        super(null, components);

        this.lookupTracker = lookupTracker;
        this.ownerClass = ownerClass;

        // Both caches come from the shared storage manager, and each has a loader that holds this
        // scope and the components.
        StorageManager lockBasedStorageManager = components.shared.storageManager;
        this.classNamesCache = lockBasedStorageManager.createNullableLazyValue(new ClassNamesLoader(this, components));

        this.functionCache = lockBasedStorageManager.createMemoizedFunction(new ClassLookupLoader(this, components));
    }

    public final ClassDescriptor findFunction(final EntryName name, final JavaClassHandle scope) {
        EntryName defaultName = SpecialNames.DEFAULT_NAME;
        String s = name.asString();
        // Empty names and special names never resolve; they return null.
        if (s.length() > 0 && !name.isSpecial) {
            Set<String> classNames = classNamesCache.invoke();
            // A non-null scope skips the name check. With known names {A, B}, looking up C with a
            // null scope returns null, but with a scope the lookup goes to the loader.
            if (scope != null || classNames == null || classNames.contains(name.asString())) {
                CacheKey key = new CacheKey(name, scope);
                return functionCache.invoke(key);
            }
        }
        return null;
    }

    @Override
    public final void addNonDeclaredFunctions(final LinkedHashSet result, final EntryName name) {
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(final EntryName name, final LookupLocation location) {
        // Classifier lookups pass no scope, so they are filtered by the known class names.
        return findFunction(name, null);
    }

    @Override
    public final Collection getContributedVariables(final EntryName name, final LookupLocation location) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getClassNames(final DescriptorKindFilter kindFilter) {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set<EntryName> getFunctionNames(final DescriptorKindFilter kindFilter, final Function1<? super EntryName, Boolean> nameFilter) {
        // Only requests that include classifiers get names; all other kinds get an empty set.
        if (!kindFilter.acceptsKind(DescriptorKindFilter.CLASSIFIERS_MASK)) {
            return EmptySet.INSTANCE;
        }
        Set<String> names = classNamesCache.invoke();
        // The known names are converted into a new set of EntryName values on every call.
        if (names != null) {
            HashSet<EntryName> result = new HashSet<>();
            for (String s : names) {
                result.add(EntryName.of(s));
            }
            return result;
        }
        // When the known names are unavailable, the tracker collects names with the filter,
        // defaulting to accepting all, and those names are returned.
        Function1 filter = nameFilter == null ? AlwaysTrue.INSTANCE : nameFilter;
        return new LinkedHashSet<>(lookupTracker.collectClassNames(filter));
    }

    @Override
    public final Set getVariableNames(final DescriptorKindFilter kindFilter, final NameFilter nameFilter) {
        return EmptySet.INSTANCE;
    }

    @Override
    public final MemberIndex getClassifierNames() {
        return MemberIndex.Empty.INSTANCE;
    }

    @Override
    public final Collection<DeclarationDescriptor> getContributedDescriptors(final DescriptorKindFilter kindFilter, final Function1<? super EntryName, Boolean> nameFilter) {
        // Requests that accept neither default nor classifier kinds get an empty list.
        if (!kindFilter.acceptsKind(DescriptorKindFilter.DEFAULT_MASK | DescriptorKindFilter.CLASSIFIERS_MASK)) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = allDescriptors.invoke();
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            DeclarationDescriptor descriptor = (DeclarationDescriptor) o;
            // Only class descriptors that pass the name filter are kept; all other descriptors are
            // dropped.
            if (descriptor instanceof ClassDescriptor) {
                EntryName name = ((ClassDescriptor) descriptor).getName();
                if (nameFilter.invoke(name).booleanValue()) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    /**
     * Returns the shared MetadataVersion instance whatever the current settings hold.
     */
    public final MetadataVersion getPlatformKind() {
        ResolverComponents.DEFAULT.settings.current().metadataVersion.getClass();
        return MetadataVersion.INSTANCE;
    }

    @Override
    public final DeclarationDescriptor getOwnerClassDescriptor() {
        return ownerClass;
    }
}
