package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial name kept as the original fully qualified class name
@Serializable
@SerialName("app.ixverix.ayjw3kiv64841rvl7800p.data.MyOrderItem")
data class MyOrderItem(
    val productId: String = "",
    val name: String = "",
    val qty: Int = 1,
    val price: Int = 0,
)
