/*
 * Lists the two player choices stored in TvConfig and supplies their serializer. The serializer
 * writes each constant by its position in the descriptor and reads it back through the same
 * position. The descriptor names its elements after the constants, so formats such as JSON, which
 * write enums by element name, use EXO_PLAYER and VLC_PLAYER.
 */
package com.jalvavia.mytv.config;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum PlayerType {
    /**
     * Order matters: serialize writes ordinal() and deserialize indexes values() with the decoded
     * number, so the descriptor must list constants in this same order.
     */
    EXO_PLAYER,
    VLC_PLAYER;

    public static final Companion Companion = new Companion();

    public static final class Companion
    {
        public final KSerializer<PlayerType> serializer() {
            return PlayerTypeSerializer.INSTANCE;
        }
    }

    public static final class PlayerTypeSerializer implements GeneratedSerializer
    {
        public static final PlayerTypeSerializer INSTANCE = new PlayerTypeSerializer();
        public static final EnumDescriptor descriptor;

        static {
            // The element count of 2 must equal the number of constants added below.
            final EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.PlayerType", 2);
            enumDescriptor.addElement("EXO_PLAYER", false);
            enumDescriptor.addElement("VLC_PLAYER", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final PlayerType playerType = (PlayerType)o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(playerType, "value");
            encoder.encodeEnum(PlayerTypeSerializer.descriptor, playerType.ordinal());
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns a descriptor index, and it lines up with values() because both
            // list the constants in declaration order.
            return PlayerType.values()[decoder.decodeEnum(PlayerTypeSerializer.descriptor)];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return PlayerType.PlayerTypeSerializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Enum constants have no child elements, so the array is empty.
            return new KSerializer<?>[0];
        }
    }
}
