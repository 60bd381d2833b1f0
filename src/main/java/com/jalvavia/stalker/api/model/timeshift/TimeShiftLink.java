/*
 * Wraps a single Js under the required JSON key js, the outer shape of a timeshift link reply. Its
 * serializer writes js with no default check and, when decoding, hands the nested object to the Js
 * serializer, records bit 1 once the key is seen, and rejects any other key index. The masked
 * constructor then throws a missing-field error when that bit is clear, so an object without js
 * never yields an instance.
 */
package com.jalvavia.stalker.api.model.timeshift;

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

@Serializable
public final class TimeShiftLink {
    public static final Companion Companion = new Companion();
    public final Js js;

    // The js field is required, so its bit must be set in seen.
    public TimeShiftLink(int seen, Js js) {
        // Example: for {} the mask is 0, so 1 != 0 and the error reports seen 0 against the
        // required mask 1, naming js through the descriptor. A present js with a null value still
        // sets the bit and is accepted, leaving the field null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TimeShiftLinkSerializer.descriptor);
            throw null;
        }
        this.js = js;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof TimeShiftLink)) return false;
        TimeShiftLink that = (TimeShiftLink) other;
        // Delegates to Js.equals, so two links are equal when all seven inner fields match or both
        // js values are null.
        return Intrinsics.areEqual(this.js,that.js);
    }

    @Override
    public final int hashCode() {
        return this.js == null? 0: this.js.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeShiftLink(js=" + this.js + ")";
    }

    public static final class Companion {
        public final KSerializer<TimeShiftLink> serializer() {
            return TimeShiftLinkSerializer.INSTANCE;
        }
    }

    public static final class TimeShiftLinkSerializer implements GeneratedSerializer {
        public static final TimeShiftLinkSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TimeShiftLinkSerializer serializer = new TimeShiftLinkSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.timeshift.TimeShiftLink", serializer, 1);
            // false marks js as required, matching the check in the masked constructor.
            desc.addElement("js", false);
            descriptor = desc;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TimeShiftLink value = (TimeShiftLink) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // No default comparison guards this write, so js is always emitted, as null when the
            // field is null.
            output.encodeNullableSerializableElement(desc, 0, Js.JsSerializer.INSTANCE, value.js);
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
                // The loop lets the key appear more than once; each repeat decodes again with the
                // previous value passed in and sets the same bit.
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    obj = input.decodeNullableSerializableElement(desc, 0, Js.JsSerializer.INSTANCE, obj);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            return new TimeShiftLink(mask, (Js) obj);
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
            // Wrapped as nullable because the element is encoded and decoded through the nullable
            // calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Js.JsSerializer.INSTANCE)};
        }
    }
}
