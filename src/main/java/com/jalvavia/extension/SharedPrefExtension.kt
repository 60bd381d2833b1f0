/*
 * Gives every part of the app the same private preferences file, named after the package, and one
 * Json with default settings for reading stored values back with fromJson.
 */
@file:JvmName("SharedPrefExtensionKt")

package com.jalvavia.extension

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** The app's preferences: profile ("portalUrl"), settings ("appConfig") and the like, as JSON strings. */
fun Context.prefs(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/** The one JSON format of the app's stored settings and models. */
@JvmField
val json: Json = Json.Default

inline fun <reified T> String.fromJson(): T = json.decodeFromString(this)
