/*
 * Reversed view over another v3f that reads through to it without copying: every index is mirrored
 * as size - 1 - index. t() returns the original, so reversing the view gives back the same list.
 * indexOf and lastIndexOf swap roles, because the first match in the view is the last match in the
 * original.
 */
package unnamed;

public final class ReversedListView extends v3f {

    public final transient v3f original;

    public ReversedListView(v3f original) {
        super(1);
        this.original = original;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final Object get(int index) {
        v3f original = this.original;
        int size = original.size();
        b2f.a(index, size);
        // b2f.a checks the index against size first; with size 5, view index 0 reads original
        // index 4, and index 4 reads index 0.
        return original.get((size - 1) - index);
    }

    @Override
    public final int indexOf(Object obj) {
        v3f original = this.original;
        int lastIndex = original.lastIndexOf(obj);
        if (lastIndex >= 0) {
            return (original.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        v3f original = this.original;
        int firstIndex = original.indexOf(obj);
        if (firstIndex >= 0) {
            return (original.size() - 1) - firstIndex;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public final v3f t() {
        return this.original;
    }

    @Override
    public final v3f subList(int fromIndex, int toIndex) {
        v3f original = this.original;
        b2f.b(fromIndex, toIndex, original.size());
        // View range [from, to) maps to original range [size - to, size - from), which t() then
        // reverses; size 5, from 1, to 3 gives original [2, 4).
        return original.subList(original.size() - toIndex, original.size() - fromIndex).t();
    }
}
