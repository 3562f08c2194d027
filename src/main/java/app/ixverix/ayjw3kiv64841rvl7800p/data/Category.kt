/*
 * Holds a category's identifier, display label and vector icon as one value.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import androidx.compose.ui.graphics.vector.ImageVector

data class Category(val id: String, val label: String, val icon: ImageVector)
