package binding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** The EPG model's outlines: the encode-defaults check and a toString step. */
public final class BindingUtils {
    public static boolean checkAndShouldEncodeDefaults(String outputName, CompositeEncoder output, String descName, SerialDescriptor desc, SerialDescriptor elementDesc) {
        return util.BindingUtils.checkShouldEncodeDefaults(outputName, output, descName, desc, elementDesc);
    }

    public static void appendIntThenString(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
