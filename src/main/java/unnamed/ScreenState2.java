/*
 * A Decoder and CompositeDecoder that also exposes an ElementNode and a FormatConfig.
 */
package unnamed;

public interface ScreenState2 extends Decoder, CompositeDecoder
{
	ElementNode getLayout();

	FormatConfig getModel();
}
