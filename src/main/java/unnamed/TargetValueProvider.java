/*
 * Computes one of three values on demand, picked by selector: a value from the internal-features
 * activity, the classpath roots of a class loader, or a location-permission status flow. In the
 * classpath case, each directory root is paired with the system file system and each jar with a
 * zip file system opened from it. Any exception, checked or not, passes out of invoke unchanged
 * through rethrow.
 */
package unnamed;

import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.utils.location.ScreenLocationManager;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public final class TargetValueProvider implements Function0 {
    public final int selector;
    public final Object target;

    public TargetValueProvider(int i, Object obj) {
        selector = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int i = selector;
            Object obj = target;
            switch (i) {
                case 0:
                    return InternalFeaturesActivity.provideLazyValue((InternalFeaturesActivity) obj);
                case 1:
                    ClasspathFileSystem resources0 = (ClasspathFileSystem) obj;
                    ClassLoader classLoader = resources0.classLoader;
                    FileSystem fileSystem = resources0.systemFileSystem;
                    // An empty resource name asks the loader for its root locations; only file:
                    // URLs become entries, and other protocols are skipped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    Iterable list = Collections.list(resources);
                    list.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list) {
                        URL url = (URL) obj2;
                        url.getClass();
                        EntryPair entryPair = null;
                        if (ObjectUtilsKt.objectEquals(url.getProtocol(), "file")) {
                            String str = Path2.separator;
                            // Converting through toURI decodes percent escapes, so a URL
                            // containing %20 yields a path with a space.
                            String file = new File(url.toURI()).toString();
                            file.getClass();
                            entryPair = new EntryPair(fileSystem, Path2.Companion.get(file));
                        }
                        if (entryPair != null) {
                            arrayList.add(entryPair);
                        }
                    }
                    // Jars are located through their manifest resource, so a jar without a
                    // manifest is not listed.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    Iterable list2 = Collections.list(resources2);
                    list2.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : list2) {
                        EntryPair entryPair2 = null;
                        URL url2 = (URL) obj3;
                        url2.getClass();
                        String url3 = url2.toString();
                        url3.getClass();
                        // For jar:file:/app/lib.jar!/META-INF/MANIFEST.MF, the text before '!'
                        // minus the four-character jar: prefix is file:/app/lib.jar, which becomes
                        // the file /app/lib.jar.
                        if (StringPrefixes.startsWith(url3, "jar:file:", false)) {
                            int separatorIndex = StringSearch.indexOf(0, 6, url3, "!");
                            // URLs without a '!' produce no entry.
                            if (separatorIndex != -1) {
                                String str2 = Path2.separator;
                                String file2 = new File(URI.create(url3.substring(4, separatorIndex))).toString();
                                file2.getClass();
                                // The jar is opened as a zip file system over the system file
                                // system and paired with ClasspathFileSystem.root.
                                entryPair2 = new EntryPair(ZipSupport.openZip(Path2.Companion.get(file2), fileSystem, new EntryFilter(3)), ClasspathFileSystem.root);
                            }
                        }
                        if (entryPair2 != null) {
                            arrayList2.add(entryPair2);
                        }
                    }
                    // Directory roots come before jar roots in the returned list.
                    return CollectionExtensions.plus(arrayList, arrayList2);
                default:
                    return ScreenLocationManager.locationPermissionStatusFlowOf((ScreenLocationManager) obj);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from getResources and toURI) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
