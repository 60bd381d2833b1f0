/*
 * Pins down how the portal's EPG, timeshift link and token models behave under the app's shared
 * json instance: which keys are required, which defaults fill absent ones, and that encoding
 * leaves out fields still at their defaults. Each test decodes portal-shaped answers or encodes
 * model objects and compares exact strings, so the field order of the encoded text is checked too.
 */
package com.jalvavia.stalker.api.model;

import static com.jalvavia.extension.SharedPrefExtensionKt.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.jalvavia.stalker.api.model.epg.Epg;
import com.jalvavia.stalker.api.model.epg.EpgContentDetail;
import com.jalvavia.stalker.api.model.timeshift.Js;
import com.jalvavia.stalker.api.model.timeshift.TimeShiftLink;
import com.jalvavia.stalker.api.model.token.Token;
import com.jalvavia.stalker.api.model.token.TokenJs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

import org.junit.Test;

public class StalkerModelsTest {
    private final KSerializer<Epg> epg = Epg.Companion.serializer();
    private final KSerializer<TimeShiftLink> link = TimeShiftLink.Companion.serializer();
    private final KSerializer<TokenJs> tokenJs = TokenJs.Companion.serializer();

    @Test
    public void epgAnswerDecodesWithDefaultsAndEncodesOnlyWhatDiffers() {
        String answer = """
                {"js":{"data":[{"id":"7","name":"News","ch_id":"3","start_timestamp":1706742000,"mark_archive":1,"descr":null}]}}""";
        EpgContentDetail entry = json.decodeFromString(epg, answer).js.data.get(0);
        assertEquals("News", entry.name);
        assertEquals(Integer.valueOf(1706742000), entry.startTimestamp);
        // duration and time are absent from the answer and take 0 and the empty string.
        assertEquals(Integer.valueOf(0), entry.duration);
        assertEquals("", entry.time);
        assertNull(entry.descr);
        // Only fields holding non-default values come back, in the model's own order rather than
        // the answer's; descr is written as an explicit null, so null is not its default.
        assertEquals("""
                {"js":{"data":[{"mark_archive":1,"start_timestamp":1706742000,"descr":null,"ch_id":"3","name":"News","id":"7"}]}}""",
                json.encodeToString(epg, json.decodeFromString(epg, answer)));
        // An empty epg Js encodes as an empty object: none of its fields is written while at its
        // default.
        assertEquals("{\"js\":{}}", json.encodeToString(epg, new Epg(new com.jalvavia.stalker.api.model.epg.Js())));
    }

    @Test
    public void requiredJsKeyIsEnforcedButMayBeNull() {
        // js has no default in Epg or TimeShiftLink, so leaving the key out fails, while an
        // explicit null decodes and encodes as it stands.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(epg, "{}"));
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(link, "{}"));
        assertNull(json.decodeFromString(link, "{\"js\":null}").js);
        assertEquals("{\"js\":null}", json.encodeToString(link, new TimeShiftLink(1, null)));
    }

    @Test
    public void timeshiftLinkKeepsGivenFieldsAndDefaultsTheRest() {
        Js js = json.decodeFromString(link, "{\"js\":{\"cmd\":\"ffmpeg http://127.0.0.1/a\",\"id\":5}}").js;
        assertEquals("ffmpeg http://127.0.0.1/a", js.cmd);
        assertEquals(Integer.valueOf(5), js.id);
        assertEquals(Integer.valueOf(0), js.load);
        assertEquals("", js.storageId);
        // Only id and cmd are written; load and storageId keep their defaults and are left out.
        assertEquals("{\"js\":{\"id\":5,\"cmd\":\"ffmpeg http://127.0.0.1/a\"}}", json.encodeToString(link, new TimeShiftLink(1, js)));
        assertEquals("{\"js\":{}}", json.encodeToString(link, new TimeShiftLink(1, new Js())));
    }

    @Test
    public void tokenDefaultsToEmptyAndIsLeftOutWhenEmpty() {
        assertEquals("abc", json.decodeFromString(tokenJs, "{\"js\":{\"token\":\"abc\"}}").js.token);
        // Unlike the others, TokenJs defaults js: an absent key and an empty object both give a
        // Token with an empty token.
        assertEquals(new Token(""), json.decodeFromString(tokenJs, "{}").js);
        assertEquals(new Token(""), json.decodeFromString(tokenJs, "{\"js\":{}}").js);
        // A Token holding the empty string equals the default, so the js key is dropped entirely.
        assertEquals("{}", json.encodeToString(tokenJs, new TokenJs(1, new Token(""))));
        assertEquals("{\"js\":{\"token\":\"abc\"}}", json.encodeToString(tokenJs, new TokenJs(1, new Token("abc"))));
    }
}
