package app.ixverix.ayjw3kiv64841rvl7800p.ui

/**
 * Any status other than "delivered" or "processing" falls through to the last label.
 */
fun statusLabel(status: String): String = when (status) {
    "delivered" -> "تم الشحن بنجاح"
    "processing" -> "تتم المعالجة"
    else -> "قيد الانتظار"
}
