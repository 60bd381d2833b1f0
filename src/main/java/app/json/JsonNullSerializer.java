/*
 * Serializer for the JSON null value. Encoding writes null, and decoding accepts only a null
 * literal and returns the single JsonNull instance. Both directions first reject an encoder or
 * decoder that is not a JSON one.
 */
package app.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.JsonDecodingException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class JsonNullSerializer implements KSerializer<JsonNull> {
   public static final JsonNullSerializer SERIALIZER = new JsonNullSerializer();
   /**
    * Enum-kind descriptor with no elements, named after the library's JsonNull type. The builder
    * lambda adds nothing.
    */
   public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
   
   @Override
   public JsonNull deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      JsonElementSerializersKt.asJsonDecoder(decoder);
      // decodeNotNullMark is true when the next value is not null, so any other value, such as 0,
      // fails here.
      if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
      } else {
            // Consumes the null token so the decoder moves past it.
            decoder.decodeNull();
            return JsonNull.INSTANCE;
      }
   }
   
   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
   @Override
   public void serialize(Encoder encoder, JsonNull value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      JsonElementSerializersKt.asJsonEncoder(encoder);
      encoder.encodeNull();
   }
}
