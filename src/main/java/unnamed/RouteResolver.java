/*
 * Lookup contract for class entries: by key, by package path, and an acceptance test for package
 * and name pairs.
 */
package unnamed;

import java.util.Collection;

public interface RouteResolver {

    public abstract ClassEntry resolve(ClassKey classId);

    public abstract Collection<ClassEntry> collectAll(PackagePath directory);

    public abstract boolean accepts(PackagePath packageName, EntryName className);
}
