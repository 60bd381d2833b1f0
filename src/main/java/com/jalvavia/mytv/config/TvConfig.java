/*
 * Holds the TV player and menu style choices, both nullable, together with their
 * kotlinx.serialization serializer. Decoding reads player and menuType in a loop and sets one mask
 * bit for each field it sees. The masked constructor then fills in EXO_PLAYER or MODERN for any
 * field that was missing. Encoding skips each field that equals its default, unless the encoder
 * asks for defaults, which keeps the stored JSON short. AppConfig nests one instance and uses
 * TvConfigSerializer for it.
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
    /**
     * Null only after decoding an explicit JSON null or when a caller passes null; otherwise it
     * defaults to EXO_PLAYER.
     */
    public final PlayerType player;
    /**
     * Defaults to MODERN; serialized by constant name through an EnumSerializer built from
     * TvMenuType.values().
     */
    public final TvMenuType menuType;

    /**
     * Decoding constructor: bit 0 of seenMask marks player as present and bit 1 marks menuType. No
     * field is required, so the seenMask & 0 check never throws. For example, seenMask = 2 gives
     * player EXO_PLAYER with the decoded menuType, while seenMask = 3 keeps both decoded values,
     * either of which can be null.
     */
    public TvConfig(int seenMask, PlayerType player, TvMenuType menuType) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, TvConfigSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.player = PlayerType.EXO_PLAYER;
        }
        else {
            this.player = player;
        }
        if ((seenMask & 2) == 0) {
            this.menuType = TvMenuType.MODERN;
        }
        else {
            this.menuType = menuType;
        }
    }

    /**
     * Delegates through TvConfig(int), which gives EXO_PLAYER and MODERN.
     */
    public TvConfig() {
        this(0);
    }

    /**
     * The int argument is not read; both fields always get their defaults.
     */
    public TvConfig(int ignored) {
        this(PlayerType.EXO_PLAYER, TvMenuType.MODERN);
    }

    /**
     * Stores both values as given, nulls included, with no defaults put in their place.
     */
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
        // Enum constants compare by reference, and a null field equals only a null field.
        return this.player == tvConfig.player && this.menuType == tvConfig.menuType;
    }

    @Override
    public final int hashCode() {
        final PlayerType player = this.player;
        int menuTypeHash = 0;
        int playerHash;
        if (player == null) {
            playerHash = 0;
        }
        else {
            playerHash = player.hashCode();
        }
        final TvMenuType menuType = this.menuType;
        if (menuType != null) {
            menuTypeHash = menuType.hashCode();
        }
        // Combines the two as player hash * 31 + menuType hash, with 0 for a null field; for
        // example, both fields null gives 0.
        return playerHash * 31 + menuTypeHash;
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
            // Two elements: index 0 is player and index 1 is menuType, in the order added below,
            // and both serialize and deserialize rely on these indices.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.mytv.config.TvConfig", INSTANCE, 2);
            // Both elements are marked optional, which matches the defaults the masked constructor
            // puts in.
            serialDescriptor.addElement("player", true);
            serialDescriptor.addElement("menuType", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final TvConfig tvConfig = (TvConfig)o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tvConfig, "value");
            final PluginGeneratedSerialDescriptor descriptor = TvConfigSerializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // Computed once and applied only to player; for menuType the encoder is asked again
            // through shouldEncodeElementDefault for index 1.
            final boolean encodeDefaults = BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", descriptor, descriptor);
            int encodeMenuType = 0;
            // Example with defaults not requested: TvConfig(EXO_PLAYER, CLASSIC) writes only
            // menuType, and TvConfig(EXO_PLAYER, MODERN) writes an empty object. A null player is
            // not EXO_PLAYER, so it is written as null.
            if (encodeDefaults || tvConfig.player != PlayerType.EXO_PLAYER) {
                output.encodeNullableSerializableElement(descriptor, 0, PlayerType.PlayerTypeSerializer.INSTANCE, tvConfig.player);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || tvConfig.menuType != TvMenuType.MODERN) {
                encodeMenuType = 1;
            }
            if (encodeMenuType != 0) {
                // A new EnumSerializer is built on each call, because TvMenuType carries no
                // serializer annotation of its own.
                output.encodeNullableSerializableElement(descriptor, 1, new EnumSerializer<>("com.jalvavia.mytv.config.TvMenuType", TvMenuType.values()), tvConfig.menuType);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final PluginGeneratedSerialDescriptor descriptor = TvConfigSerializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            // The boolean from decodeSequentially is ignored, so decoding always goes through the
            // index loop below.
            input.decodeSequentially();
            Object player = null;
            boolean reading = true;
            // Both holders are Objects kept across loop passes, so a repeated key passes its
            // earlier value back to the decoder.
            Object menuType = null;
            int mask = 0;
            while (reading) {
                final int index = input.decodeElementIndex(descriptor);
                // DECODE_DONE ends the object; indices 0 and 1 map to player and menuType, and
                // anything else is an unknown field.
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                }
                else if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    menuType = input.decodeNullableSerializableElement(descriptor, 1, new EnumSerializer<>("com.jalvavia.mytv.config.TvMenuType", TvMenuType.values()), menuType);
                    mask |= 0x2;
                }
                else {
                    player = input.decodeNullableSerializableElement(descriptor, 0, PlayerType.PlayerTypeSerializer.INSTANCE, player);
                    // Example: input {"player":"VLC_PLAYER"} sets only bit 1, so the mask is 1 and
                    // menuType falls back to MODERN in the constructor.
                    mask |= 0x1;
                }
            }
            input.endStructure(descriptor);
            // Each holder is still null when its key was absent, and the mask tells the
            // constructor to use the default in place of that null.
            return new TvConfig(mask, (PlayerType)player, (TvMenuType)menuType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return TvConfig.TvConfigSerializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches element indices 0 and 1, and both wrappers are nullable, so
            // explicit JSON nulls decode.
            return new KSerializer<?>[] { BuiltinSerializersKt.getNullable(PlayerType.PlayerTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new EnumSerializer<>("com.jalvavia.mytv.config.TvMenuType", TvMenuType.values())) };
        }
    }
}
