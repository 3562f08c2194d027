package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

/**
 * Wire model for verifying a delivery code.
 */
@Serializable
data class DeliveryVerifyRequest(
    val code: String,
    val deliveryCode: String,
)
