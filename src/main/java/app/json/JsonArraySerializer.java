/*
 * Serializes a JsonArray as a list of JSON elements by handing both directions to an
 * ArrayListSerializer of JsonElementSerializer. It first checks that the encoder or decoder is a
 * JSON one. Its descriptor copies a list descriptor for every property except the serial name,
 * which is fixed to the library's JsonArray name, so the value is identified as that type rather
 * than as a plain list.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;

import kotlin.jvm.internal.Intrinsics;

public final class JsonArraySerializer implements KSerializer<JsonArray> {
   public static final JsonArraySerializer SERIALIZER = new JsonArraySerializer();
   public static final JsonArrayDescriptor DESCRIPTOR = JsonArrayDescriptor.INSTANCE;
   @Override 
   public void serialize(Encoder encoder, JsonArray value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // asJsonEncoder rejects encoders that are not JSON encoders, because JsonElement values
      // cannot be written in other formats.
      JsonElementSerializersKt.asJsonEncoder(encoder);
      (new ArrayListSerializer(JsonElementSerializer.INSTANCE)).serialize(encoder, value);
   }
   @Override
   public JsonArray deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // The same check for decoding: the returned JSON decoder is discarded, and only the
      // rejection of non-JSON decoders matters.
      JsonElementSerializersKt.asJsonDecoder(decoder);
      List list = (List)(new ArrayListSerializer(JsonElementSerializer.INSTANCE)).deserialize(decoder);
      // The decoded list of elements is wrapped into a new JsonArray.
      return new JsonArray(list);
   }
   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
   /**
    * Descriptor that answers each query from a list-of-elements descriptor and replaces only the
    * serial name.
    */
   public static final class JsonArrayDescriptor implements SerialDescriptor {
      public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
      public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
      public final SerialDescriptor delegate;
      public JsonArrayDescriptor() {
         // Built once for each instance from the element serializer's descriptor, so the kind,
         // element count and element names are those of an array list.
         this.delegate = new ArrayListClassDesc(JsonElementSerializer.INSTANCE.getDescriptor());
      }
      @Override
      public boolean isNullable() {
         return this.delegate.isNullable();
      }
      @Override
      public String getSerialName() {
         // Returns the fixed JsonArray name instead of the delegate's list name, which tells this
         // descriptor apart from an ordinary list of elements.
         return SERIAL_NAME;
      }
      @Override
      public SerialKind getKind() {
         return this.delegate.getKind();
      }
      @Override
      public int getElementsCount() {
         return this.delegate.getElementsCount();
      }
      @Override
      public String getElementName(int index) {
         return this.delegate.getElementName(index);
      }
      @Override
      public int getElementIndex(String name) {
         Intrinsics.checkNotNullParameter(name, "name");
         return this.delegate.getElementIndex(name);
      }
      @Override
      public List<Annotation> getElementAnnotations(int index) {
         return this.delegate.getElementAnnotations(index);
      }
      @Override
      public SerialDescriptor getElementDescriptor(int index) {
         return this.delegate.getElementDescriptor(index);
      }
      @Override
      public boolean isElementOptional(int index) {
         return this.delegate.isElementOptional(index);
      }
      @Override
      public List<Annotation> getAnnotations() {
         return this.delegate.getAnnotations();
      }
      @Override
      public boolean isInline() {
         return this.delegate.isInline();
      }
   }
}
