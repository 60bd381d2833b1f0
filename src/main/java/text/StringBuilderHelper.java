package text;

/** toString outlines: appends a value, a label, a value and the next label. */
public final class StringBuilderHelper {
    public static void appendStringAndInt(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static void appendStrings(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
