package com.jalvavia.mytv.config;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TvConfig {
    public static final Companion Companion = new Companion();
    public final PlayerType player;
    public final TvMenuType menuType;

    /**
     * Decoding constructor: bit 0 of n marks player as present and bit 1 marks menuType. No field
     * is required, so the n & 0 check never throws. For example, n = 2 gives player EXO_PLAYER
     * with the decoded menuType, while n = 3 keeps both decoded values, either of which can be
     * null.
     */
    public TvConfig(int n, PlayerType player, TvMenuType menuType) {
        if ((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, TvConfigSerializer.descriptor);
            throw null;
        }
        if ((n & 1) == 0) {
            this.player = PlayerType.EXO_PLAYER;
        }
        else {
            this.player = player;
        }
        if ((n & 2) == 0) {
            this.menuType = TvMenuType.MODERN;
        }
        else {
            this.menuType = menuType;
        }
    }

    public TvConfig() {
        this(0);
    }

    /**
     * The int argument is ignored; this always builds the EXO_PLAYER, MODERN default.
     */
    public TvConfig(int n) {
        this(PlayerType.EXO_PLAYER, TvMenuType.MODERN);
    }

    public TvConfig(final PlayerType player, final TvMenuType menuType) {
        this.player = player;
        this.menuType = menuType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TvConfig)) {
            return false;
        }
        final TvConfig tvConfig = (TvConfig)o;
        return this.player == tvConfig.player && this.menuType == tvConfig.menuType;
    }

    @Override
    public final int hashCode() {
        final PlayerType player = this.player;
        int hashCode = 0;
        int hashCode2;
        if (player == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = player.hashCode();
        }
        final TvMenuType menuType = this.menuType;
        if (menuType != null) {
            hashCode = menuType.hashCode();
        }
        // Enum hashCode is identity-based, so this value differs between runs and must not be
        // stored. Null fields count as 0, so both null gives 0 * 31 + 0 = 0.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "TvConfig(player=" + this.player + ", menuType=" + this.menuType + ")";
    }

    public static final class Companion
    {
        public final KSerializer<TvConfig> serializer() {
            return TvConfigSerializer.INSTANCE;
        }
    }

    public static final class TvConfigSerializer implements GeneratedSerializer
    {
        public static final TvConfigSerializer INSTANCE = new TvConfigSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.mytv.config.TvConfig", INSTANCE, 2);
            serialDescriptor.addElement("player", true);
            serialDescriptor.addElement("menuType", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final TvConfig tvConfig = (TvConfig)o;
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter((Object)tvConfig, "value");
            final PluginGeneratedSerialDescriptor descriptor = TvConfigSerializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure((SerialDescriptor)descriptor);
            final Companion companion = TvConfig.Companion;
            // Each field is written only when defaults are requested or it differs from its
            // default; for example, VLC_PLAYER with MODERN writes only player.
            final boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault((SerialDescriptor)descriptor, 0);
            int n = 0;
            if (shouldEncodeElementDefault || tvConfig.player != PlayerType.EXO_PLAYER) {
                beginStructure.encodeNullableSerializableElement((SerialDescriptor)descriptor, 0, PlayerType.PlayerTypeSerializer.INSTANCE, (Object)tvConfig.player);
            }
            if (beginStructure.shouldEncodeElementDefault((SerialDescriptor)descriptor, 1) || tvConfig.menuType != TvMenuType.MODERN) {
                n = 1;
            }
            if (n != 0) {
                // TvMenuType has no generated serializer, so an EnumSerializer is built from its
                // values() here, in deserialize and in childSerializers, and the three name
                // strings must match.
                beginStructure.encodeNullableSerializableElement((SerialDescriptor)descriptor, 1, new EnumSerializer<>("com.jalvavia.mytv.config.TvMenuType", TvMenuType.values()), tvConfig.menuType);
            }
            beginStructure.endStructure((SerialDescriptor)descriptor);
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final PluginGeneratedSerialDescriptor descriptor = TvConfigSerializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor)descriptor);
            beginStructure.decodeSequentially();
            Object decodeNullableSerializableElement = null;
            boolean b = true;
            Object decodeNullableSerializableElement2 = null;
            int n = 0;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex((SerialDescriptor)descriptor);
                // -1 ends the object; indices 0 and 1 map to player and menuType, and anything
                // else is an unknown field.
                if (decodeElementIndex == -1) {
                    b = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    decodeNullableSerializableElement2 = beginStructure.decodeNullableSerializableElement((SerialDescriptor)descriptor, 1, new EnumSerializer<>("com.jalvavia.mytv.config.TvMenuType", TvMenuType.values()), decodeNullableSerializableElement2);
                    n |= 0x2;
                }
                else {
                    decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement((SerialDescriptor)descriptor, 0, PlayerType.PlayerTypeSerializer.INSTANCE, decodeNullableSerializableElement);
                    n |= 0x1;
                }
            }
            beginStructure.endStructure((SerialDescriptor)descriptor);
            return new TvConfig(n, (PlayerType)decodeNullableSerializableElement, (TvMenuType)decodeNullableSerializableElement2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return (SerialDescriptor)TvConfig.TvConfigSerializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must follow the element indices, with player at 0 and menuType at 1.
            return new KSerializer<?>[] { BuiltinSerializersKt.getNullable(PlayerType.PlayerTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new EnumSerializer<>("com.jalvavia.mytv.config.TvMenuType", TvMenuType.values())) };
        }
    }
}
