/*
 * Stateless static helpers, each a fixed run of appends, puts or checks.
 */
package util;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * The app's shared outlines of string building, hashing, layout-tag tables and the serializers'
 * encode-defaults check.
 */
public final class BindingUtils {
    public static String concat(String first, Object second) {
        // Uses Java concatenation, so a null second value appends as "null": "a" and null give
        // "anull".
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        // Example: hash 3, value hash 5 and multiplier 31 give (3 + 5) * 31 = 248; int overflow
        // wraps.
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void putLayoutTags(int id1, HashMap<String, Integer> tags, String tag1, int id2, String tag2, int id3, String tag3, int id4, String tag4) {
        // Puts run in order, so a repeated tag keeps the last id.
        tags.put(tag1, id1);
        tags.put(tag2, id2);
        tags.put(tag3, id3);
        tags.put(tag4, id4);
    }

    /** Checks the serializer's arguments and asks whether the first element's default is written. */
    public static boolean checkShouldEncodeDefaults(String outputName, CompositeEncoder output, String descName, SerialDescriptor desc, SerialDescriptor elementDesc) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(desc, descName);
        // Either null check throws a NullPointerException naming the given parameter; only element
        // 0 of elementDesc is asked about, and desc is just checked.
        return output.shouldEncodeElementDefault(elementDesc, 0);
    }
}
