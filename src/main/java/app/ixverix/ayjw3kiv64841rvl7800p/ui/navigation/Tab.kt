package app.ixverix.ayjw3kiv64841rvl7800p.ui.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One bottom-bar entry: label is shown under the icon and doubles as its content description.
 */
data class Tab(val label: String, val icon: ImageVector)
