/*
 * Abstract generic base type whose only member is a static helper that trims a list and then
 * throws NullPointerException for a null element.
 */
package unnamed;

import java.util.List;

public abstract class AbstractMessageBuilder<MessageType extends ProtoMessage2<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements CloneableItem {

	public static void throwNullElement(int i, List list) {
		int size = list.size();
		// The message reports size - i: for size 5 and i = 2 it names index 3, and the loop below
		// then removes indices 4, 3 and 2, leaving two elements.
		StringBuilder builder = new StringBuilder(String.valueOf(size - i).length() + 26);
		builder.append("Element at index ");
		builder.append(size - i);
		builder.append(" is null.");
		String string = builder.toString();
		int index;
		// Drops every element from index i onwards before failing.
		for(index = list.size() - 1; true; --index) {
			if(index < i) {
				break;
			}

			list.remove(index);
		}

		throw new NullPointerException(string);
	}

}
