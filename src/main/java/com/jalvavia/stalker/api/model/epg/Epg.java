/*
 * Wraps a single Js value, which may be null, and makes it serializable with
 * kotlinx.serialization. The companion hands out the singleton EpgSerializer. Its descriptor lists
 * one required element, "js". deserialize records which elements arrived in a bit mask and passes
 * the mask and the value to the mask-taking constructor, which rejects input that lacks js.
 * serialize always writes js, even when it is null, and equals, hashCode and toString depend only
 * on js.
 */
package com.jalvavia.stalker.api.model.epg;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Epg {
    public static final Companion Companion = new Companion();

    /**
     * May be null: the key must be present in the input, but its nullable serializer accepts an
     * explicit null value.
     */
    public final Js js;

    // Used by the generated serializer; seenMask marks the decoded fields.
    public Epg(int seenMask, Js js) {
        // Bit 0 stands for element 0 (js). If the key never appeared, the library helper throws a
        // missing-field exception that names this descriptor. The throw null after it only ends
        // the branch for Java, because the helper does not return normally.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EpgSerializer.descriptor);
            throw null;
        }
        this.js = js;
    }

    public Epg(Js js) {
        this.js = js;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Epg)) {
            return false;
        }
        Epg epg = (Epg) other;
        if (!Intrinsics.areEqual(js, epg.js)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null js hashes to 0, which agrees with equals, where two null values compare equal
        // through Intrinsics.areEqual.
        return this.js == null ? 0 : this.js.hashCode();
    }

    @Override
    public final String toString() {
        return "Epg(js=" + js + ")";
    }

    public static final class Companion {
        public final KSerializer<Epg> serializer() {
            return Epg.EpgSerializer.INSTANCE;
        }
    }

    public static final class EpgSerializer implements GeneratedSerializer {

        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final EpgSerializer INSTANCE;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per descriptor element, in element order; the nullable wrapper is what
            // lets js be written and read as null.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(Js.JsSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = Epg.EpgSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The returned flag is ignored; elements are always read through the index loop below.
            input.decodeSequentially();
            int mask = 0;
            boolean reading = true;
            Object js = null;

            while (reading) {
                int elementIndex = input.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    // DECODE_DONE signals that no more elements remain.
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current js is passed as the previous value, so a repeated key
                        // reaches the decoder with the earlier result; setting bit 0 marks js as
                        // seen.
                        js = input.decodeNullableSerializableElement(descriptor, 0, Js.JsSerializer.INSTANCE, js);
                        mask |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }

            input.endStructure(descriptor);
            // Mask 1 lets the constructor keep the value; mask 0, from an empty object, makes it
            // throw before any Epg is built.
            return new Epg(mask, (Js) js);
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
        public final void serialize(Encoder encoder, Object value) {
            // The cast runs before the null check, so a null value passes the cast and is then
            // rejected by checkNotNullParameter.
            Epg epg = (Epg) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(epg, "value");
            PluginGeneratedSerialDescriptor descriptor = Epg.EpgSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeNullableSerializableElement(descriptor, 0, Js.JsSerializer.INSTANCE, epg.js);
            output.endStructure(descriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor constructor takes it. The final
            // argument 1 is the element count, and false in addElement marks js as required.
            INSTANCE = new Epg.EpgSerializer();
            PluginGeneratedSerialDescriptor newDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.epg.Epg", Epg.EpgSerializer.INSTANCE, 1);
            newDescriptor.addElement("js", false);
            descriptor = newDescriptor;
        }
    }
}
