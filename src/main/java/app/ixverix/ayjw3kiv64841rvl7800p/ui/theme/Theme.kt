package app.ixverix.ayjw3kiv64841rvl7800p.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Brand palette: dark backgrounds with neon blue / cyan / gold accents.
val DeepBg        = Color(0xFF02070F)
val DeepBg2       = Color(0xFF061B33)
val CardTop       = Color(0xFF0D2140)
val CardBottom    = Color(0xFF081527)
val NeonBlue      = Color(0xFF1CA9FF)
val NeonCyan      = Color(0xFF3FE0FF)
val NeonLine      = Color(0xFF27578F)
val Gold          = Color(0xFFFFC940)
val Red           = Color(0xFFFF4757)
val TextMain      = Color(0xFFEAF4FF)
val TextDim       = Color(0xFF93A9C6)

/**
 * Roles not set here, such as onTertiary and onError, keep the darkColorScheme defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary          = NeonBlue,
    onPrimary        = Color(0xFF001A31),
    secondary        = NeonCyan,
    onSecondary      = Color(0xFF001A31),
    tertiary         = Gold,
    background       = DeepBg,
    onBackground     = TextMain,
    surface          = CardBottom,
    onSurface        = TextMain,
    surfaceVariant   = CardTop,
    onSurfaceVariant = TextDim,
    error            = Red,
    outline          = NeonLine
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = DarkColorScheme,
        typography = dzTypography,
        shapes = dzShapes,
        content = content
    )
}
