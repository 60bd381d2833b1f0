/*
 * Holds a single token string read from and written to the JSON key token through a
 * kotlinx.serialization serializer. The key is optional: decoding sets bit 1 when it appears and
 * the masked constructor substitutes "" otherwise, while encoding leaves the key out when the
 * value is "" unless defaults are requested. TokenJs nests this type and relies on its equals to
 * detect its own default.
 */
package com.jalvavia.stalker.api.model.token;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import util.BindingUtils;

@Serializable
public final class Token {
    public static final Companion Companion = new Companion();
    public final String token;

    /**
     * Default instance with an empty token, the value the serializer treats as absent.
     */
    public Token() {
        this.token = "";
    }

    public Token(int seen, String token) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, TokenSerializer.descriptor);
            throw null;
        }
        // Example: {} decodes with mask 0 and gives token ""; {"token":null} sets bit 1 and gives
        // a null token.
        if ((seen & 1) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
    }

    /**
     * Stores the given value as is, null included; TokenJs uses it to build its default Token("").
     */
    public Token(String token){
        this.token = token;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof Token)) return false;
        Token that = (Token) other;
        // Null-safe, so two null tokens are equal, while null and "" are not.
        return Intrinsics.areEqual(this.token,that.token);
    }

    @Override
    public final int hashCode() {
        // Null and "" both hash to 0 even though they are not equal.
        return this.token == null? 0 : this.token.hashCode();
    }

    @Override
    public final String toString() {
        return BindingUtils.concat("Token(token=", this.token, ")");
    }

    public static final class Companion {
        public final KSerializer<Token> serializer() {
            return TokenSerializer.INSTANCE;
        }
    }

    public static final class TokenSerializer implements GeneratedSerializer {
        public static final TokenSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TokenSerializer serializer = new TokenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.token.Token", serializer, 1);
            desc.addElement("token", true);
            descriptor = desc;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Token value = (Token) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null token differs from "" and is written as null; a token of "" is written only
            // when the helper's check returns true.
            if (BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", desc, desc) || !Intrinsics.areEqual(value.token, "")) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.token);
            }
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            int mask = 0;
            Object obj = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key decodes again with the previous value passed in; any index
                    // other than 0 has already been rejected above.
                    obj = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            return new Token(mask, (String) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }
}
