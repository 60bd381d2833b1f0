/*
 * Encodes and decodes values as JSON strings with kotlinx.serialization's streaming encoder and
 * decoder, driven by a stored configuration and serializers module. Both directions go through a
 * library Json built lazily from that same pair, so the first encode or decode pays for building
 * it. Decoding demands that the whole input be used: after the value is read, the next token must
 * be end of input or the lexer fails. DefaultJson supplies one fixed configuration with an empty
 * module.
 */
package app.json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.internal.AbstractJsonLexerKt;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.internal.JsonToStringWriter;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.json.internal.StringJsonLexer;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModuleKt;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class Json implements StringFormat {
   /**
    * A shared instance, so every use of it reuses one lazily built library Json.
    */
   public static final DefaultJson Default = new DefaultJson();
   public final JsonConfiguration configuration;
   public final SerializersModule serializersModule;
   public final DescriptorSchemaCache cache;
   // The library's streaming encoder and decoder take only its own sealed Json: one with this
   // configuration and module, built on first use.
   public final Lazy<kotlinx.serialization.json.Json> libraryJson;
   /**
    * Stores the configuration and module, but builds the library Json only on the first encode or
    * decode.
    */
   public Json(JsonConfiguration configuration, SerializersModule serializersModule) {
      this.configuration = configuration;
      this.serializersModule = serializersModule;
      this.cache = new DescriptorSchemaCache();
      this.libraryJson = LazyKt.lazy(() -> LibraryJson.libraryJson(configuration, serializersModule));
   }
   
   @Override
   public final SerializersModule getSerializersModule() {
      return this.serializersModule;
   }
   
   @Override
   public final <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      // The string is taken before release, and release runs in the finally block whether or not
      // encoding throws.
      var writer = new JsonToStringWriter();

      try {
         // Encoding starts in object write mode. The empty array has one slot for each WriteMode
         // value.
         var encoder = new StreamingJsonEncoder(writer, libraryJson.getValue(), WriteMode.OBJ, new JsonEncoder[WriteMode.values().length]);
         encoder.encodeSerializableValue(serializer, value);
         return writer.toString();
      } finally {
         writer.release();
      }
   }
   @Override
   public final <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
      Intrinsics.checkNotNullParameter(deserializer, "deserializer");
      Intrinsics.checkNotNullParameter(string, "string");

      var lexer = new StringJsonLexer(string);
        var input = new StreamingJsonDecoder(libraryJson.getValue(), WriteMode.OBJ, lexer, deserializer.getDescriptor(), null);
        // Reading the value moves the lexer forward, so the test below sees whatever follows the
        // value.
        var result = input.decodeSerializableValue(deserializer);
        // TC_EOF is the end-of-input token
        if (lexer.consumeNextToken() == AbstractJsonLexerKt.TC_EOF) {
         return result;
      } else {
         // The character just before the current position is the one the token check has just
         // read. For example, a second value after the first makes the test fail.
         lexer.fail("Expected EOF after parsing, but had " + string.charAt(lexer.currentPosition - 1) + " instead", lexer.currentPosition, "");
         throw null;
      }
   }

   public static final class DefaultJson extends Json {
      public DefaultJson() {
         // The string arguments are the pretty-print indent and the class discriminator name
         // "type". The module is empty, so no extra serializers are registered.
         super(new JsonConfiguration(false,false,false,false,false,true,"    ",false,false,"type",false,true,null,false,false,false,ClassDiscriminatorMode.POLYMORPHIC),SerializersModuleKt.getEmptySerializersModule());
 
      }  
   }
}
