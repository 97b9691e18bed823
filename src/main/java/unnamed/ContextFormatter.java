/*
 * Appends key=value pairs to a shared StringBuilder as one block opened by "[CONTEXT ". The first
 * call opens the block and later calls separate fields with a space. Boxed numeric and boolean
 * values are written as they are. Every other value is written as a quoted, escaped string.
 * hasContext records that the block is open, so one formatter serves one builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextFormatter {
    /**
     * Lookup uses getClass(), so only these exact classes count; Character and any other type are
     * quoted.
     */
    public static final HashSet primitiveTypes = new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));
    public final StringBuilder builder;
    public boolean hasContext = false;

    public ContextFormatter(StringBuilder sb) {
        this.builder = sb;
    }

    // Index of the next character that needs escaping, or -1 if none.
    public static int findEscapeIndex(int i, String str) {
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // Only control characters below space, the double quote and the backslash are flagged;
            // everything else is copied in runs.
            if (charAt < ' ' || charAt == '\"' || charAt == '\\') {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void appendField(String str, Object obj) {
        StringBuilder sb = this.builder;
        if (this.hasContext) {
            sb.append(' ');
        } else {
            // Before opening the block, separates it from existing text. A newline is used if the
            // text is over 1000 chars or already holds a newline, otherwise a space. An empty
            // builder gets nothing.
            if (sb.length() > 0) {
                sb.append((char) (sb.length() > 1000 || sb.indexOf("\n") != -1 ? '\n' : ' '));
            }
            sb.append("[CONTEXT ");
            this.hasContext = true;
        }
        sb.append(str);
        sb.append('=');
        if (obj == null) {
            // A null value is written as the literal true.
            sb.append(true);
            return;
        }
        if (!primitiveTypes.contains(obj.getClass())) {
            sb.append('\"');
            String text = obj.toString();
            int i = 0;
            while (true) {
                int findEscapeIndex = findEscapeIndex(i, text);
                if (findEscapeIndex == -1) {
                    break;
                }
                // Copies the clean run before the flagged character, then resumes scanning just
                // after it.
                sb.append(text, i, findEscapeIndex);
                i = findEscapeIndex + 1;
                char charAt = text.charAt(findEscapeIndex);
                if (charAt != '\t') {
                    if (charAt != '\n') {
                        if (charAt != '\r') {
                            if (charAt != '\"' && charAt != '\\') {
                                // Other control characters become the replacement character 65533
                                // with no backslash.
                                sb.append((char) 65533);
                                continue;
                            }
                        } else {
                            charAt = 'r';
                        }
                    } else {
                        charAt = 'n';
                    }
                } else {
                    charAt = 't';
                }
                // Tab, newline and carriage return become \t, \n and \r, and a quote or backslash
                // gets a leading backslash; e.g. a"b is written as a\"b.
                sb.append("\\");
                sb.append(charAt);
            }
            sb.append(text, i, text.length()).append('\"');
            return;
        }
        sb.append(obj);
    }
}
