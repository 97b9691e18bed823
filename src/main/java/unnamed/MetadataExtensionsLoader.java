/*
 * Finds MetadataExtensions implementations with ServiceLoader, using the interface's own class
 * loader, and returns them as a list. When none are found it reports the failure through
 * Errors.fail rather than returning an empty list.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

final public class MetadataExtensionsLoader implements Function0 {
    final public static MetadataExtensionsLoader INSTANCE = new MetadataExtensionsLoader();

    @Override
    final public Object invoke() {
        MetadataExtensions.Defaults defaults = MetadataExtensions.Defaults.INSTANCE;
        ServiceLoader loader = ServiceLoader.load(MetadataExtensions.class, MetadataExtensions.class.getClassLoader());
        List extensions = CollectionUtils.toList(loader);
        if (!extensions.isEmpty()) {
            return extensions;
        }
        Errors.fail("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        // The caller gets null here only if Errors.fail returns without throwing.
        return null;
    }
}
