/*
 * Serializable response with one required code string, so decoding fails when that field is
 * missing.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class OrderResponse(
    val code: String
)
