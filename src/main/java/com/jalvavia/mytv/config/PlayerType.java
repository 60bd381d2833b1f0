package com.jalvavia.mytv.config;

import descriptors.SerialDescriptor;

import encoding.Decoder;
import encoding.Encoder;

import generated.GeneratedSerializer;

import jvm.Intrinsics;

import kotlinx.serialization.internal.EnumDescriptor;

import serialization.KSerializer;
import serialization.Serializable;

@Serializable
public enum PlayerType {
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
            // The count 2 must equal the number of addElement calls and of constants.
            final EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.PlayerType", 2);
            enumDescriptor.addElement("EXO_PLAYER", false);
            enumDescriptor.addElement("VLC_PLAYER", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final PlayerType playerType = (PlayerType)o;
            Intrinsics.checkNotNullParameter("encoder", (Object)encoder);
            Intrinsics.checkNotNullParameter("value", (Object)playerType);
            encoder.encodeEnum(PlayerTypeSerializer.descriptor, playerType.ordinal());
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter("decoder", (Object)decoder);
            // The index from decodeEnum is used directly on values(), relying on the same order as
            // the descriptor.
            return PlayerType.values()[decoder.decodeEnum(PlayerTypeSerializer.descriptor)];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return (SerialDescriptor)PlayerType.PlayerTypeSerializer.descriptor;
        }

        @Override
        public final void reset() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[0];
        }
    }
}
