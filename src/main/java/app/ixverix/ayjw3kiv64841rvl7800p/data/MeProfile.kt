/*
 * Serializable user profile record; every field has a default, so decoding tolerates missing keys.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class MeProfile(
    val id: String = "",
    val email: String? = null,
    val fullName: String = "",
    val phone: String = "",
    val isAdmin: Boolean = false,
)
