package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial name kept as the original fully qualified class name
@Serializable
@SerialName("app.ixverix.ayjw3kiv64841rvl7800p.data.OrderDetails")
data class OrderDetails(
    val gameId: String? = null,
    val device: String? = null,
    val gameUsername: String? = null,
    val gamePassword: String? = null,
)
