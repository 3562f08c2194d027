/*
 * Serializable contact record; name and phone default to empty strings.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val name: String = "",
    val phone: String = "",
)
