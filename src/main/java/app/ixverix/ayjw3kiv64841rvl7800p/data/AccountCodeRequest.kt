package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

/**
 * Wire model for sending the account code of a placed order.
 */
@Serializable
data class AccountCodeRequest(
    val orderCode: String,
    val accountCode: String,
)
