package bindings;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** The settings serializers' outline of the encode-defaults check for their first element. */
public final class BindingUtils {
    public static boolean shouldEncode(String outputName, CompositeEncoder output, String descName, SerialDescriptor desc, SerialDescriptor elementDesc) {
        return util.BindingUtils.checkShouldEncodeDefaults(outputName, output, descName, desc, elementDesc);
    }
}
