package app.json;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Combined encoder type. Json allocates one slot of it per write mode.
 */
public interface JsonCodec extends Encoder, CompositeEncoder {
}
