package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan

// Shared, state-free composable lambdas used by the cart screen's buttons and text fields.
object ComposableSingletonsCartScreenKt {
    /**
     * The first argument is the group key that Compose uses to tell these lambdas apart, so each
     * one needs its own value. It need not match the number in the property name (for example,
     * 555452744 pairs with -555452744). Passing false marks the lambda as untracked, which only
     * holds while its body reads no state.
     */
    internal val lambda_1778854353: @Composable (() -> Unit) = composableLambdaInstance(
        1778854353, false,
        @Composable { Icon(Icons.Rounded.Person, null, tint = NeonCyan) }
    ) as @Composable () -> Unit

    internal val lambda_555452744: @Composable (() -> Unit) = composableLambdaInstance(
        -555452744, false,
        @Composable { Text("رقم الهاتف") }
    ) as @Composable () -> Unit

    internal val lambda_245478970: @Composable (() -> Unit) = composableLambdaInstance(
        245478970, false,
        @Composable { Icon(Icons.Rounded.PhoneIphone, null, tint = NeonCyan) }
    ) as @Composable () -> Unit

    internal val lambda_1171677676: @Composable (() -> Unit) = composableLambdaInstance(
        -1171677676, false,
        @Composable { Text("معرف اللاعب (ID)") }
    ) as @Composable () -> Unit

    internal val lambda_17286250: @Composable (() -> Unit) = composableLambdaInstance(
        -17286250, false,
        @Composable { Icon(Icons.Rounded.Tag, null, tint = NeonCyan) }
    ) as @Composable () -> Unit

    internal val lambda_537385539: @Composable (() -> Unit) = composableLambdaInstance(
        -537385539, false,
        @Composable { Text("اسم مستخدم اللعبة (البريد)") }
    ) as @Composable () -> Unit

    /**
     * This draws the same icon as lambda_1778854353 but keeps its own key, so the two stay
     * separate groups.
     */
    internal val lambda_731212479: @Composable (() -> Unit) = composableLambdaInstance(
        731212479, false,
        @Composable { Icon(Icons.Rounded.Person, null, tint = NeonCyan) }
    ) as @Composable () -> Unit

    internal val lambda_1528534310: @Composable (() -> Unit) = composableLambdaInstance(
        1528534310, false,
        @Composable { Text("كلمة سر اللعبة") }
    ) as @Composable () -> Unit

    /**
     * The RowScope receiver lets this be passed directly as a button's content slot. Receiver
     * lambdas are plain composable lambdas: Kotlin's cast to a function type checks the arity, and
     * composableLambdaInstance's result reports 2, so a cast to RowScope.() -> Unit fails.
     */
    internal val lambda_867781892: @Composable RowScope.() -> Unit =
        @Composable fun RowScope.() { androidx.compose.material3.Text("تم", color = app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold) }

    internal val lambda_2086400463: @Composable (() -> Unit) = composableLambdaInstance(
        2086400463, false,
        @Composable { Text("الاسم الكامل") }
    ) as @Composable () -> Unit

    /**
     * The icon and the text share one colour literal, so change both together to keep them
     * matching.
     */
    internal val lambda_175110399: @Composable RowScope.() -> Unit =
        @Composable fun RowScope.() { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Rounded.Chat, null, modifier = androidx.compose.ui.Modifier.size(18.dp), tint = androidx.compose.ui.graphics.Color(0xFF25D366)); androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(6.dp)); androidx.compose.material3.Text("إرسال وصل الدفع عبر واتساب", color = androidx.compose.ui.graphics.Color(0xFF25D366), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold) }
}
