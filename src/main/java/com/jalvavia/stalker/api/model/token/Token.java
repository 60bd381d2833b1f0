package com.jalvavia.stalker.api.model.token;

import g6.b_2;

import if_.e_2;

import kf.c;
import kf.d_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import lf.d1_2;
import lf.y_2;

import app.json.h_2;

import te.f_2;

import util.BindingUtils;

/**
 * Model for a single optional token string that defaults to "".
 */
@e_2
public final class Token {
    public static final Companion Companion = new Companion();
    public final String token;

    public Token() {
        this.token = "";
    }

    /**
     * Bit 1 marks the token key as present. When it is absent the token is "" rather than null.
     */
    public Token(int seen, String token) {
        if ((seen & 0) != 0) {
            b_2.u0(seen, 0, TokenSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
    }

    /**
     * Builds a Token directly. TokenJs uses it with "" for its default.
     */
    public Token(String token){
        this.token = token;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof Token)) return false;
        Token that = (Token) other;
        return f_2.a(this.token,that.token);
    }

    @Override
    public final int hashCode() {
        return this.token == null? 0 : this.token.hashCode();
    }

    @Override
    public final String toString() {
        return BindingUtils.concat("Token(token=", this.token, ")");
    }

    public static final class Companion {
        public final if_.b_2<Token> serializer() {
            return TokenSerializer.INSTANCE;
        }
    }

    public static final class TokenSerializer implements y_2 {
        public static final TokenSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TokenSerializer serializer = new TokenSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jalvavia.stalker.api.model.token.Token", serializer, 1);
            desc.l("token", true);
            descriptor = desc;
        }

        @Override
        public final void c(d_2 encoder, Object obj) {
            Token value = (Token) obj;
            f_2.f("encoder", encoder);
            f_2.f("value", value);
            PluginGeneratedSerialDescriptor desc = descriptor;
            h_2 output = encoder.c(desc);
            Companion companion = Token.Companion;
            // The token key is left out when it is "", unless defaults are to be encoded.
            if (BindingUtils.checkShouldEncodeDefaults("output", output, "serialDesc", desc, desc) || !f_2.a(value.token, "")) {
                output.j(desc, 0, d1_2.a, value.token);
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
                    // Only index 0 is declared, so any other index is rejected.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The value read so far is passed back in, so a repeated token key is handed
                    // its earlier value.
                    obj = input.K(desc, 0, d1_2.a, obj);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
            input.b(desc);
            return new Token(mask, (String) obj);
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
            return new if_.b_2[]{b_2.Q(d1_2.a)};
        }
    }
}
