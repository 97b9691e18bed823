/*
 * Collects the parts of one class description in mutable lists that callers fill in, plus an
 * extensions map that iterates in insertion order. The constructor precomputes ownStrings by
 * mapping each entry returned by ya8.a.a() through l(), keeping the source order. The three
 * accessor methods return the builder's own lists, not copies, so anything added through them is
 * seen by every later reader of the same builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ClassBuilder implements o17 {
    public d27 descriptor;
    public int flags;
    public String name;
    public String fqName;

    public final ArrayList constructors = new ArrayList<>(0);

    public final ArrayList functions = new ArrayList<>(1);

    public final ArrayList members = new ArrayList<>();

    public final ArrayList properties = new ArrayList<>();

    public final ArrayList nestedClasses = new ArrayList<>(0);

    public final ArrayList enumEntries = new ArrayList<>(1);

    public final ArrayList contextReceivers = new ArrayList<>(0);

    public final ArrayList typeParameters = new ArrayList<>(0);

    public final ArrayList supertypes = new ArrayList<>(0);

    public final ArrayList annotations = new ArrayList<>(0);

    public final ArrayList valueParameters = new ArrayList<>(0);

    public final ArrayList extensionReceivers = new ArrayList<>(0);

    public final ArrayList versionRequirements = new ArrayList<>(0);

    public final LinkedHashMap extensions = new LinkedHashMap<>(0);

    public final ArrayList ownStrings;

    public ClassBuilder() {
        // Fails at once with a NullPointerException if ya8.a_4 is null, before any entries are
        // read.
        ya8.a_4.getClass();
        Iterable entries = ya8.a.a();
        ArrayList mapped = new ArrayList<>(k82.e(entries, 10));

        for (ya8 item : (Iterable<ya8>) entries) {
            mapped.add(item.l());
        }

        this.ownStrings = mapped;
    }

    @Override
    public final ArrayList a() {
        return this.members;
    }

    @Override
    public final ArrayList b() {
        return this.nestedClasses;
    }

    @Override
    public final ArrayList getProperties() {
        return this.properties;
    }
}
