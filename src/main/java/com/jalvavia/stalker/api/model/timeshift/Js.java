/*
 * Holds the js object of a timeshift reply as seven nullable fields and maps it to JSON keys such
 * as storage_id and download_cmd through a kotlinx.serialization serializer. Decoding reads keys
 * in any order into locals, sets bit 1 << index for each key seen, and hands that mask to the
 * masked constructor, which puts 0 or "" in every field whose bit is clear. Encoding writes a key
 * only when its value differs from that same default or the output asks for defaults, so default
 * values travel as absent keys. The descriptor's element order fixes the index, the mask bit and
 * the child serializer for each key.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import util.BindingUtils;

@Serializable
public final class Js {
    public static final Companion Companion = new Companion();
    /**
     * Fields are boxed and may be null: a key present with a null value is stored as null rather
     * than replaced by the default, because only an absent key leaves its bit clear.
     */
    public final Integer load;
    public final String storageId;
    public final String toFile;
    public final Integer id;
    public final String cmd;
    public final String error;
    public final String downloadCmd;

    /**
     * Builds the all-defaults instance: 0 for the two integers and "" for the five strings, the
     * same values the serializer compares against before writing a key.
     */
    public Js() {
        this.load = 0;
        this.storageId = "";
        this.toFile = "";
        this.id = 0;
        this.cmd = "";
        this.error = "";
        this.downloadCmd = "";
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public Js(int seen, Integer load, Integer id, String storageId, String toFile, String cmd, String error, String downloadCmd) {
        // Arguments come in a different order from the descriptor (id is second), but each bit
        // still follows descriptor index: load 1, storageId 2, toFile 4, id 8, cmd 16, error 32,
        // downloadCmd 64. For example, input holding only id and cmd gives seen 24, so load
        // becomes 0 and storageId, toFile, error and downloadCmd become "".
        Integer defaultInt = 0;
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, JsSerializer.descriptor);
            throw null;
        }
        String defaultString = "";
        if ((seen & 1) == 0) {
            this.load = defaultInt;
        } else {
            this.load = load;
        }
        if ((seen & 2) == 0) {
            this.storageId = defaultString;
        } else {
            this.storageId = storageId;
        }
        if ((seen & 4) == 0) {
            this.toFile = defaultString;
        } else {
            this.toFile = toFile;
        }
        if ((seen & 8) == 0) {
            this.id = defaultInt;
        } else {
            this.id = id;
        }
        if ((seen & 16) == 0) {
            this.cmd = defaultString;
        } else {
            this.cmd = cmd;
        }
        if ((seen & 32) == 0) {
            this.error = defaultString;
        } else {
            this.error = error;
        }
        if ((seen & 64) == 0) {
            this.downloadCmd = defaultString;
        } else {
            this.downloadCmd = downloadCmd;
        }
    }

    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof Js)) return false;
        Js that = (Js) other;
        // Compares all seven fields with null-safe equality, so two nulls match while null never
        // matches 0 or "".
        return Intrinsics.areEqual(this.load,that.load) & Intrinsics.areEqual(this.storageId,that.storageId) & Intrinsics.areEqual(this.toFile,that.toFile) & Intrinsics.areEqual(this.id,that.id) & Intrinsics.areEqual(this.cmd,that.cmd) & Intrinsics.areEqual(this.error,that.error) & Intrinsics.areEqual(this.downloadCmd,that.downloadCmd);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0, so equal
        // objects hash alike; Js() hashes to 0 because 0 and "" both hash to 0, and a null field
        // hashes the same as its default.
        return ((((((this.load == null ? 0 : this.load.hashCode()) * 31 + (this.storageId == null? 0:this.storageId.hashCode())) * 31 + (this.toFile == null? 0:this.toFile.hashCode())) * 31 + (this.id == null ? 0:this.id.hashCode())) * 31 + (this.cmd == null ? 0:this.cmd.hashCode())) * 31 + (this.error == null ? 0:this.error.hashCode())) * 31 + (this.downloadCmd == null ? 0:this.downloadCmd.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The first two pairs are appended directly; the remaining labels and values are handed to
        // helpers in field order, ending with the closing parenthesis.
        builder.append("Js(load=");
        builder.append(this.load);
        builder.append(", storageId=");
        builder.append(this.storageId);
        builder.append(", toFile=");
        StringBuilderUtils.appendPairs(builder, this.toFile, ", id=", this.id, ", cmd=");
        StringBuilderUtils.appendPairs(builder, this.cmd, ", error=", this.error, ", downloadCmd=");
        return BindingUtils.appendAndBuild(builder,this.downloadCmd,")");
    }

    public static final class Companion {
        /**
         * Entry point for callers that need a KSerializer<Js>; it returns the one shared
         * serializer instance.
         */
        public final KSerializer<Js> serializer() {
            return JsSerializer.INSTANCE;
        }
    }

    public static final class JsSerializer implements GeneratedSerializer {
        public static final JsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // This single instance is the one Companion.serializer() returns, the one
            // TimeShiftLink's serializer uses for its nested js, and the one given to the
            // descriptor built next.
            JsSerializer serializer = new JsSerializer();
            INSTANCE = serializer;
            // The element count of 7 must match the seven addElement() calls below. Each call's
            // position is the index that the encoder, the decoder and childSerializers() use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.timeshift.Js", serializer,7);
            // The true flag marks every key optional, matching the defaults the masked constructor
            // supplies for absent keys.
            desc.addElement("load", true);
            desc.addElement("storage_id", true);
            desc.addElement("to_file", true);
            desc.addElement("id", true);
            desc.addElement("cmd", true);
            desc.addElement("error", true);
            desc.addElement("download_cmd", true);
            descriptor = desc;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Js value = (Js) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The answer for index 0 comes from a helper, while the other six keys ask
            // output.shouldEncodeElementDefault for their own index; in each case a value equal to
            // its default is skipped unless that answer is true.
            boolean encodeDefaults = BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", desc, desc);
            // A null load is not equal to 0 and is therefore written, as null, through the
            // nullable element call. Example: Js() with defaults not requested encodes as an empty
            // object.
            if (encodeDefaults || !Intrinsics.areEqual(value.load, 0)) {
                output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.load);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.storageId, "")) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.storageId);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.toFile, "")) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.toFile);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.id, 0)) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.cmd, "")) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.cmd);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.error, "")) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.error);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.downloadCmd, "")) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.downloadCmd);
            }
            // endStructure closes the object opened by beginStructure and must come after every
            // element write.
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();

            // mask gathers one bit per key seen and becomes the seen argument of the masked
            // constructor.
            int mask = 0;
            boolean reading = true;

            // Locals start as null and stay null for absent keys; the constructor ignores them
            // then because their bits are clear.
            Integer load = null;
            Object error = null;
            String downloadCmd = null;
            Integer id = null;
            Object toFile = null;
            Object cmd = null;
            Object storageId = null;

            while (reading) {
                // A return of DECODE_DONE ends the object. Any index outside 0..6 is rejected
                // rather than skipped.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so a repeated key
                        // decodes again, its result replaces the local, and the bit simply stays
                        // set.
                        load = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, load);
                        mask |= 1;
                        break;
                    case 1:
                        storageId = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, storageId);
                        mask |= 2;
                        break;
                    case 2:
                        toFile = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, toFile);
                        mask |= 4;
                        break;
                    case 3:
                        id = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, id);
                        mask |= 8;
                        break;
                    case 4:
                        cmd = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, cmd);
                        mask |= 16;
                        break;
                    case 5:
                        error = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, error);
                        mask |= 0x20;
                        break;
                    case 6:
                        downloadCmd = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, downloadCmd);
                        mask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure finishes the object on the decoder side before the result is built.
            input.endStructure(desc);
            // Arguments are passed in the constructor's own order, not descriptor order; the
            // Object locals are cast to String here, and a null local passes the cast.
            return new Js(mask, load, id, (String) storageId, (String) toFile, (String) cmd, (String) error, downloadCmd);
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
            // Element serializers in descriptor index order, one per key. This order must stay
            // aligned with the addElement() calls.
            KSerializer[] serializers = new KSerializer[7];

            // Every element is wrapped as nullable, matching the boxed fields that can hold null.
            serializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }
    }
}
