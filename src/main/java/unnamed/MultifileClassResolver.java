/*
 * Lazily resolves the class to load for a Kotlin class file that is part of a multifile class. It
 * reads the cached class file and takes the multifile class name from its header only when the
 * header kind is MULTIFILE_CLASS_PART. It then loads that class through the holder's class loader.
 * It returns null when there is no class file, no header, another kind or an empty name.
 */
package unnamed;

public final class MultifileClassResolver implements Function0 {
    public final MultifileClassHolder.Data data;
    public final MultifileClassHolder holder;

    public MultifileClassResolver(MultifileClassHolder.Data data, MultifileClassHolder holder) {
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            LazyProperties.SoftValue classFileValue = data.classFile;
            PropertyRef<Object> property = MultifileClassHolder.Data.properties[0];
            KotlinClassFile classFile = (KotlinClassFile) classFileValue.invoke();
            String multifileClassName;
            if (classFile != null) {
                ClassHeader header = classFile.header;
                if (header != null) {
                    multifileClassName = header.multifileClassName;
                    if (header.kind != ClassHeader.Kind.MULTIFILE_CLASS_PART) {
                        multifileClassName = null;
                    }
                } else {
                    multifileClassName = null;
                }
            } else {
                multifileClassName = null;
            }
            if (multifileClassName != null && multifileClassName.length() > 0) {
                ClassLoader loader = ClassLoaders.safeClassLoader(holder.jClass);
                // Header names are slash-separated, e.g. a/b/C, which becomes a.b.C for loadClass.
                String className = multifileClassName.replace('/', '.');
                return loader.loadClass(className);
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as ClassNotFoundException from loadClass are rethrown
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
