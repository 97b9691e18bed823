/*
 * Base for page states that share a name table, a type table and extras. Each subclass supplies
 * the qualified name returned by getContent, and toString prints the subclass's simple name
 * followed by that name. ResolvedPage derives its name, kind and flag from a ClassProto, while
 * DirectPage receives its name directly.
 */
package unnamed;

public abstract class PageState2 {
    public final NameTable context;
    public final TypeTable config;
    public final PageExtras extras;

    public PageState2(NameTable context, TypeTable config, PageExtras extras) {
        this.context = context;
        this.config = config;
        this.extras = extras;
    }

    public abstract QualifiedName getContent();

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + getContent();
    }

    public static final class ResolvedPage extends PageState2 {
        public final ClassProto routeInfo;

        public final ResolvedPage parent;

        public final ClassRef resolved;

        public final ClassProto.Kind kind;
        public final boolean hasFlag;

        public ResolvedPage(ClassProto routeInfo, NameTable context, TypeTable config, PageExtras extras, ResolvedPage parent) {
            super(context, config, extras);
            this.routeInfo = routeInfo;
            this.parent = parent;
            // The class reference is read from the name table once, in the constructor, using the
            // proto's name index; getContent converts it on every call.
            this.resolved = BundleReadersKt.readRange(context, routeInfo.nameIndex);
            ClassProto.Kind value = (ClassProto.Kind) ClassFlags.kindField.get(routeInfo.flags);
            // When the flags do not decode to a kind, the page falls back to CLASS.
            this.kind = value == null ? ClassProto.Kind.CLASS : value;
            // hasFlag is decoded from the same flags value as kind, through a separate field
            // reader.
            this.hasFlag = ClassFlags.flagField.get(routeInfo.flags);
            ClassFlags.extraField.getClass();
        }

        @Override
        public final QualifiedName getContent() {
            return resolved.toQualifiedName();
        }
    }
    public static final class DirectPage extends PageState2 {
        public final QualifiedName content;
        public DirectPage(QualifiedName content, NameTable context, TypeTable config, PageExtras extras) {
            super(context, config, extras);
            this.content = content;
        }
        @Override
        public final QualifiedName getContent() {
            return content;
        }
    }
}
