/*
 * Renders a message as indented text in a protobuf-like text format by finding its getters through
 * reflection. printMessage picks the fields to show and passes each value to printField.
 * printField writes one "name: value" line or a braced block, and calls printMessage again for
 * nested messages with the indent raised by two. Lists and maps are flattened into one line or
 * block per element, each under the same field name. Extensions and unknown fields are appended
 * after the regular fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class MessageTextFormat {
    /**
     * A fixed run of 80 spaces, copied in slices so that indenting needs no new strings.
     */
    public static final char[] spaces = new char[80];

    static {
        Arrays.fill(spaces, ' ');
    }

    /**
     * Writes i spaces in chunks of at most 80; for example 170 is written as 80, 80 and 10; zero
     * or a negative count writes nothing.
     */
    public static void appendIndent(int i, StringBuilder sb) {
        int length;
        while (i > 0) {
            char[] cArr = spaces;
            if (i > cArr.length) {
                length = cArr.length;
            } else {
                length = i;
            }
            sb.append(cArr, 0, length);
            i -= length;
        }
    }

    /**
     * Each printed value starts on a new line indented by i spaces, and multi-word names come out
     * in snake case, so "fooBar" becomes "foo_bar".
     */
    public static void printField(StringBuilder sb, int i, String str, Object obj) {
        // A repeated field prints one line per element, each under the same name, and an empty
        // list prints nothing.
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                printField(sb, i, str, obj2);
            }
            return;
        }
        // Each map entry is printed separately and ends up in the Map.Entry branch below as a
        // key/value block.
        if (obj instanceof Map) {
            for (Object obj3 : ((Map) obj).entrySet()) {
                printField(sb, i, str, obj3);
            }
            return;
        }
        sb.append('\n');
        appendIndent(i, sb);
        if (!str.isEmpty()) {
            // Convert the camelCase name to snake_case
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(str.charAt(0)));
            for (int i2 = 1; i2 < str.length(); i2++) {
                char charAt = str.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            str = sb2.toString();
        }
        sb.append(str);
        boolean z = obj instanceof String;
        if (z) {
            sb.append(": \"");
            // Strings are encoded as UTF-8 and escaped byte by byte, so non-ASCII text appears as
            // escaped bytes inside the quotes.
            sb.append(TextFormatEscaper.escapeBytes(new ByteString.LiteralByteString(((String) obj).getBytes(ProtoCharsets.UTF_8))));
            sb.append('\"');
            return;
        }
        if (obj instanceof ByteString) {
            sb.append(": \"");
            sb.append(TextFormatEscaper.escapeBytes((ByteString) obj));
            sb.append('\"');
            return;
        }
        // A nested message is printed as a braced block whose fields are indented two spaces
        // deeper, with the closing brace at the outer indent.
        if (obj instanceof MessageLite) {
            sb.append(" {");
            printMessage((MessageLite) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
            return;
        }
        // Any other value is printed through its toString, for example a number, a boolean or an
        // enum constant.
        if (!(obj instanceof Map.Entry)) {
            sb.append(": ");
            sb.append(obj);
            return;
        }
        // A map entry becomes a block with a "key" field and a "value" field, each indented two
        // spaces deeper.
        sb.append(" {");
        int i2 = i + 2;
        Map.Entry entry = (Map.Entry) obj;
        printField(sb, i2, "key", entry.getKey());
        printField(sb, i2, "value", entry.getValue());
        sb.append("\n");
        appendIndent(i, sb);
        sb.append("}");
    }

    /**
     * Field names come from getter names with "get" removed, and a TreeMap keeps the getters
     * sorted, so fields print in alphabetical order of their names. Setters and has-methods are
     * only looked up by name, to decide which getters are fields and whether a field is set.
     */
    public static void printMessage(MessageLite messageLite, StringBuilder sb, int i) {
        Method method;
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        Method[] declaredMethods = messageLite.getClass().getDeclaredMethods();
        // Static methods and names shorter than three characters are skipped; a getter or
        // has-method must also be public and take no arguments.
        for (Method method2 : declaredMethods) {
            if (!Modifier.isStatic(method2.getModifiers()) && method2.getName().length() >= 3) {
                if (method2.getName().startsWith("set")) {
                    hashSet.add(method2.getName());
                } else if (Modifier.isPublic(method2.getModifiers()) && method2.getParameterTypes().length == 0) {
                    if (method2.getName().startsWith("has")) {
                        hashMap.put(method2.getName(), method2);
                    } else if (method2.getName().startsWith("get")) {
                        treeMap.put(method2.getName(), method2);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A getter such as getItemsList returning a List is printed as the repeated field
            // "Items"; names ending in OrBuilderList and a bare "getList" are left out here.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List") && (method = (Method) entry.getValue()) != null && method.getReturnType().equals(List.class)) {
                printField(sb, i, substring.substring(0, substring.length() - 4), MessageLite.invokeGetter(method, messageLite));
            } else {
                // A public, non-deprecated getter such as getValuesMap returning a Map is printed
                // as the map field "Values"; any other getter falls through to the setter check.
                if (substring.endsWith("Map") && !substring.equals("Map")) {
                    Method method3 = (Method) entry.getValue();
                    if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                        printField(sb, i, substring.substring(0, substring.length() - 3), MessageLite.invokeGetter(method3, messageLite));
                        continue;
                    }
                }
                // A getter counts as a singular field only when a matching setter exists, for
                // example getName with setName.
                if (hashSet.contains("set" + substring)) {
                    // A getNameBytes getter is skipped when getName also exists, so a string field
                    // is printed once, not also as its raw bytes.
                    if (substring.endsWith("Bytes") && treeMap.containsKey("get" + substring.substring(0, substring.length() - 5))) {
                        continue;
                    } else {
                        Method method4 = (Method) entry.getValue();
                        Method method5 = (Method) hashMap.get("has" + substring);
                        if (method4 != null) {
                            Object invokeGetter = MessageLite.invokeGetter(method4, messageLite);
                            if (method5 == null) {
                                // Without a has-method, the field is printed only when it differs from its default
                                boolean z = true;
                                if (invokeGetter instanceof Boolean) {
                                    if (!((Boolean) invokeGetter).booleanValue()) {
                                        z = false;
                                    }
                                } else if (invokeGetter instanceof Integer) {
                                    if (((Integer) invokeGetter).intValue() == 0) {
                                        z = false;
                                    }
                                } else if (invokeGetter instanceof Float) {
                                    // Comparing raw bits treats only +0.0 as the default; -0.0 has
                                    // its sign bit set and is printed.
                                    if (Float.floatToRawIntBits(((Float) invokeGetter).floatValue()) == 0) {
                                        z = false;
                                    }
                                } else if (invokeGetter instanceof Double) {
                                    if (Double.doubleToRawLongBits(((Double) invokeGetter).doubleValue()) == 0) {
                                        z = false;
                                    }
                                } else if (invokeGetter instanceof String) {
                                    if (invokeGetter.equals("")) {
                                        z = false;
                                    }
                                } else if (invokeGetter instanceof ByteString) {
                                    if (invokeGetter.equals(ByteString.EMPTY)) {
                                        z = false;
                                    }
                                } else {
                                    // A nested message is omitted only when it is the very default
                                    // instance object, not when it merely equals it.
                                    if (invokeGetter instanceof DefaultInstanceProvider) {
                                        if (invokeGetter == ((DefaultInstanceProvider) invokeGetter).getDefaultInstance()) {
                                            z = false;
                                        }
                                    } else if ((invokeGetter instanceof Enum) && ((Enum) invokeGetter).ordinal() == 0) {
                                        z = false;
                                    }
                                }
                                if (z) {
                                    printField(sb, i, substring, invokeGetter);
                                }
                            } else if (((Boolean) MessageLite.invokeGetter(method5, messageLite)).booleanValue()) {
                                printField(sb, i, substring, invokeGetter);
                            }
                        }
                    }
                }
            }
        }
        // Each extension value is printed after the regular fields, through the same printField
        // rules.
        if (messageLite instanceof MessageLite.ExtendableMessage) {
            Iterator it = ((MessageLite.ExtendableMessage) messageLite).extensions.iterator();
            while (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                ((MessageLite.ExtensionDescriptor) entry2.getKey()).getClass();
                printField(sb, i, "[0]", entry2.getValue());
            }
        }
        // Protobuf tags hold the field number above three wire-type bits, so tag >>> 3 gives the
        // number used as the name; for example tag 18 prints as field 2.
        UnknownFieldSetLite unknownFieldSetLite = messageLite.unknownFields;
        if (unknownFieldSetLite != null) {
            for (int i2 = 0; i2 < unknownFieldSetLite.count; i2++) {
                printField(sb, i, String.valueOf(unknownFieldSetLite.tags[i2] >>> 3), unknownFieldSetLite.values[i2]);
            }
        }
    }
}
