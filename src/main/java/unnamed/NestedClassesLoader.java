/*
 * Lazily computes a list of members or scopes for the class described by descriptor. With
 * ReflectionFlags.metadataEnabled it reads the Kotlin @Metadata annotation: a file facade or
 * multi-file part yields a single value, a multi-file facade gathers the members of each part
 * class, and anything else yields an empty list. Otherwise it takes the classifier from lazyHolder
 * and maps each ClassNode to a scope. Checked failures, such as a part class that cannot be
 * loaded, are rethrown unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

public final class NestedClassesLoader implements Function0 {

    public final ClassInfo descriptor;

    public final ClassInfo.ClassInfoRef lazyHolder;

    public NestedClassesLoader(ClassInfo.ClassInfoRef lazyHolder, ClassInfo descriptor) {
        this.descriptor = descriptor;
        this.lazyHolder = lazyHolder;
    }

    public final Object invoke() {
        try {
            Iterable result = EmptyList.INSTANCE;
            Class jClass = this.descriptor.jClass;
            if (ReflectionFlags.metadataEnabled) {
                Metadata annotation = (Metadata) jClass.getAnnotation(Metadata.class);
                MetadataKind kotlinClassHeader;
                if (annotation != null) {
                    kotlinClassHeader = MetadataKind.Factory.fromAnnotation(annotation);
                } else {
                    // Classes without @Metadata fall through every instanceof test below and
                    // return the empty list.
                    kotlinClassHeader = null;
                }
                if (kotlinClassHeader instanceof MetadataKind.FileFacade) {
                    return CollectionFactory.listOf(((MetadataKind.FileFacade) kotlinClassHeader).value);
                }
                if (kotlinClassHeader instanceof MetadataKind.MultiFilePart) {
                    return CollectionFactory.listOf(((MetadataKind.MultiFilePart) kotlinClassHeader).value);
                }
                if (kotlinClassHeader instanceof MetadataKind.MultiFileFacade) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : (Iterable<String>) ((MetadataKind.MultiFileFacade) kotlinClassHeader).partNames) {
                        // part names are internal names, e.g. "a/b/C"
                        Class partClass = ClassIdFactory2.classLoaderOf(jClass).loadClass(StringUtils.replace(str, '/', '.'));
                        // Each part's declaration container comes from the provider registry; the
                        // getClass call below throws NullPointerException if none is returned.
                        DeclarationContainer kDeclarationContainerImpl = (DeclarationContainer) ProviderRegistry.BOOLEAN_PROVIDER.get(partClass);
                        kDeclarationContainerImpl.getClass();
                        // Members of all parts are appended in partNames order.
                        Collections2.addAll(arrayList, (List) ((ClassInfo) kDeclarationContainerImpl).data.getValue().members.getValue());
                    }
                    return arrayList;
                }
                return result;
            }
            ReflectLazy.Value lazyVal = this.lazyHolder.classifier;
            KCallable<Object> property = ClassInfo.ClassInfoRef.delegatedProperties[1];
            ClassifierNode classValue = (ClassifierNode) lazyVal.invoke();
            // A null classifier fails here with NullPointerException.
            classValue.getClass();
            // A ClassNode contributes itself and a CompositeNode its children; any other
            // classifier leaves result as the empty list.
            if (classValue instanceof ClassNode) {
                result = CollectionFactory.listOf(classValue);
            } else if (classValue instanceof CompositeNode) {
                result = ArrayExtensions.toList(((CompositeNode) classValue).children);
            }
            // Presizes the destination from result's size, with 10 given to sizeOrDefault as the
            // fallback.
            ArrayList destination = new ArrayList(CollectionFactory.sizeOrDefault(result, 10));
            for (ClassifierNode value : (Iterable<ClassifierNode>) result) {
                value.getClass();
                // Every element is cast to ClassNode, so a CompositeNode child of another type
                // throws ClassCastException.
                ClassNode classKey = (ClassNode) value;
                destination.add(ScopeFactory.create(classKey.scope, classKey.header.name, false, 6));
            }
            return destination;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
