/*
 * Wraps a Token under the optional JSON key js, so a reply shaped like {"js":{"token":...}}
 * decodes into a TokenJs holding a Token. Decoding hands the nested object to Token's serializer
 * and records bit 1 when the key appears; the masked constructor falls back to a fresh Token("")
 * when it does not. Encoding compares the field with a new Token("") and omits the key on a match
 * unless defaults are requested, so the default instance encodes as an empty object.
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

import kotlin.jvm.internal.Intrinsics;

import util.BindingUtils;

@Serializable
public final class TokenJs {
    public static final Companion Companion = new Companion();
    public final Token js;

    /**
     * Each instance gets its own Token(""), equal to, but not the same object as, any other
     * default.
     */
    public TokenJs() {
        this.js = new Token("");
    }

    public TokenJs(int seen, Token token) {
        Token defJs = new Token("");
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen,0, TokenJsSerializer.descriptor);
            throw null;
        }
        // Example: {} gives mask 0 and a js of Token(""); {"js":null} sets bit 1 and leaves js
        // null.
        if ((seen&1) == 0) {
            this.js = defJs;
        } else {
            this.js = token;
        }
    }


    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof TokenJs)) return false;
        // Delegates to Token.equals, so two wrappers holding equal token strings are equal.
        return Intrinsics.areEqual(this.js, ((TokenJs) other).js);
    }

    @Override
    public final int hashCode() {
        return this.js == null ? 0: this.js.hashCode();
    }

    @Override
    public final String toString() {
        return "TokenJs(js=" + this.js + ")";
    }

    public static final class Companion {
        public final KSerializer<TokenJs> serializer() {
            return TokenJsSerializer.INSTANCE;
        }
    }

    public static final class TokenJsSerializer implements GeneratedSerializer {
        public static final TokenJsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TokenJsSerializer serializer = new TokenJsSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.token.TokenJs",serializer,1);
            desc.addElement("js", true);
            descriptor = desc;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TokenJs value = (TokenJs) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The match relies on Token.equals comparing the token string, so any Token holding ""
            // is skipped, while a null js, which differs from it, is written as null.
            if(BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", desc, desc) || !Intrinsics.areEqual(value.js, new Token("")) ){
                output.encodeNullableSerializableElement(desc, 0, Token.TokenSerializer.INSTANCE, value.js);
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
                    // Token's own serializer handles the nested object, including its optional
                    // token key and its "" fallback.
                    obj = input.decodeNullableSerializableElement(desc, 0, Token.TokenSerializer.INSTANCE, obj);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            return new TokenJs(mask, (Token) obj);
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
            // Wrapped as nullable, matching the nullable element calls used for js.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Token.TokenSerializer.INSTANCE)};
        }
    }
}
