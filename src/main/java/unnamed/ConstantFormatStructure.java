/*
 * A format piece made of fixed text. parse splits the text into an optional leading whitespace
 * run, the inner literal, and an optional trailing whitespace run. Each run is wrapped as a
 * TextSegment inside a ListSegment, and the literal becomes a LiteralSegment. Whitespace is judged
 * by CharClassifier.isSpace. Equality and hashing depend only on the text, and createMarker
 * returns a fresh MarkerImpl on each call.
 */
package unnamed;

import java.util.List;

public final class ConstantFormatStructure<T> implements FormatStructure<T> {
    public final String text;

    public ConstantFormatStructure(String str) {
        this.text = str;
    }

    @Override
    public final FormatMarker<T> createMarker() {
        return new MarkerImpl<>();
    }

    /**
     * Example: "  ab " gives ListSegment("  "), LiteralSegment("ab"), ListSegment(" "). "ab" gives
     * just LiteralSegment("ab"), and an empty text gives an empty list. The second list passed to
     * ParseResult is always empty.
     */
    @Override
    public final ParseResult<T> parse() {
        List list;
        MutableList createListBuilder;
        String substring;
        String str = this.text;
        if (str.length() == 0) {
            list = EmptyList.INSTANCE;
        } else {
            createListBuilder = CollectionFactory.createListBuilder();
            // The first scan finds where the leading whitespace ends. If the text is all
            // whitespace, the whole text forms one run, the second scan leaves str empty, and no
            // literal follows.
            if (CharClassifier.isSpace(str.charAt(0))) {
                int length = str.length();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        substring = str;
                        break;
                    } else if (!CharClassifier.isSpace(str.charAt(i))) {
                        substring = str.substring(0, i);
                        break;
                    } else {
                        i++;
                    }
                }
                List list2 = CollectionFactory.listOf(new TextSegment(substring));
                createListBuilder.add(new ListSegment(list2));
                int length2 = str.length();
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        str = "";
                        break;
                    } else if (!CharClassifier.isSpace(str.charAt(i2))) {
                        str = str.substring(i2);
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            if (str.length() > 0) {
                // At this point the first character of str is never whitespace, so the backward
                // scan always finds a non-space and the literal is never empty.
                if (CharClassifier.isSpace(str.charAt(str.length() - 1))) {
                    String str2 = "";
                    int length3 = str.length() - 1;
                    while (true) {
                        if (-1 >= length3) {
                            break;
                        } else if (!CharClassifier.isSpace(str.charAt(length3))) {
                            str2 = str.substring(0, length3 + 1);
                            break;
                        } else {
                            length3--;
                        }
                    }
                    // The literal is added before the trailing run so the segments keep the order
                    // of the text.
                    createListBuilder.add(new LiteralSegment(str2));
                    int length4 = str.length() - 1;
                    while (true) {
                        if (-1 >= length4) {
                            break;
                        } else if (!CharClassifier.isSpace(str.charAt(length4))) {
                            str = str.substring(length4 + 1);
                            break;
                        } else {
                            length4--;
                        }
                    }
                    List list3 = CollectionFactory.listOf(new TextSegment(str));
                    createListBuilder.add(new ListSegment(list3));
                } else {
                    createListBuilder.add(new LiteralSegment(str));
                }
            }
            list = CollectionFactory.build(createListBuilder);
        }
        return new ParseResult<>(list, EmptyList.INSTANCE);
    }

    /**
     * Intrinsics.areEqual compares the texts by value, which matches hashCode, since both use only
     * text.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantFormatStructure) {
            String str = ((ConstantFormatStructure) obj).text;
            if (Intrinsics.areEqual(this.text, str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstantFormatStructure(");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
