/*
 * Exercises the app's JSON helpers with two small serializable classes. The default format's round
 * trip and trailing-input check are tested. A module-backed format is checked for polymorphic
 * encoding and for refusing a class whose property clashes with the discriminator. The tests also
 * cover the JsonArray and JsonNull serializers, including their refusal to run under a non-JSON
 * encoder, and JsonLiteral's quoting, equality and hashing. Finally, LazyDescriptor must build its
 * real descriptor only once, on first need.
 */
package app.json

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.serialization.json.Json as LibraryJson

/**
 * number defaults to 0, so the default format leaves it out when it equals the default.
 */
@Serializable
data class Channel(val name: String, val number: Int = 0)

/**
 * Its only property is named "type", the same key the JSON format uses as its class discriminator.
 */
@Serializable
data class Typed(val type: String)

class AppJsonTest {
    @Test
    fun defaultFormatRoundTripsAndRefusesTrailingInput() {
        val json = Json.Default
        // number is 0, the default, so only name is written.
        assertEquals("""{"name":"News"}""", json.encodeToString(Channel.serializer(), Channel("News")))
        assertEquals(Channel("News", 7), json.decodeFromString(Channel.serializer(), """{"name":"News","number":7}"""))
        // Anything after the complete object, here " x", is an error rather than being ignored.
        val e = assertThrows(SerializationException::class.java) { json.decodeFromString(Channel.serializer(), """{"name":"a"} x""") }
        assertTrue(e.message, e.message!!.contains("Expected EOF after parsing, but had x instead"))
    }

    @Test
    fun moduleFormatUsesItsModuleAndRejectsADiscriminatorClash() {
        val module = SerializersModule { polymorphic(Any::class) { subclass(Channel::class) } }
        // Built from the library's default configuration plus the module that registers Channel
        // under Any.
        val json = ModuleJson(LibraryJson.Default.configuration, module)
        // The discriminator comes first and holds the serial name, followed by the object's own
        // fields.
        assertEquals("""{"type":"app.json.Channel","name":"News"}""",
            json.encodeToString(PolymorphicSerializer(Any::class), Channel("News")))
        val clash = SerializersModule { polymorphic(Any::class) { subclass(Typed::class) } }
        // Registering Typed is refused while the format is being built, because its "type" field
        // would collide with the discriminator.
        val e = assertThrows(IllegalArgumentException::class.java) { ModuleJson(LibraryJson.Default.configuration, clash) }
        assertTrue(e.message, e.message!!.contains("conflicts with JSON class discriminator"))
    }

    @Test
    fun arrayAndNullSerializers() {
        val json = LibraryJson.Default
        val array = JsonArray(listOf(JsonPrimitive(1), JsonNull, JsonPrimitive("a")))
        // Output is compact, while decoding accepts the spaced form and gives an equal array back.
        assertEquals("""[1,null,"a"]""", json.encodeToString(JsonArraySerializer.SERIALIZER, array))
        assertEquals(array, json.decodeFromString(JsonArraySerializer.SERIALIZER, """[1, null, "a"]"""))
        assertEquals("kotlinx.serialization.json.JsonArray", JsonArraySerializer.DESCRIPTOR.serialName)
        assertEquals("null", json.encodeToString(JsonNullSerializer.SERIALIZER, JsonNull))
        assertEquals(JsonNull, json.decodeFromString(JsonNullSerializer.SERIALIZER, "null"))
        // A non-null value such as 1 is not accepted as JsonNull.
        assertThrows(SerializationException::class.java) { json.decodeFromString(JsonNullSerializer.SERIALIZER, "1") }
        // JsonElement serializers only run under a JSON format.
        val notJson = object : AbstractEncoder() { override val serializersModule = EmptySerializersModule() }
        assertThrows(IllegalStateException::class.java) { JsonNullSerializer.SERIALIZER.serialize(notJson, JsonNull) }
    }

    @Test
    fun literalQuotingAndEquality() {
        // A string literal is wrapped in quotes and its inner quote is escaped.
        assertEquals("\"a\\\"b\"", JsonLiteral("a\"b", true).toString())
        assertEquals("42", JsonLiteral(42, false).toString())
        // Equality and hash use the content text and the quoted flag, so 42 and "42" unquoted
        // match, while quoting alone makes two literals differ.
        assertEquals(JsonLiteral(42, false), JsonLiteral("42", false))
        assertEquals(JsonLiteral(42, false).hashCode(), JsonLiteral("42", false).hashCode())
        assertNotEquals(JsonLiteral("42", true), JsonLiteral("42", false))
    }

    @Test
    fun lazyDescriptorBuildsOnceOnFirstForwardedCall() {
        // Counts how many times the descriptor factory runs.
        var built = 0
        val lazy = LazyDescriptor { built++; Channel.serializer().descriptor }
        // isNullable is answered without building, since built is still 0.
        assertEquals(false, lazy.isNullable)
        assertEquals(0, built)
        assertEquals("app.json.Channel", lazy.serialName)
        // Index 1 is number; index 0 is name, whose descriptor is String's, as the last line
        // checks.
        assertEquals(1, lazy.getElementIndex("number"))
        assertEquals(1, built)
        assertEquals(String.serializer().descriptor, lazy.getElementDescriptor(0))
    }
}
