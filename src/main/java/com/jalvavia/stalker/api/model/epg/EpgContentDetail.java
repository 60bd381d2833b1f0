/*
 * Holds one program entry of nineteen nullable fields, twelve strings and seven integers, and
 * converts it to and from kotlinx.serialization formats. Element i of the descriptor, serializer
 * slot i, mask bit 1 << i and the i-th parameter of the mask-taking constructor all describe the
 * same field, so these lists must change together. Deserialization records present keys in a mask,
 * and the constructor fills every absent field with "" or 0. Serialization does the reverse: it
 * omits fields that still hold those defaults unless the encoder asks for defaults. equals and
 * hashCode cover all nineteen fields in declaration order.
 */
package com.jalvavia.stalker.api.model.epg;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import util.BindingUtils;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import text.StringBuilderUtils;

@Serializable
public final class EpgContentDetail {
	public static final Companion Companion = new Companion();

	/**
	 * Every field is nullable: the defaults apply only to missing keys, while an explicit null in
	 * the input is stored as null.
	 */
	public final String timeTo;

	public final Integer markArchive;

	public final String tTimeTo;

	public final Integer startTimestamp;

	public final String director;

	public final Integer stopTimestamp;

	public final Integer markRec;

	public final Integer duration;

	public final String actor;

	public final String descr;

	public final Integer markMemo;

	public final String realId;

	public final String chId;

	public final String name;

	public final String id;

	public final String time;

	public final String tTime;

	public final String category;

	public final Integer open;

