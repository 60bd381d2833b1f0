/*
 * Builds a kotlinx Json from an existing JsonConfiguration by copying each of its settings into
 * the public builder and attaching the given serializers module. Java callers see the function
 * through the LibraryJson class.
 */
@file:JvmName("LibraryJson")
@file:OptIn(ExperimentalSerializationApi::class)

package app.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/** The library's Json with the given configuration and module, through its public builder. */
fun libraryJson(configuration: JsonConfiguration, module: SerializersModule) = kotlinx.serialization.json.Json {
    // A setting left out of this copy keeps the builder's default instead of the configuration's
    // value, which is why every configuration field is assigned here.
    encodeDefaults = configuration.encodeDefaults; ignoreUnknownKeys = configuration.ignoreUnknownKeys; isLenient = configuration.isLenient
    allowStructuredMapKeys = configuration.allowStructuredMapKeys; prettyPrint = configuration.prettyPrint; explicitNulls = configuration.explicitNulls
    prettyPrintIndent = configuration.prettyPrintIndent; coerceInputValues = configuration.coerceInputValues
    useArrayPolymorphism = configuration.useArrayPolymorphism; classDiscriminator = configuration.classDiscriminator
    allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues; useAlternativeNames = configuration.useAlternativeNames
    namingStrategy = configuration.namingStrategy; decodeEnumsCaseInsensitive = configuration.decodeEnumsCaseInsensitive
    allowTrailingComma = configuration.allowTrailingComma; allowComments = configuration.allowComments
    classDiscriminatorMode = configuration.classDiscriminatorMode; serializersModule = module
}
