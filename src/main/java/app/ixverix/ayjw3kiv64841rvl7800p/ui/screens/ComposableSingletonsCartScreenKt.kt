/*
 * Each value is a composable lambda that draws a fixed icon or a fixed Arabic text. Because they
 * are vals on an object, each lambda is created once and every caller reuses that same instance.
 * Icon lambdas and label lambdas are separate values, so a caller pairs one of each for a field's
 * icon and label slots.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Chat
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PhoneIphone
import androidx.compose.material.icons.rounded.Tag
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan

// Shared, state-free composable lambdas used by the cart screen's buttons and text fields.
object ComposableSingletonsCartScreenKt {
    /**
     * The icon has a null content description, which Compose treats as decorative. Its meaning
     * comes from the label shown beside it.
     */
    internal val nameIcon: @Composable (() -> Unit) =
        @Composable { Icon(Icons.Rounded.Person, null, tint = NeonCyan) }

    /**
     * Label texts set no color or style of their own, so they take the styling of the slot they
     * are placed in.
     */
    internal val phoneLabel: @Composable (() -> Unit) =
        @Composable { Text("رقم الهاتف") }

    internal val phoneIcon: @Composable (() -> Unit) =
        @Composable { Icon(Icons.Rounded.PhoneIphone, null, tint = NeonCyan) }

    internal val gameIdLabel: @Composable (() -> Unit) =
        @Composable { Text("معرف اللاعب (ID)") }

    internal val gameIdIcon: @Composable (() -> Unit) =
        @Composable { Icon(Icons.Rounded.Tag, null, tint = NeonCyan) }

    internal val gameUsernameLabel: @Composable (() -> Unit) =
        @Composable { Text("اسم مستخدم اللعبة (البريد)") }

    /**
     * This draws the same icon as nameIcon.
     */
    internal val gameUsernameIcon: @Composable (() -> Unit) =
        @Composable { Icon(Icons.Rounded.Person, null, tint = NeonCyan) }

    internal val gamePasswordLabel: @Composable (() -> Unit) =
        @Composable { Text("كلمة سر اللعبة") }

    /**
     * The RowScope receiver lets this lambda be passed where row-scoped button content is
     * expected.
     */
    internal val doneButtonText: @Composable RowScope.() -> Unit =
        @Composable { Text("تم", color = NeonCyan, fontWeight = FontWeight.Bold) }

    internal val nameLabel: @Composable (() -> Unit) =
        @Composable { Text("الاسم الكامل") }

    /**
     * The icon is drawn at 18dp, then a 6dp spacer separates it from the text. The bold text uses
     * the same color value as the icon.
     */
    internal val whatsAppReceiptButtonContent: @Composable RowScope.() -> Unit =
        @Composable { Icon(Icons.Rounded.Chat, null, modifier = Modifier.size(18.dp), tint = Color(0xFF25D366)); Spacer(Modifier.width(6.dp)); Text("إرسال وصل الدفع عبر واتساب", color = Color(0xFF25D366), fontWeight = FontWeight.Bold) }
}
