package app.json;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Combined encoder type: the app's copy of the library's JsonEncoder, which Json's encoder takes.
 */
public interface JsonCodec extends Encoder, CompositeEncoder {
}
