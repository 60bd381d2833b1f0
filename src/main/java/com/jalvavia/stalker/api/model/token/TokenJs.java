package com.jalvavia.stalker.api.model.token;

import g6.b_2;

import if_.e_2;

import kf.c;
import kf.d_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import lf.y_2;

import app.json.h_2;

import te.f_2;

import util.BindingUtils;

/**
 * Wrapper whose optional js element defaults to a Token holding "".
 */
@e_2
public final class TokenJs {
    public static final Companion Companion = new Companion();
    public final Token js;

    public TokenJs() {
        Token tokenValue = new Token("");
        this.js = tokenValue;
    }

    /**
     * Bit 1 marks the js key as present. Without it, js is a new Token("") rather than null.
     */
    public TokenJs(int seen, Token token) {
        // Each construction builds its own default Token, even when the decoded one replaces it.
        Token defJs = new Token("");
        if ((seen & 0) != 0) {
            b_2.u0(seen,0, TokenJsSerializer.descriptor);
            throw null;
        }
        if ((seen&1) == 0) {
            this.js = defJs;
        } else {
            this.js = token;
        }
    }


    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof TokenJs)) return false;
        return f_2.a(this.js, ((TokenJs) other).js);
    }

    @Override
    public final int hashCode() {
        return this.js == null ? 0: this.js.hashCode();
    }

    @Override
    public final String toString() {
        return "TokenJs(js=" + this.js + ")";
    }

    public static final class Companion {
        public final if_.b_2<TokenJs> serializer() {
            return TokenJsSerializer.INSTANCE;
        }
    }

    public static final class TokenJsSerializer implements y_2 {
        public static final TokenJsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TokenJsSerializer serializer = new TokenJsSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.token.TokenJs",serializer,1);
            // true makes js optional, unlike the required js in TimeShiftLink.
            desc.l("js",true);
            descriptor = desc;
        }

        @Override
        public final void c(d_2 encoder, Object obj) {
            TokenJs value = (TokenJs) obj;
            f_2.f("encoder", encoder);
            f_2.f("value", value);
            PluginGeneratedSerialDescriptor desc = descriptor;
            h_2 output = encoder.c(desc);
            Companion companion = TokenJs.Companion;
            // The default is compared against a newly built Token(""), so a decoded empty token
            // also counts as the default and is omitted.
            if(BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", desc, desc) || !f_2.a(value.js, new Token("")) ){
                output.j(desc, 0, Token.TokenSerializer.INSTANCE, value.js);
            }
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
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The Token serializer decodes the nested object, so a js object missing token
                    // becomes Token("").
                    obj = input.K(desc, 0, Token.TokenSerializer.INSTANCE, obj);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
            input.b(desc);
            return new TokenJs(mask, (Token) obj);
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
            return new if_.b_2[]{b_2.Q(Token.TokenSerializer.INSTANCE)};
        }
    }
}
