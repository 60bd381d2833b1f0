package com.jalvavia.mytv.config;

import kotlinx.serialization.descriptors.SerialDescriptor;
import bindings.BindingUtils;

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
    public final TvConfig tvConfig;

    /**
     * Decoding constructor: bit 0 of n is set when tvConfig appeared in the input. No field is
     * required, so n & 0 is always 0 and the check never throws. For example, n = 0 gives the
     * default TvConfig, while n = 1 keeps the decoded value, which is null for an explicit JSON
     * null.
     */
    public AppConfig(int n, TvConfig tvConfig) {
        if ((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, AppConfigSerializer.descriptor);
            throw null;
        }
        if ((n & 1) == 0) {
            this.tvConfig = new TvConfig(0);
        }
        else {
            this.tvConfig = tvConfig;
        }
    }

    public AppConfig() {
        this(0);
    }

    /**
     * The int argument is ignored; this always builds the default TvConfig.
     */
    public AppConfig(int n) {
        this(new TvConfig(0));
    }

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
        return Intrinsics.areEqual((Object)this.tvConfig, (Object)appConfig.tvConfig);
    }

    @Override
    public final int hashCode() {
        final TvConfig tvConfig = this.tvConfig;
        int hashCode;
        // tvConfig is null after decoding an explicit null, and then hashes to 0.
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

    public static final class AppConfigSerializer implements GeneratedSerializer
    {
        public static final AppConfigSerializer INSTANCE = new AppConfigSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.mytv.config.AppConfig", INSTANCE, 1);
            serialDescriptor.addElement("tvConfig", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final AppConfig appConfig = (AppConfig)o;
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter((Object)appConfig, "value");
            final PluginGeneratedSerialDescriptor descriptor = AppConfigSerializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure((SerialDescriptor)descriptor);
            final Companion companion = AppConfig.Companion;
            boolean b = true;
            // tvConfig is left out only when shouldEncode returns false and the value equals the
            // default, so defaults stay out of the stored JSON.
            if (!BindingUtils.shouldEncode("output", beginStructure, "serialDesc", descriptor, descriptor) && Intrinsics.areEqual((Object)appConfig.tvConfig, (Object)new TvConfig(0))) {
                b = false;
            }
            if (b) {
                beginStructure.encodeNullableSerializableElement((SerialDescriptor)descriptor, 0, TvConfig.TvConfigSerializer.INSTANCE, (Object)appConfig.tvConfig);
            }
            beginStructure.endStructure((SerialDescriptor)descriptor);
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final PluginGeneratedSerialDescriptor descriptor = AppConfigSerializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor)descriptor);
            beginStructure.decodeSequentially();
            Object decodeNullableSerializableElement = null;
            boolean b = true;
            int n = 0;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex((SerialDescriptor)descriptor);
                // -1 ends the object, and any index but 0 is an unknown field. A repeated key is
                // decoded again with the previous value passed in.
                if (decodeElementIndex == -1) {
                    b = false;
                }
                else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement((SerialDescriptor)descriptor, 0, TvConfig.TvConfigSerializer.INSTANCE, decodeNullableSerializableElement);
                    n |= 1;
                }
            }
            beginStructure.endStructure((SerialDescriptor)descriptor);
            return new AppConfig(n, (TvConfig)decodeNullableSerializableElement);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return (SerialDescriptor)AppConfig.AppConfigSerializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable, matching the nullable encode and decode calls above.
            return new KSerializer<?>[] { BuiltinSerializersKt.getNullable(TvConfig.TvConfigSerializer.INSTANCE) };
        }
    }

    public static final class Companion
    {
        public final KSerializer<AppConfig> serializer() {
            return AppConfig.AppConfigSerializer.INSTANCE;
        }
    }
}
