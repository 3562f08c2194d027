/*
 * Asks the repository for an order's status and reports true only for exactly "delivered".
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui

import app.ixverix.ayjw3kiv64841rvl7800p.data.StoreRepository

suspend fun checkOrderDelivered(repository: StoreRepository, orderCode: String, onResult: (Boolean) -> Unit) {
    onResult(repository.orderStatus(orderCode) == "delivered")
}