	/**
	 * Builds the same state as decoding an empty object: every string is "" and every integer is
	 * 0. The serializer then omits all of them unless defaults are requested.
	 */
	public EpgContentDetail() {
		Integer markArchive = 0;
		Integer startTimestamp = 0;
		Integer stopTimestamp = 0;
		Integer markRec = 0;
		Integer duration = 0;
		Integer markMemo = 0;
		Integer open = 0;
		this.timeTo = "";
		this.markArchive = markArchive;
		this.tTimeTo = "";
		this.startTimestamp = startTimestamp;
		this.director = "";
		this.stopTimestamp = stopTimestamp;
		this.markRec = markRec;
		this.duration = duration;
		this.actor = "";
		this.descr = "";
		this.markMemo = markMemo;
		this.realId = "";
		this.chId = "";
		this.name = "";
		this.id = "";
		this.time = "";
		this.tTime = "";
		this.category = "";
		this.open = open;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EpgContentDetail(timeTo=");
		builder.append(this.timeTo);
		builder.append(", markArchive=");
		builder.append(this.markArchive);
		builder.append(", tTimeTo=");
		// Each appendPairs call gets a value, the next label, the next value and the label after
		// that, so the chain runs through the fields in declaration order and ends with open and
		// the closing parenthesis.
		StringBuilderUtils.appendPairs(builder, this.tTimeTo, ", startTimestamp=", this.startTimestamp, ", director=");
		StringBuilderUtils.appendPairs(builder, this.director, ", stopTimestamp=", this.stopTimestamp, ", markRec=");
		StringBuilderUtils.appendPairs(builder, this.markRec, ", duration=", this.duration, ", actor=");
		StringBuilderUtils.appendPairs(builder, this.actor, ", descr=", this.descr, ", markMemo=");
		StringBuilderUtils.appendPairs(builder, this.markMemo, ", realId=", this.realId, ", chId=");
		StringBuilderUtils.appendPairs(builder, this.chId, ", name=", this.name, ", id=");
		StringBuilderUtils.appendPairs(builder, this.id, ", time=", this.time, ", tTime=");
		StringBuilderUtils.appendPairs(builder, this.tTime, ", category=", this.category, ", open=");
		return builder.append(this.open).append(")").toString();
	}

	// Used by the generated serializer; fields missing from seenMask get their defaults.
	public EpgContentDetail(int seenMask, String timeTo, Integer markArchive, String tTimeTo, Integer startTimestamp,
							String director, Integer stopTimestamp, Integer markRec, Integer duration, String actor,
							String descr, Integer markMemo, String realId, String chId, String name, String id,
							String time, String tTime, String category, Integer open) {
		// One boxed zero is shared as the default for every Integer field whose bit is clear.
		Integer zero = 0;
		if ((seenMask & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 0, EpgContentDetailSerializer.descriptor);
			throw null;
		}
		// Each field tests its own bit. A clear bit means the key was absent and the default
		// applies; a set bit keeps the decoded value, even null. Example: input holding only name
		// and open gives seenMask 0x2000 | 0x40000 = 0x42000, so only name and open take their
		// arguments and the other seventeen fields get defaults.
		if ((seenMask & 1) == 0) {
			this.timeTo = "";
		} else {
			this.timeTo = timeTo;
		}
		if ((seenMask & 2) == 0) {
			this.markArchive = zero;
		} else {
			this.markArchive = markArchive;
		}
		if ((seenMask & 4) == 0) {
			this.tTimeTo = "";
		} else {
			this.tTimeTo = tTimeTo;
		}
		if ((seenMask & 8) == 0) {
			this.startTimestamp = zero;
		} else {
			this.startTimestamp = startTimestamp;
		}
		if ((seenMask & 0x10) == 0) {
			this.director = "";
		} else {
			this.director = director;
		}
		if ((seenMask & 0x20) == 0) {
			this.stopTimestamp = zero;
		} else {
			this.stopTimestamp = stopTimestamp;
		}
		if ((seenMask & 0x40) == 0) {
			this.markRec = zero;
		} else {
			this.markRec = markRec;
		}
		if ((seenMask & 0x80) == 0) {
			this.duration = zero;
		} else {
			this.duration = duration;
		}
		if ((seenMask & 0x100) == 0) {
			this.actor = "";
		} else {
			this.actor = actor;
		}
		if ((seenMask & 0x200) == 0) {
			this.descr = "";
		} else {
			this.descr = descr;
		}
		if ((seenMask & 0x400) == 0) {
			this.markMemo = zero;
		} else {
			this.markMemo = markMemo;
		}
		if ((seenMask & 0x800) == 0) {
			this.realId = "";
		} else {
			this.realId = realId;
		}
		if ((seenMask & 0x1000) == 0) {
			this.chId = "";
		} else {
			this.chId = chId;
		}
		if ((seenMask & 0x2000) == 0) {
			this.name = "";
		} else {
			this.name = name;
		}
		if ((seenMask & 0x4000) == 0) {
			this.id = "";
		} else {
			this.id = id;
		}
		// Bits 15 to 18 cover time, tTime, category and open; these tests put the constant first
		// but work the same way.
		if ((0x8000 & seenMask) == 0) {
			this.time = "";
		} else {
			this.time = time;
		}
		if ((0x10000 & seenMask) == 0) {
			this.tTime = "";
		} else {
			this.tTime = tTime;
		}
		if ((0x20000 & seenMask) == 0) {
			this.category = "";
		} else {
			this.category = category;
		}
		if ((seenMask & 0x40000) == 0) {
			this.open = zero;
		} else {
			this.open = open;
		}
	}

	@Override
	public final boolean equals(Object other) {
		// The same instance short-circuits to true. Any other type, or null, gives false because
		// instanceof is false for null.
		if (this == other) {
			return true;
		}
		if (!(other instanceof EpgContentDetail)) {
			return false;
		}
		EpgContentDetail detail = (EpgContentDetail) other;
		// Intrinsics.areEqual is null-safe: two null fields compare equal, and a null on either
		// side never throws here.
		if (!Intrinsics.areEqual(timeTo, detail.timeTo)) {
			return false;
		}
		if (!Intrinsics.areEqual(markArchive, detail.markArchive)) {
			return false;
		}
		if (!Intrinsics.areEqual(tTimeTo, detail.tTimeTo)) {
			return false;
		}
		if (!Intrinsics.areEqual(startTimestamp, detail.startTimestamp)) {
			return false;
		}
		if (!Intrinsics.areEqual(director, detail.director)) {
			return false;
		}
		if (!Intrinsics.areEqual(stopTimestamp, detail.stopTimestamp)) {
			return false;
		}
		if (!Intrinsics.areEqual(markRec, detail.markRec)) {
			return false;
		}
		if (!Intrinsics.areEqual(duration, detail.duration)) {
			return false;
		}
		if (!Intrinsics.areEqual(actor, detail.actor)) {
			return false;
		}
		if (!Intrinsics.areEqual(descr, detail.descr)) {
			return false;
		}
		if (!Intrinsics.areEqual(markMemo, detail.markMemo)) {
			return false;
		}
		if (!Intrinsics.areEqual(realId, detail.realId)) {
			return false;
		}
		if (!Intrinsics.areEqual(chId, detail.chId)) {
			return false;
		}
		if (!Intrinsics.areEqual(name, detail.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(id, detail.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(time, detail.time)) {
			return false;
		}
		if (!Intrinsics.areEqual(tTime, detail.tTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(category, detail.category)) {
			return false;
		}
		if (!Intrinsics.areEqual(open, detail.open)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String timeTo = this.timeTo;
		// A 31-multiplier fold over the fields in declaration order, with null counted as 0, so
		// equal objects always get equal hashes.
		int afterTimeTo = (timeTo == null ? 0 : timeTo.hashCode()) * 31;
		Integer markArchive = this.markArchive;
		int afterMarkArchive = (afterTimeTo + (markArchive == null ? 0 : markArchive.hashCode())) * 31;
		String tTimeTo = this.tTimeTo;
		int afterTTimeTo = (afterMarkArchive + (tTimeTo == null ? 0 : tTimeTo.hashCode())) * 31;
		Integer startTimestamp = this.startTimestamp;
		int afterStartTimestamp = (afterTTimeTo + (startTimestamp == null ? 0 : startTimestamp.hashCode())) * 31;
		String director = this.director;
		int afterDirector = (afterStartTimestamp + (director == null ? 0 : director.hashCode())) * 31;
		Integer stopTimestamp = this.stopTimestamp;
		int afterStopTimestamp = (afterDirector + (stopTimestamp == null ? 0 : stopTimestamp.hashCode())) * 31;
		Integer markRec = this.markRec;
		int afterMarkRec = (afterStopTimestamp + (markRec == null ? 0 : markRec.hashCode())) * 31;
		Integer duration = this.duration;
		int afterDuration = (afterMarkRec + (duration == null ? 0 : duration.hashCode())) * 31;
		String actor = this.actor;
		int afterActor = (afterDuration + (actor == null ? 0 : actor.hashCode())) * 31;
		String descr = this.descr;
		int afterDescr = (afterActor + (descr == null ? 0 : descr.hashCode())) * 31;
		Integer markMemo = this.markMemo;
		int afterMarkMemo = (afterDescr + (markMemo == null ? 0 : markMemo.hashCode())) * 31;
		String realId = this.realId;
		int afterRealId = (afterMarkMemo + (realId == null ? 0 : realId.hashCode())) * 31;
		String chId = this.chId;
		int afterChId = (afterRealId + (chId == null ? 0 : chId.hashCode())) * 31;
		String name = this.name;
		int afterName = (afterChId + (name == null ? 0 : name.hashCode())) * 31;
		String id = this.id;
		int afterId = (afterName + (id == null ? 0 : id.hashCode())) * 31;
		String time = this.time;
		int afterTime = (afterId + (time == null ? 0 : time.hashCode())) * 31;
		String tTime = this.tTime;
		int afterTTime = (afterTime + (tTime == null ? 0 : tTime.hashCode())) * 31;
		String category = this.category;
		int afterCategory = (afterTTime + (category == null ? 0 : category.hashCode())) * 31;
		Integer open = this.open;
		// open is added last without a multiply. Two instances that differ only by open = 0 versus
		// open = 1 therefore have hash codes exactly 1 apart.
		return afterCategory + (open != null ? open.hashCode() : 0);
	}

	public static final class Companion {
		public final KSerializer<EpgContentDetail> serializer() {
			// Returns the one shared serializer; it keeps only static state, so a single instance
			// serves every caller.
			return EpgContentDetail.EpgContentDetailSerializer.INSTANCE;
		}
	}

	public static final class EpgContentDetailSerializer implements GeneratedSerializer {

		public static final PluginGeneratedSerialDescriptor descriptor;
		public static final EpgContentDetailSerializer INSTANCE;

		@Override
		public final KSerializer<?>[] childSerializers() {
			// Slots follow descriptor order. Strings sit at 0, 2, 4, 8, 9 and 11 to 17, and
			// integers at 1, 3, 5, 6, 7, 10 and 18. Each is wrapped as nullable to match the
			// nullable fields.
			KSerializer[] serializers = new KSerializer[19];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
			IntSerializer intSerializer = IntSerializer.INSTANCE;
			serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[10] = BuiltinSerializersKt.getNullable(intSerializer);
			serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
			serializers[18] = BuiltinSerializersKt.getNullable(intSerializer);
			return serializers;
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			PluginGeneratedSerialDescriptor descriptor = EpgContentDetail.EpgContentDetailSerializer.descriptor;
			// The structure opened here is closed by endStructure after the loop, once every
			// element has been read.
			CompositeDecoder input = decoder.beginStructure(descriptor);
			// Its result is ignored; every element is read through the index loop.
			input.decodeSequentially();

			// These locals are declared in a different order from the element indexes; only the
			// case that writes each one matters.
			Object tTime = null;

			Object markMemo = null;

			Object name = null;

			Object time = null;

			Object actor = null;

			Object duration = null;

			Object category = null;

			Object realId = null;

			Object descr = null;

			Object open = null;

			Object chId = null;

			Object id = null;

			Object timeTo = null;

			Object markArchive = null;

			Object tTimeTo = null;

			Object startTimestamp = null;

			Object director = null;

			Object stopTimestamp = null;

			Object markRec = null;

			// mask gathers one bit per element seen. The constructor later uses it to choose
			// between the decoded value and the default.
			int mask = 0;
			boolean reading = true;

			while (reading) {
				int elementIndex = input.decodeElementIndex(descriptor);
				switch (elementIndex) {
					// DECODE_DONE signals that no more elements remain.
					case CompositeDecoder.DECODE_DONE:
						reading = false;
						// continue jumps to the while test, which ends the loop now that reading
						// is false.
						continue;
					case 0:
						// Case i decodes element i with its own serializer and sets bit 1 << i.
						// The previous local is passed in, so a repeated key reaches the decoder
						// with the earlier value.
						timeTo = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, timeTo);
						mask |= 1;
						continue;
					case 1:
						markArchive = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, markArchive);
						mask |= 2;
						continue;
					case 2:
						tTimeTo = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, tTimeTo);
						mask |= 4;
						continue;
					case 3:
						startTimestamp = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, startTimestamp);
						mask |= 8;
						continue;
					case 4:
						director = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, director);
						mask |= 0x10;
						continue;
					case 5:
						stopTimestamp = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, stopTimestamp);
						mask |= 0x20;
						continue;
					case 6:
						markRec = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, markRec);
						mask |= 0x40;
						continue;
					case 7:
						duration = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, duration);
						mask |= 0x80;
						continue;
					case 8:
						actor = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, actor);
						mask |= 0x100;
						continue;
					case 9:
						descr = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, descr);
						mask |= 0x200;
						continue;
					case 10:
						markMemo = input.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, markMemo);
						mask |= 0x400;
						continue;
					case 11:
						realId = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, realId);
						mask |= 0x800;
						continue;
					case 12:
						chId = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, chId);
						mask |= 0x1000;
						continue;
					case 13:
						name = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, name);
						mask |= 0x2000;
						continue;
					case 14:
						id = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, id);
						mask |= 0x4000;
						continue;
					case 15:
						time = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, time);
						mask |= 0x8000;
						continue;
					case 16:
						tTime = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, tTime);
						mask |= 0x10000;
						continue;
					case 17:
						category = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, category);
						mask |= 0x20000;
						continue;
					case 18:
						// The last case sets 0x40000, bit 18, which the constructor tests for
						// open.
						open = input.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, open);
						mask |= 0x40000;
						continue;
					default:
						// An index outside 0 to 18 throws UnknownFieldException rather than being
						// skipped.
						throw new UnknownFieldException(elementIndex);
				}
			}

			input.endStructure(descriptor);
			// A local still null because its key never came has a clear bit, so the constructor
			// uses the default rather than that null.
			return new EpgContentDetail(mask, (String) timeTo, (Integer) markArchive, (String) tTimeTo, (Integer) startTimestamp, (String) director,
					(Integer) stopTimestamp, (Integer) markRec, (Integer) duration, (String) actor, (String) descr, (Integer) markMemo, (String) realId,
					(String) chId, (String) name, (String) id, (String) time, (String) tTime, (String) category, (Integer) open);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

		@Override
		public final void serialize(Encoder encoder, Object value) {
			// The cast runs before the null check, so a null value passes the cast and is then
			// rejected by checkNotNullParameter.
			EpgContentDetail detail = (EpgContentDetail) value;
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(detail, "value");
			PluginGeneratedSerialDescriptor descriptor = EpgContentDetail.EpgContentDetailSerializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// This helper's result gates only element 0; elements 1 to 18 each ask the encoder
			// through shouldEncodeElementDefault.
			boolean encodeDefaults = BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", descriptor, descriptor);

			// Fields still holding their default ("" or 0) are skipped unless defaults are encoded
			if (encodeDefaults || !Intrinsics.areEqual(detail.timeTo, "")) {
				output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, detail.timeTo);
			}

			// The null test comes before != 0, so a null Integer is written as null instead of
			// throwing on unboxing. Without defaults, markArchive 0 is skipped, while 3 or null is
			// written. A null string likewise differs from "" and is written.
			if (output.shouldEncodeElementDefault(descriptor, 1) || detail.markArchive == null || detail.markArchive != 0) {
				output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, detail.markArchive);
			}

			if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(detail.tTimeTo, "")) {
				output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, detail.tTimeTo);
			}

			if (output.shouldEncodeElementDefault(descriptor, 3) || detail.startTimestamp == null || detail.startTimestamp != 0) {
				output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, detail.startTimestamp);
			}

			if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(detail.director, "")) {
				output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, detail.director);
			}

			if (output.shouldEncodeElementDefault(descriptor, 5) || detail.stopTimestamp == null || detail.stopTimestamp != 0) {
				output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, detail.stopTimestamp);
			}

			if (output.shouldEncodeElementDefault(descriptor, 6) || detail.markRec == null || detail.markRec != 0) {
				output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, detail.markRec);
			}

			if (output.shouldEncodeElementDefault(descriptor, 7) || detail.duration == null || detail.duration != 0) {
				output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, detail.duration);
			}

			if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(detail.actor, "")) {
				output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, detail.actor);
			}

			if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(detail.descr, "")) {
				output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, detail.descr);
			}

			if (output.shouldEncodeElementDefault(descriptor, 10) || detail.markMemo == null || detail.markMemo != 0) {
				output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, detail.markMemo);
			}

			if (output.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(detail.realId, "")) {
				output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, detail.realId);
			}

			if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(detail.chId, "")) {
				output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, detail.chId);
			}

			if (output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(detail.name, "")) {
				output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, detail.name);
			}

			if (output.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(detail.id, "")) {
				output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, detail.id);
			}

			if (output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(detail.time, "")) {
				output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, detail.time);
			}

			if (output.shouldEncodeElementDefault(descriptor, 16) || !Intrinsics.areEqual(detail.tTime, "")) {
				output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, detail.tTime);
			}

			if (output.shouldEncodeElementDefault(descriptor, 17) || !Intrinsics.areEqual(detail.category, "")) {
				output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, detail.category);
			}

			// open is the last element. A new field would need index 19 here, in the descriptor,
			// the serializer array, the mask bits and both constructors.
			if (output.shouldEncodeElementDefault(descriptor, 18) || detail.open == null || detail.open != 0) {
				output.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, detail.open);
			}

			// Skipped elements produce nothing in the output, and decoding them later restores
			// their defaults through the mask.
			output.endStructure(descriptor);
		}

		static {
			INSTANCE = new EpgContentDetail.EpgContentDetailSerializer();
			// INSTANCE is created before the descriptor because the descriptor takes it. 19 is the
			// element count and must equal the number of addElement calls.
			PluginGeneratedSerialDescriptor newDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.epg.EpgContentDetail", EpgContentDetail.EpgContentDetailSerializer.INSTANCE, 19);
			// The names are the serialized keys, one per field in declaration order. true marks
			// each element as optional, so an absent key falls back to its default instead of
			// raising a missing-field error.
			newDescriptor.addElement("time_to", true);
			newDescriptor.addElement("mark_archive", true);
			newDescriptor.addElement("t_time_to", true);
			newDescriptor.addElement("start_timestamp", true);
			newDescriptor.addElement("director", true);
			newDescriptor.addElement("stop_timestamp", true);
			newDescriptor.addElement("mark_rec", true);
			newDescriptor.addElement("duration", true);
			newDescriptor.addElement("actor", true);
			newDescriptor.addElement("descr", true);
			newDescriptor.addElement("mark_memo", true);
			newDescriptor.addElement("real_id", true);
			newDescriptor.addElement("ch_id", true);
			newDescriptor.addElement("name", true);
			newDescriptor.addElement("id", true);
			newDescriptor.addElement("time", true);
			newDescriptor.addElement("t_time", true);
			newDescriptor.addElement("category", true);
			newDescriptor.addElement("open", true);
			descriptor = newDescriptor;
		}
	}
}
