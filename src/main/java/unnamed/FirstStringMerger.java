/*
 * Merges two String values by returning the first unchanged, even when it is null; the second is
 * ignored.
 */
package unnamed;

public final class FirstStringMerger extends Lambda implements Function2<String, String, String> {
    public static final FirstStringMerger INSTANCE = new FirstStringMerger(2);

    public FirstStringMerger(int arity) {
        super(arity);
    }

    @Override
    public final String invoke(String first, String second) {
        return first;
    }
}
