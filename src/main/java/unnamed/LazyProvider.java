package unnamed;

import java.util.List;

public final class LazyProvider implements Serializable2 {
    public static final LazyProvider instance = new LazyProvider();

    public static final LazyAnnotations create(ResolverContext context, AnnotationOwner owner) {
        return new LazyAnnotations(context, owner, false);
    }

    public static final String toLowerCaseAscii(String str) {
        int length = str.length();
        int i = 0;
        // Finds the first character that changes, or -1 when none does.
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            char charAt = str.charAt(i);
            char c = ('A' > charAt || charAt >= '[') ? ('\u0000' > charAt || charAt >= '\u0080') ? (char) (Character.toLowerCase(charAt) | 0) : charAt : (char) (charAt + ' ');
            if (c != charAt) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return str;
        }
        int length2 = str.length();
        StringBuilder sb = new StringBuilder(length2);
        sb.append(str, 0, i);
        int length3 = str.length() - 1;
        if (i <= length3) {
            while (true) {
                char charAt2 = str.charAt(i);
                char s = ('A' > charAt2 || charAt2 >= '[') ? ('\u0000' > charAt2 || charAt2 >= '\u0080') ? (char) (Character.toLowerCase(charAt2) | 0) : charAt2 : (char) (charAt2 + ' ');
                sb.append(s);
                if (i == length3) {
                    break;
                }
                i++;
            }
        }
        return sb.toString();
    }

    @Override
    public final Object getCurrentValue() {
        List defaults = ListDefaults.VALUES;
        return ValueRegistry.current.get().snapshot();
    }
}
