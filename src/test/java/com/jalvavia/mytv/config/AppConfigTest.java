/*
 * Pins the JSON form of AppConfig under the shared json instance. Default values are left out on
 * encode and missing keys fall back to defaults on decode, so only the changed fields of the
 * nested TvConfig appear in the text. Unknown keys and unknown enum names fail with
 * SerializationException.
 */
package com.jalvavia.mytv.config;

import static com.jalvavia.extension.SharedPrefExtensionKt.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import org.junit.Test;

public class AppConfigTest {
    private final KSerializer<AppConfig> serializer = AppConfig.Companion.serializer();

    @Test
    public void defaultsAreLeftOutAndAbsentKeysDecodeToDefaults() {
        assertEquals("{}", json.encodeToString(serializer, new AppConfig()));
        assertEquals(new AppConfig(), json.decodeFromString(serializer, "{}"));
        // An empty nested object must also decode to the full default, so TvConfig's fields have
        // defaults of their own.
        assertEquals(new AppConfig(), json.decodeFromString(serializer, "{\"tvConfig\":{}}"));
    }

    @Test
    public void changedFieldsAreWrittenAndReadBack() {
        AppConfig vlc = new AppConfig(new TvConfig(PlayerType.VLC_PLAYER, TvMenuType.MODERN));
        // Only player differs from the default, so menuType is left out. The classic case below is
        // the mirror image, where the EXO_PLAYER player is the one omitted.
        String vlcJson = "{\"tvConfig\":{\"player\":\"VLC_PLAYER\"}}";
        assertEquals(vlcJson, json.encodeToString(serializer, vlc));
        assertEquals(vlc, json.decodeFromString(serializer, vlcJson));
        AppConfig classic = new AppConfig(new TvConfig(PlayerType.EXO_PLAYER, TvMenuType.CLASSIC));
        String classicJson = "{\"tvConfig\":{\"menuType\":\"CLASSIC\"}}";
        assertEquals(classicJson, json.encodeToString(serializer, classic));
        assertEquals(classic, json.decodeFromString(serializer, classicJson));
    }

    @Test
    public void unknownKeysAndValuesAreRefused() {
        assertThrows(SerializationException.class, () -> json.decodeFromString(serializer, "{\"theme\":1}"));
        // A player name outside PlayerType is refused, not mapped to a default.
        assertThrows(SerializationException.class,
                () -> json.decodeFromString(serializer, "{\"tvConfig\":{\"player\":\"MX_PLAYER\"}}"));
    }
}
