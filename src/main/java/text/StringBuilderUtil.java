package text;

/** toString outlines: appends a value, a label, a value and the next label. */
public final class StringBuilderUtil {
    public static void appendIntThenInt(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static void appendStringThenInt(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static void appendStringThenString(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
