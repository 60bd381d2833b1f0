/*
 * Decoder with composite decoding that also exposes its Json and reads the next value as a JSON
 * element.
 */
package app.json;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonDecoder extends Decoder, CompositeDecoder {
   Json getJson();
   JsonElement decodeJsonElement();
}
