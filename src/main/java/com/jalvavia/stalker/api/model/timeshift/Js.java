package com.jalvavia.stalker.api.model.timeshift;

import g6.b_2;

import if_.e_2;

import kf.c;
import kf.d_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import lf.d1_2;
import lf.f0_2;
import lf.y_2;

import app.json.h_2;

import te.f_2;

import text.StringBuilderHelper;

import util.BindingUtils;

/**
 * Model for the timeshift js payload. Every field is optional and defaults to 0 or "", matching
 * the no-argument constructor.
 */
@e_2
public final class Js {
    public static final Companion Companion = new Companion();
    public final Integer load;
    public final String storageId;
    public final String toFile;
    public final Integer id;
    public final String cmd;
    public final String error;
    public final String downloadCmd;

    public Js() {
        this.load = 0;
        this.storageId = "";
        this.toFile = "";
        this.id = 0;
        this.cmd = "";
        this.error = "";
        this.downloadCmd = "";
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public Js(int seen, Integer load, Integer id, String storageId, String toFile, String cmd, String error, String downloadCmd) {
        Integer defaultInt = 0;
        // The required-field mask here is 0, so a missing key never stops construction. It only
        // leads to the default below.
        if ((seen & 0) != 0) {
            b_2.u0(seen, 0, JsSerializer.descriptor);
            throw null;
        }
        int loadMask = seen & 1;
        String defaultString = "";
        if (loadMask == 0) {
            this.load = defaultInt;
        } else {
            this.load = load;
        }
        if ((seen & 2) == 0) {
            this.storageId = defaultString;
        } else {
            this.storageId = storageId;
        }
        if ((seen & 4) == 0) {
            this.toFile = defaultString;
        } else {
            this.toFile = toFile;
        }
        if ((seen & 8) == 0) {
            this.id = defaultInt;
        } else {
            this.id = id;
        }
        if ((seen & 16) == 0) {
            this.cmd = defaultString;
        } else {
            this.cmd = cmd;
        }
        if ((seen & 32) == 0) {
            this.error = defaultString;
        } else {
            this.error = error;
        }
        if ((seen & 64) == 0) {
            this.downloadCmd = defaultString;
        } else {
            this.downloadCmd = downloadCmd;
        }
    }

    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof Js)) return false;
        Js that = (Js) other;
        return f_2.a(this.load,that.load) & f_2.a(this.storageId,that.storageId) & f_2.a(this.toFile,that.toFile) & f_2.a(this.id,that.id) & f_2.a(this.cmd,that.cmd) & f_2.a(this.error,that.error) & f_2.a(this.downloadCmd,that.downloadCmd);
    }

    @Override
    public final int hashCode() {
        int nullHash = 0;
        int hc = ((((((this.load == null ? 0 : this.load.hashCode()) * 31 + (this.storageId == null? 0:this.storageId.hashCode())) * 31 + (this.toFile == null? 0:this.toFile.hashCode())) * 31 + (this.id == null ? 0:this.id.hashCode())) * 31 + (this.cmd == null ? 0:this.cmd.hashCode())) * 31 + (this.error == null ? 0:this.error.hashCode())) * 31 + (this.downloadCmd == null ? nullHash:this.downloadCmd.hashCode());
        return hc;
    }

    @Override
    public final String toString() {
        Integer load = this.load;
        String storageId = this.storageId;
        String toFile = this.toFile;
        Integer id = this.id;
        String cmd = this.cmd;
        String error = this.error;
        String downloadCmd = this.downloadCmd;
        StringBuilder builder = new StringBuilder();
        builder.append("Js(load=");
        builder.append(load);
        builder.append(", storageId=");
        builder.append(storageId);
        builder.append(", toFile=");
        StringBuilderHelper.appendStringAndInt(builder, toFile, ", id=", id, ", cmd=");
        StringBuilderHelper.appendStrings(builder, cmd, ", error=", error, ", downloadCmd=");
        return BindingUtils.appendLast(builder,downloadCmd,")");
    }

    public static final class Companion {
        public final if_.b_2<Js> serializer() {
            return JsSerializer.INSTANCE;
        }
    }

    public static final class JsSerializer implements y_2 {
        public static final JsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            JsSerializer serializer = new JsSerializer();
            INSTANCE = serializer;
            // The element count of 7 must match the seven l() calls below. Each call's position is
            // the index that the encoder, the decoder and d() use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.timeshift.Js", serializer,7);
            // These strings are the wire keys, so storage_id, to_file and download_cmd differ from
            // the Java field names. Every element passes true, so any key may be absent; the
            // constructor then fills in 0 or "".
            desc.l("load", true);
            desc.l("storage_id", true);
            desc.l("to_file", true);
            desc.l("id", true);
            desc.l("cmd", true);
            desc.l("error", true);
            desc.l("download_cmd", true);
            descriptor = desc;
        }

        @Override
        public final void c(d_2 encoder, Object obj) {
            Js value = (Js) obj;
            f_2.f("encoder", encoder);
            f_2.f("value", value);
            PluginGeneratedSerialDescriptor desc = descriptor;
            h_2 output = encoder.c(desc);
            Companion companion = Js.Companion;
            boolean encodeDefaults = BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", desc, desc);
            // A field is written only when defaults are to be encoded or its value is not the
            // default. With both off, Js() encodes as an empty object.
            if (encodeDefaults || !f_2.a(value.load, 0)) {
                output.j(desc, 0, f0_2.a, value.load);
            }
            if (output.f(desc) || !f_2.a(value.storageId, "")) {
                output.j(desc, 1, d1_2.a, value.storageId);
            }
            if (output.f(desc) || !f_2.a(value.toFile, "")) {
                output.j(desc, 2, d1_2.a, value.toFile);
            }
            if (output.f(desc) || !f_2.a(value.id, 0)) {
                output.j(desc, 3, f0_2.a, value.id);
            }
            if (output.f(desc) || !f_2.a(value.cmd, "")) {
                output.j(desc, 4, d1_2.a, value.cmd);
            }
            if (output.f(desc) || !f_2.a(value.error, "")) {
                output.j(desc, 5, d1_2.a, value.error);
            }
            if (output.f(desc) || !f_2.a(value.downloadCmd, "")) {
                output.j(desc, 6, d1_2.a, value.downloadCmd);
            }
            output.b(desc);
        }

        @Override
        public final Object e(c decoder) {
            f_2.f("decoder", decoder);
            PluginGeneratedSerialDescriptor desc = descriptor;
            kf.a_2 input = decoder.c(desc);
            input.G();

            // Collects one bit per key read, using the same layout the constructor tests. For
            // example, input with only id and cmd gives 8|16 = 24, and every other field takes its
            // default.
            int mask = 0;
            boolean reading = true;

            Integer load = null;
            Object error = null;
            String downloadCmd = null;
            Integer id = null;
            Object toFile = null;
            Object cmd = null;
            Object storageId = null;

            while (reading) {
                // A return of -1 ends the object. Any index outside 0..6 is rejected rather than
                // skipped.
                int index = input.j(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back in, so a repeated key is handed its
                        // earlier value.
                        load = (Integer) input.K(desc, 0, f0_2.a, load);
                        mask |= 1;
                        break;
                    case 1:
                        storageId = input.K(desc, 1, d1_2.a, storageId);
                        mask |= 2;
                        break;
                    case 2:
                        toFile = input.K(desc, 2, d1_2.a, toFile);
                        mask |= 4;
                        break;
                    case 3:
                        id = (Integer) input.K(desc, 3, f0_2.a, id);
                        mask |= 8;
                        break;
                    case 4:
                        cmd = input.K(desc, 4, d1_2.a, cmd);
                        mask |= 16;
                        break;
                    case 5:
                        error = input.K(desc, 5, d1_2.a, error);
                        mask |= 0x20;
                        break;
                    case 6:
                        downloadCmd = (String) input.K(desc, 6, d1_2.a, downloadCmd);
                        mask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(desc);
            // The argument order follows the constructor (mask, load, id, storageId, ...), not the
            // descriptor order.
            return new Js(mask, load, id, (String) storageId, (String) toFile, (String) cmd, (String) error, downloadCmd);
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
            // Element serializers in descriptor index order, one per key. This order must stay
            // aligned with the l() calls.
            if_.b_2[] serializers = new if_.b_2[7];

            serializers[0] = b_2.Q(f0_2.a);
            serializers[1] = b_2.Q(d1_2.a);
            serializers[2] = b_2.Q(d1_2.a);
            serializers[3] = b_2.Q(f0_2.a);
            serializers[4] = b_2.Q(d1_2.a);
            serializers[5] = b_2.Q(d1_2.a);
            serializers[6] = b_2.Q(d1_2.a);
            return serializers;
        }
    }
}
