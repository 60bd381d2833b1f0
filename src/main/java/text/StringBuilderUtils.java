/*
 * Appends four parts in one call to the builder passed in and returns nothing; null values append
 * as "null".
 */
package text;

/** toString outlines: appends a value, a label, a value and the next label. */
public final class StringBuilderUtils {
    public static void appendPairs(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
