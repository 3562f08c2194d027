/*
 * Serializable status response whose code and status both default to null when absent from the
 * input.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusResponse(
    val code: String? = null,
    val status: String? = null
)
