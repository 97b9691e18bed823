/*
 * A singleton xwb configured with a registry from hx8.d(p41.q) and twelve y41 extension values,
 * each checked non-null at class load. A static helper maps a package id to the path of its
 * ".kotlin_builtins" resource.
 */
package unnamed;

import java.util.Objects;

public final class JvmBuiltInsLoader extends xwb {
    public static final JvmBuiltInsLoader INSTANCE = new JvmBuiltInsLoader(hx8.d(p41.q), Objects.requireNonNull(y41.a), Objects.requireNonNull(y41.c_3), Objects.requireNonNull(y41.b_3), Objects.requireNonNull(y41.d), Objects.requireNonNull(y41.e), Objects.requireNonNull(y41.f), Objects.requireNonNull(y41.g), Objects.requireNonNull(y41.i), Objects.requireNonNull(y41.h), Objects.requireNonNull(y41.j), Objects.requireNonNull(y41.k), Objects.requireNonNull(y41.l));

    public static String getBuiltInsFilePath(qa5 id) {
        id.getClass();
        StringBuilder builder = new StringBuilder();
        ra5 packageFqName = id.a;
        // Dots in the package name become slashes and a slash is appended; for example,
        // "kotlin.collections" becomes "kotlin/collections/" before the file name.
        StringBuilder pathBuilder = builder.append(lpc.u(packageFqName.a, '.', '/')).append('/');
        // "default-package" is used when packageFqName.c() is true; otherwise the name comes from
        // g().g().
        String fileName = "default-package";
        if (!packageFqName.c()) {
            fileName = packageFqName.g().g();
            fileName.getClass();
        }
        return pathBuilder.append(fileName.concat(".kotlin_builtins")).toString();
    }

    public JvmBuiltInsLoader(xp4 registry, ng5.e extension1, ng5.e extension2, ng5.e extension3, ng5.e extension4, ng5.e extension5, ng5.e extension6, ng5.e extension7, ng5.e extension8, ng5.e extension9, ng5.e extension10, ng5.e extension11, ng5.e extension12) {
        super(registry, extension1, extension2, extension3, extension4, extension5, extension6, extension7, extension8, extension9, extension10, extension11, extension12);
    }
}
