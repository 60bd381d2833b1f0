@file:JvmName("LibraryJson")
@file:OptIn(ExperimentalSerializationApi::class)

package app.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/** The library's Json with the given configuration and module, through its public builder. */
fun libraryJson(c: JsonConfiguration, module: SerializersModule) = kotlinx.serialization.json.Json {
    encodeDefaults = c.encodeDefaults; ignoreUnknownKeys = c.ignoreUnknownKeys; isLenient = c.isLenient
    allowStructuredMapKeys = c.allowStructuredMapKeys; prettyPrint = c.prettyPrint; explicitNulls = c.explicitNulls
    prettyPrintIndent = c.prettyPrintIndent; coerceInputValues = c.coerceInputValues
    useArrayPolymorphism = c.useArrayPolymorphism; classDiscriminator = c.classDiscriminator
    allowSpecialFloatingPointValues = c.allowSpecialFloatingPointValues; useAlternativeNames = c.useAlternativeNames
    namingStrategy = c.namingStrategy; decodeEnumsCaseInsensitive = c.decodeEnumsCaseInsensitive
    allowTrailingComma = c.allowTrailingComma; allowComments = c.allowComments
    classDiscriminatorMode = c.classDiscriminatorMode; serializersModule = module
}
