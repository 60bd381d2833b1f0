/*
 * Models the js object of a portal EPG answer together with the serializer that reads and writes
 * it. deserialize records which keys it read in a bit mask and hands the mask to the two-argument
 * constructor, so an absent data becomes an empty list. serialize writes data only when it differs
 * from the empty list or the format asks for defaults. Companion.serializer() always returns the
 * single JsSerializer instance, whose static block builds the descriptor with data as its only,
 * optional, element.
 */
package com.jalvavia.stalker.api.model.epg;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The js part of a portal's EPG answer: its programme entries under data. The key is optional and
 * an absent one gives an empty list, which serialize leaves out again.
 */
@Serializable
public final class Js {
    public static final Companion Companion = new Companion();

    /**
     * The field is non-null after either constructor, except when a decoded answer had "data":
     * null. The mask constructor keeps that null.
     */
    public final List<EpgContentDetail> data;

    public Js() {
        this.data = CollectionsKt.emptyList();
    }

    // Used by the generated serializer; bit 1 of seenMask marks data as read.
    public Js(int seenMask, List<EpgContentDetail> data) {
        // Example: {} leaves mask 0, so data is emptyList(). {"data":[]} sets bit 1, so the
        // decoded list is kept.
        if ((seenMask & 1) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Js)) {
            return false;
        }
        return Intrinsics.areEqual(data, ((Js) other).data);
    }

    @Override
    public final int hashCode() {
        // data is null after decoding {"data":null}, so the null case hashes to 0 instead of
        // throwing.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "Js(data=" + data + ")";
    }

    public static final class Companion {
        public final KSerializer<Js> serializer() {
            return Js.JsSerializer.INSTANCE;
        }
    }

    public static final class JsSerializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final JsSerializer INSTANCE;
        // One list serializer shared by serialize, deserialize and childSerializers.
        public static final KSerializer<List<EpgContentDetail>> dataSerializer =
                new ArrayListSerializer<>(EpgContentDetail.EpgContentDetailSerializer.INSTANCE);

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The serializer is nullable because the input may hold null for data. The array's
            // order follows the descriptor's element indices.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(dataSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = Js.JsSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is not used. The loop below asks decodeElementIndex for every index,
            // which any format supports.
            input.decodeSequentially();
            int mask = 0;
            boolean reading = true;
            Object data = null;
            while (reading) {
                int elementIndex = input.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed so the format can merge or replace it if
                        // data appears twice. The mask bit is set even when the decoded value is
                        // null.
                        data = input.decodeNullableSerializableElement(descriptor, 0, dataSerializer, data);
                        mask |= 1;
                        break;
                    default:
                        // Any index other than 0 or DECODE_DONE is an element that this
                        // one-element descriptor does not have.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            return new Js(mask, (List<EpgContentDetail>) data);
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
            Js js = (Js) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(js, "value");
            PluginGeneratedSerialDescriptor descriptor = Js.JsSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Example: data = emptyList() skips the key unless the encoder encodes defaults, so {}
            // round-trips to {}. A null data is not equal to the empty list, so it is written as
            // null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(js.data, CollectionsKt.emptyList())) {
                output.encodeNullableSerializableElement(descriptor, 0, dataSerializer, js.data);
            }
            output.endStructure(descriptor);
        }

        static {
            INSTANCE = new Js.JsSerializer();
            // The 1 is the element count. addElement's true marks data optional, which lets input
            // without the key decode.
            PluginGeneratedSerialDescriptor newDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.epg.Js", Js.JsSerializer.INSTANCE, 1);
            newDescriptor.addElement("data", true);
            descriptor = newDescriptor;
        }
    }
}
