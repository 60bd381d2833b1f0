/*
 * Maps the Xtream login answer's user_info and server_info objects. Every field is nullable, and
 * JvmField exposes them as plain fields to Java callers.
 */
package com.jalvavia.xstream.api.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Xtream login answer, stored as JSON under the "xstreamAuth" preference. */
@Serializable
class Auth(
    @SerialName("user_info") @JvmField val userInfo: UserInfo? = null,
    @SerialName("server_info") @JvmField val serverInfo: ServerInfo? = null,
)

@Serializable
class ServerInfo(@JvmField val url: String? = null, @JvmField val port: String? = null)

@Serializable
class UserInfo(@JvmField val username: String? = null, @JvmField val password: String? = null)
