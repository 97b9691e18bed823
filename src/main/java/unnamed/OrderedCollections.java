/*
 * Groups an insertion-ordered set and map with a charset defaulting to TextCharsets.DEFAULT.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class OrderedCollections {
	public final LinkedHashSet seenKeys = new LinkedHashSet<>();
	public final LinkedHashMap entriesByKey = new LinkedHashMap<>();
	public final Charset charset = TextCharsets.DEFAULT;
}
