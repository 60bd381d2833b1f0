package com.jalvavia.stalker.api.model.timeshift;

import g6.b_2;

import if_.e_2;

import kf.c;
import kf.d_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import lf.y_2;

import te.f_2;

/**
 * Wrapper whose single js element is required. Unlike Js, it has no no-argument constructor.
 */
@e_2
public final class TimeShiftLink {
    public static final Companion Companion = new Companion();
    public final Js js;

    // The js field is required, so its bit must be set in seen.
    public TimeShiftLink(int seen, Js js) {
        // Input without a js key leaves mask 0 and stops here, so js is not left null after
        // decoding.
        if (1 != (seen & 1)) {
            b_2.u0(seen, 1, TimeShiftLinkSerializer.descriptor);
            // Should the call above return, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.js = js;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof TimeShiftLink)) return false;
        TimeShiftLink that = (TimeShiftLink) other;
        return f_2.a(this.js,that.js);
    }

    @Override
    public final int hashCode() {
        return this.js == null? 0: this.js.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeShiftLink(js=" + this.js + ")";
    }

    public static final class Companion {
        public final if_.b_2<TimeShiftLink> serializer() {
            return TimeShiftLinkSerializer.INSTANCE;
        }
    }

    public static final class TimeShiftLinkSerializer implements y_2 {
        public static final TimeShiftLinkSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TimeShiftLinkSerializer serializer = new TimeShiftLinkSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.timeshift.TimeShiftLink", serializer, 1);
            // false makes js required. This is what the bit check in the constructor enforces.
            desc.l("js", false);
            descriptor = desc;
        }

        @Override
        public final void c(d_2 encoder, Object obj) {
            TimeShiftLink value = (TimeShiftLink) obj;
            f_2.f("encoder", encoder);
            f_2.f("value", value);
            PluginGeneratedSerialDescriptor desc = descriptor;
            kf.b_2 output = encoder.c(desc);
            Companion companion = TimeShiftLink.Companion;
            f_2.f("output", output);
            f_2.f("serialDesc", desc);
            // js has no default, so it is always written, with no encodeDefaults check.
            output.j(desc, 0, Js.JsSerializer.INSTANCE, value.js);
            output.b(desc);
        }

        @Override
        public final Object e(c decoder) {
            f_2.f("decoder", decoder);
            PluginGeneratedSerialDescriptor desc = descriptor;
            kf.a_2 input = decoder.c(desc);
            input.G();
            boolean reading = true;
            int mask = 0;
            Object obj = null;
            while (reading) {
                int index = input.j(desc);
                if (index != -1) {
                    // Only index 0 exists, so any other index is rejected.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    obj = input.K(desc, 0, Js.JsSerializer.INSTANCE, obj);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
            input.b(desc);
            return new TimeShiftLink(mask, (Js) obj);
        }

        @Override
        public final jf.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }

        @Override
        public final if_.b_2<?>[] d() {
            return new if_.b_2[]{b_2.Q(Js.JsSerializer.INSTANCE)};
        }
    }
}
