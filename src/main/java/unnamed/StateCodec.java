/*
 * Saves and restores an editing state, made of an optional current TextEdit and a StatePair of
 * earlier and later edits, as nested lists. toSaved and fromSaved handle the outer two-slot list
 * and delegate the pair to PAIR_CODEC, which uses TextEdit.SAVER for each edit. The class also
 * supplies a default value, an initial state from the current runtime and a helper that finds a
 * view's parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.List;

public final class StateCodec implements Codec, Codable, Serializable2 {
    public static final StateCodec INSTANCE = new StateCodec();

    /**
     * Flat layout: the deletion count, the number of earlier edits and the number of later edits,
     * then the earlier edits and then the later ones, each saved through TextEdit.SAVER. With
     * count 1, two earlier edits and one later edit, the list has six entries: [1, 2, 1, e0, e1,
     * l0].
     */
    public static final Codec PAIR_CODEC = new Codec() {
        @Override
        public final Object restore(Object saved) {
            List items = (List) saved;
            int deletionCount = ((Number) items.get(0)).intValue();
            int preCount = ((Number) items.get(1)).intValue();
            int postCount = ((Number) items.get(2)).intValue();
            ListBuilder preBuilder = CollectionFactory.newBuilder();
            int cursor = 3;
            TextEditSerializer codec = TextEdit.SAVER;
            // Earlier edits occupy indices 3 through preCount + 2, and later ones follow up to
            // preCount + postCount + 2. The cursor carries over between the loops, so the header
            // counts must match the entries written.
            while (cursor < preCount + 3) {
                preBuilder.add(codec.restore(items.get(cursor)));
                cursor++;
            }
            ListBuilder restoredPre = CollectionFactory.build(preBuilder);
            ListBuilder postBuilder = CollectionFactory.newBuilder();
            while (cursor < preCount + postCount + 3) {
                postBuilder.add(codec.restore(items.get(cursor)));
                cursor++;
            }
            ListBuilder restoredPost = CollectionFactory.build(postBuilder);
            return new StatePair<>(restoredPre, restoredPost, deletionCount);
        }

        @Override
        public final Object save(EncodeContext saver, Object value) {
            StatePair pair = (StatePair) value;
            ListBuilder builder = CollectionFactory.newBuilder();
            builder.add(Integer.valueOf(pair.deletionCount));
            StateList preItems = pair.preItems;
            builder.add(Integer.valueOf(preItems.size()));
            StateList postItems = pair.postItems;
            builder.add(Integer.valueOf(postItems.size()));
            int itemIndex = 0;
            int itemCount = preItems.size();
            TextEditSerializer codec = TextEdit.SAVER;
            while (itemIndex < itemCount) {
                builder.add(codec.save(saver, preItems.get(itemIndex)));
                itemIndex++;
            }
            itemIndex = 0;
            itemCount = postItems.size();
            while (itemIndex < itemCount) {
                builder.add(codec.save(saver, postItems.get(itemIndex)));
                itemIndex++;
            }
            return CollectionFactory.build(builder);
        }
    };

    public static SavedState fromSaved(Object saved) {
        List items = (List) saved;
        Object textEditSaved = items.get(0);
        Object pairSaved = items.get(1);
        // Slot 0 may be null, which gives no current edit. Slot 1 must be present; getClass throws
        // NullPointerException if it is null.
        TextEdit item = textEditSaved != null ? (TextEdit) TextEdit.SAVER.restore(textEditSaved) : null;
        pairSaved.getClass();
        StatePair pair = (StatePair) PAIR_CODEC.restore(pairSaved);
        return new SavedState(item, pair);
    }

    public static List toSaved(EncodeContext saver, SavedState value) {
        List itemSaved;
        TextEdit item = (TextEdit) value.itemState.getValue();
        if (item != null) {
            // Each range is packed as two ints in one long: start in the high half, end in the low half.
            long packedRange = item.sourceRange;
            int sentinel = RangeUtils.sentinel;
            // For a packed range of 0x0000000500000009, this yields start 5 and end 9.
            Integer sourceStart = (int) (packedRange >> 32);
            Integer sourceEnd = (int) (packedRange & 0xFFFFFFFFL);
            long targetRangePacked = item.targetRange;
            Integer targetStart = (int) (targetRangePacked >> 32);
            Integer targetEnd = (int) (targetRangePacked & 0xFFFFFFFFL);
            Long timestamp = item.timestamp;
            // The saved edit is this eight-entry list in this order. fromSaved hands it to
            // TextEdit.SAVER.restore, so both must agree on the order.
            Object[] itemArray = new Object[]{
                item.position,
                item.preText,
                item.postText,
                sourceStart,
                sourceEnd,
                targetStart,
                targetEnd,
                timestamp
            };
            itemSaved = CollectionFactory.listOf(itemArray);
        } else {
            itemSaved = null;
        }
        Object pairSaved = PAIR_CODEC.save(saver, value.pair);
        return CollectionFactory.listOf(itemSaved, pairSaved);
    }

    @Override
    public DefaultValue getDefault(String dimension) {
        return DefaultProvider.INSTANCE;
    }

    @Override
    public Object initialState() {
        List previewStates = PreviewStates.LIST;
        return AppRuntime.CURRENT.get().newState();
    }

    public static final ViewParent findViewParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        // The real parent wins. Only a detached view falls back to an object stored under a tag,
        // and that object is used only if it is a ViewParent.
        if (parent != null) {
            return parent;
        }
        Object candidate = view.getTag(2131362424);
        if (candidate instanceof ViewParent) {
            return (ViewParent) candidate;
        }
        return null;
    }
}
