/*
 * Holds the app configuration, a single nullable TvConfig, together with its kotlinx.serialization
 * serializer. Decoding runs through AppConfigSerializer.deserialize, which records in a bit mask
 * whether tvConfig was present. It passes that mask to the masked constructor, so an absent field
 * falls back to the default TvConfig. Encoding leaves tvConfig out when it matches the default,
 * unless the encoder asks for defaults. Companion.serializer returns the shared serializer
 * instance.
 */
package com.jalvavia.mytv.config;

import kotlinx.serialization.descriptors.SerialDescriptor;
import util.BindingUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AppConfig {
    public static final Companion Companion = new Companion();
    /**
     * Can be null after decoding an explicit JSON null, or when a caller passes null; equals,
     * hashCode and toString all handle null.
     */
    public final TvConfig tvConfig;

    /**
     * Decoding constructor: bit 0 of seenMask is set when tvConfig appeared in the input. No field
     * is required, so seenMask & 0 is always 0 and the check never throws. For example,
     * seenMask = 0 gives the default TvConfig, while seenMask = 1 keeps the decoded value, which is
     * null for an explicit JSON null.
     */
    public AppConfig(int seenMask, TvConfig tvConfig) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, AppConfigSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.tvConfig = new TvConfig(0);
        }
        else {
            this.tvConfig = tvConfig;
        }
    }

    /**
     * Delegates through AppConfig(int), so it gets the default TvConfig of EXO_PLAYER and MODERN.
     */
    public AppConfig() {
        this(0);
    }

    /**
     * The int argument is not read; this constructor always builds the default TvConfig.
     */
    public AppConfig(int ignored) {
        this(new TvConfig(0));
    }

    /**
     * Stores the given TvConfig as it is, null included, with no default put in its place.
     */
    public AppConfig(final TvConfig tvConfig) {
        this.tvConfig = tvConfig;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfig)) {
            return false;
        }
        final AppConfig appConfig = (AppConfig)o;
        // Equality rests only on tvConfig and compares null-aware, so two instances whose tvConfig
        // is null are equal.
        return Intrinsics.areEqual(this.tvConfig, appConfig.tvConfig);
    }

    @Override
    public final int hashCode() {
        final TvConfig tvConfig = this.tvConfig;
        int hashCode;
        if (tvConfig == null) {
            hashCode = 0;
        }
        else {
            hashCode = tvConfig.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "AppConfig(tvConfig=" + this.tvConfig + ")";
    }

    /**
     * One shared instance; descriptor is built once in the static block and read by every
     * serialize and deserialize call.
     */
    public static final class AppConfigSerializer implements GeneratedSerializer
    {
        public static final AppConfigSerializer INSTANCE = new AppConfigSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.mytv.config.AppConfig", INSTANCE, 1);
            // true marks tvConfig as optional, which matches the decoding constructor putting in
            // the default when the field is absent.
            serialDescriptor.addElement("tvConfig", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final AppConfig appConfig = (AppConfig)o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(appConfig, "value");
            final PluginGeneratedSerialDescriptor descriptor = AppConfigSerializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean encodeTvConfig = true;
            // tvConfig is left out only when checkShouldEncodeDefaults returns false and the value
            // equals the default, so defaults stay out of the stored JSON.
            if (!BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", descriptor, descriptor) && Intrinsics.areEqual(appConfig.tvConfig, new TvConfig(0))) {
                encodeTvConfig = false;
            }
            if (encodeTvConfig) {
                // Written as element 0 through a nullable TvConfig serializer, so a null tvConfig
                // is written as JSON null.
                output.encodeNullableSerializableElement(descriptor, 0, TvConfig.TvConfigSerializer.INSTANCE, appConfig.tvConfig);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final PluginGeneratedSerialDescriptor descriptor = AppConfigSerializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            // The boolean from decodeSequentially is ignored, so the loop below always asks for
            // each element index and accepts keys in any order.
            input.decodeSequentially();
            // Kept as Object across loop passes, so a repeated key gets its earlier value passed
            // back to the decoder.
            Object tvConfig = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                final int index = input.decodeElementIndex(descriptor);
                // DECODE_DONE ends the object, and any index but 0 is an unknown field. A repeated
                // key is decoded again with the previous value passed in.
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                }
                else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    tvConfig = input.decodeNullableSerializableElement(descriptor, 0, TvConfig.TvConfigSerializer.INSTANCE, tvConfig);
                    mask |= 1;
                }
            }
            // Reached only when the loop ends normally; an UnknownFieldException leaves the method
            // before this.
            input.endStructure(descriptor);
            return new AppConfig(mask, (TvConfig)tvConfig);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return AppConfig.AppConfigSerializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // AppConfig has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array order matches element index 0, and the nullable wrapper allows tvConfig to
            // decode as null.
            return new KSerializer<?>[] { BuiltinSerializersKt.getNullable(TvConfig.TvConfigSerializer.INSTANCE) };
        }
    }

    public static final class Companion
    {
        public final KSerializer<AppConfig> serializer() {
            // Returns the same singleton on every call.
            return AppConfig.AppConfigSerializer.INSTANCE;
        }
    }
}
