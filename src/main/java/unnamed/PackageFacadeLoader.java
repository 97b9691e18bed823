/*
 * Lazily computes the member scope of a package facade class and caches it per class ID in the
 * module's scope cache. A missing Kotlin class yields the empty scope. On a cache miss, the
 * facade's parts are gathered and one scope is created per part. These are chained into a single
 * scope and stored with putIfAbsent, so concurrent callers share one instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PackageFacadeLoader implements Function0 {
    public final PackageImpl.Data holder;

    public PackageFacadeLoader(PackageImpl.Data data) {
        this.holder = data;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        PackageImpl.Data data = this.holder;
        ReflectLazy.LazySoftValue kotlinClassValue = data.kotlinClass;
        ReflectedProperty<Object> kotlinClassProperty = PackageImpl.Data.DATA_PROPERTIES[0];
        RuntimeKotlinClass kotlinClass = (RuntimeKotlinClass) kotlinClassValue.invoke();
        // A null class is never cached, so each call in that case returns
        // PackageMemberScope.Empty.INSTANCE again.
        if (kotlinClass != null) {
            ReflectLazy.LazySoftValue moduleDataValue = data.moduleData;
            ReflectedProperty<Object> moduleDataProperty = DeclarationContainer.Data.BASE_PROPERTIES[0];
            Object moduleData = moduleDataValue.invoke();
            moduleData.getClass();
            PackagePartScopeCache scopeCache = ((ModuleDataHolder) moduleData).scopeCache;
            DeserializationSetup components = scopeCache.components;
            ConcurrentHashMap<ClassIdentifier, PackageMemberScope> cache = scopeCache.cache;
            Class klass = kotlinClass.klass;
            ClassIdentifier classId = ClassIdResolver.classIdOf(klass);
            Object scope = cache.get(classId);
            if (scope == null) {
                QualifiedName packageName = ClassIdResolver.classIdOf(klass).packageName;
                ClassHeader header = kotlinClass.header;
                ClassHeader.Kind kind = header.kind;
                ClassHeader.Kind multifileKind = ((ClassHeader.Kind) null).MULTIFILE_CLASS;
                List parts;
                // A multifile facade lists its part classes by internal name; any other kind uses
                // the facade class itself as its only part.
                if (kind == multifileKind) {
                    String[] partNames = header.multifilePartNames;
                    Iterable partNameList = null;
                    if (kind != multifileKind) {
                        partNames = null;
                    }
                    if (partNames != null) {
                        partNameList = Arrays.asList(partNames);
                        partNameList.getClass();
                    }
                    // With no part names the loop runs zero times and the facade ends up with an
                    // empty chained scope.
                    Iterable names = partNameList == null ? EmptyIterable.INSTANCE : partNameList;
                    ArrayList foundParts = new ArrayList<>();
                    parts = foundParts;
                    // Resolve each part class of a multifile facade.
                    for (String partName : (Iterable<String>) names) {
                        InternalClassName className = InternalClassName.byInternalName(partName);
                        // Internal names use slashes, so a/b/FooKt__Part becomes a.b.FooKt__Part,
                        // which is split into parent a.b and short name FooKt__Part to form the
                        // class ID.
                        QualifiedName qualifiedName = new QualifiedName(className.internalName.replace('/', '.'));
                        ClassIdentifier partId = new ClassIdentifier(qualifiedName.getParent(), qualifiedName.unsafeName.shortName());
                        ClassFileFinder classFinder = scopeCache.classFinder;
                        components.getConfiguration().versionSettings.getClass();
                        BinaryClass part = ClassFinderUtils.findBinaryClass(classFinder, partId, MetadataVersion.DEFAULT);
                        // Parts the finder cannot locate are skipped without error.
                        if (part != null) {
                            foundParts.add(part);
                        }
                    }
                } else {
                    parts = CollectionFactory.listOf(kotlinClass);
                }
                EmptyPackageFragment fragment = new EmptyPackageFragment(components.getConfiguration().moduleDescriptor, packageName);
                ArrayList scopes = new ArrayList<>();
                Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    PackageScope partScope = components.createScope(fragment, (BinaryClass) iterator.next());
                    // Parts for which no scope is created are left out of the chain.
                    if (partScope != null) {
                        scopes.add(partScope);
                    }
                }
                List scopeList = CollectionConversions.toList(scopes);
                // The chained scope is labelled with the package name and the facade class.
                PackageMemberScope created = ChainedScope.Companion.create("package " + packageName + " (" + kotlinClass + ")", scopeList);
                // putIfAbsent returns the scope another thread stored first, if there is one. That
                // scope wins and the one built here is discarded, so every caller sees the same
                // instance per class ID.
                scope = cache.putIfAbsent(classId, created);
                if (scope == null) {
                    scope = created;
                }
            }
            scope.getClass();
            return (PackageMemberScope) scope;
        }
        return PackageMemberScope.Empty.INSTANCE;
    }
}
