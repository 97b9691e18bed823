/*
 * Holds three separate helpers: converting an editor value into an Android ExtractedText,
 * rebuilding and placing laid-out items for an arranged set of indices, and testing a float array
 * for the identity matrix.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextFieldUtils {
	public static StateHolder sharedState;

	public static final ExtractedText toExtractedText(EditorValue editorValue) {
		ExtractedText extractedText = new ExtractedText();
		String str = editorValue.text.text;
		extractedText.text = str;
		extractedText.startOffset = 0;
		extractedText.partialEndOffset = str.length();
		// A partialStartOffset of -1 reports the whole text rather than a changed range.
		extractedText.partialStartOffset = -1;
		long selection = editorValue.selection;
		extractedText.selectionStart = RangeUtils.getStart(selection);
		extractedText.selectionEnd = RangeUtils.getEnd(selection);
		// Flag 1 (single line) is set only when the text holds no newline.
		extractedText.flags = !StringChecks.containsChar(editorValue.text.text, '\n') ? 1 : 0;
		return extractedText;
	}

	/**
	 * Returns the shared empty list when there is no arranger, no items or no kept indices.
	 * Otherwise each index the arranger returns reuses the first item with that index, which is
	 * removed from items, or gets a new item from createItem, and is then placed at the offset the
	 * arranger computes.
	 */
	public static final List reorderItems(Arranger arranger, int startIndex, int endIndex, ArrayList items, IntArrayHolder keptIndices, int spacing, int padding, int layoutWidth, int layoutHeight, UnaryFunction createItem) {
		Item item;
		if (arranger == null || items.isEmpty() || keptIndices.size == 0) {
			return EmptyItems.INSTANCE;
		}
		IntArrayHolder arrange = arranger.arrange(startIndex, endIndex, keptIndices);
		ArrayList result = new ArrayList<>();
		// Items whose index is among keptIndices, in their original order, are passed to
		// computeOffset.
		ArrayList keptItems = new ArrayList<>(items.size());
		int size = items.size();
		// collect the existing items whose index is still kept
		for (int i = 0; i < size; i++) {
			Object obj = items.get(i);
			int index = ((Item) obj).getIndex();
			int[] values = keptIndices.values;
			int count = keptIndices.size;
			for (int j = 0; j < count; j++) {
				if (values[j] == index) {
					keptItems.add(obj);
					break;
				}
			}
		}
		int[] arrangedValues = arrange.values;
		int arrangedCount = arrange.size;
		for (int i = 0; i < arrangedCount; i++) {
			int index = arrangedValues[i];
			Iterator it = items.iterator();
			int position = 0;
			while (true) {
				if (it.hasNext()) {
					if (((Item) it.next()).getIndex() == index) {
						break;
					}
					position++;
				} else {
					position = -1;
					break;
				}
			}
			if (position == -1) {
				item = (Item) createItem.invoke(Integer.valueOf(index));
			} else {
				item = (Item) items.remove(position);
			}
			int mainAxisSize = item.getMainAxisSize();
			int previousOffset;
			if (position == -1) {
				// A newly created item has no previous position, so Integer.MIN_VALUE marks that
				// case.
				previousOffset = Integer.MIN_VALUE;
			} else {
				long rawPosition = item.getRawPosition(0);
				// The previous offset is the low or the high 32 bits of the packed position; for
				// 0x0000000500000007 it is 7 when usesLowBits is true, else 5.
				previousOffset = (int) (item.usesLowBits() ? rawPosition & 4294967295L : rawPosition >> 32);
			}
			int computeOffset = arranger.computeOffset(keptItems, index, mainAxisSize, previousOffset, spacing);
			item.reset();
			item.place(computeOffset, 0, layoutWidth, layoutHeight);
			result.add(item);
		}
		return result;
	}

	public static final boolean isIdentityMatrix(float[] fArr) {
		// Arrays shorter than 16 return false; only the first 16 entries are checked, with entries
		// 0, 5, 10 and 15 equal to 1 and the rest 0.
		return fArr.length >= 16 && fArr[0] == 1.0f && fArr[1] == 0.0f && fArr[2] == 0.0f && fArr[3] == 0.0f && fArr[4] == 0.0f && fArr[5] == 1.0f && fArr[6] == 0.0f && fArr[7] == 0.0f && fArr[8] == 0.0f && fArr[9] == 0.0f && fArr[10] == 1.0f && fArr[11] == 0.0f && fArr[12] == 0.0f && fArr[13] == 0.0f && fArr[14] == 0.0f && fArr[15] == 1.0f;
	}
}
