/*
 * Encodes an Input as the UTF-8 bytes of the text that InputFormatter.DEFAULT produces for it.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteEncoder implements Encoder {
	@Override
	public final Object apply(Object obj) {
		Input input = (Input) obj;
		EncodingConfig.INSTANCE.getClass();
		return InputFormatter.DEFAULT.format(input).getBytes(Charset.forName("UTF-8"));
	}
}
