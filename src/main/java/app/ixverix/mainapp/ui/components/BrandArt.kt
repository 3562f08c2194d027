/*
 * Bundles a color list, a vector icon and a text label.
 */
package app.ixverix.mainapp.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class BrandArt(val colors: List<Color>, val icon: ImageVector, val label: String)
