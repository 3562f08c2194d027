/*
 * Serializable reply carrying one ok flag, which decodes as false when the field is absent.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryVerifyResponse(val ok: Boolean = false)
