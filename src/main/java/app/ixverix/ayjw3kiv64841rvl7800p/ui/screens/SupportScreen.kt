/*
 * Builds a scrolling support screen in Jetpack Compose with a heading, five contact and link
 * cards, an FAQ heading, three expandable FAQ entries and a bottom spacer. SupportScreen gives
 * each card a lambda that takes a Context and starts an ACTION_VIEW intent. SupportCard reads the
 * Context from LocalContext and passes it to that lambda on tap, and it turns tapping off when no
 * lambda is given. Each FaqItem keeps its own expanded flag in saveable state, so entries open and
 * close independently and the composables share no state.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.ReportProblem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.CardBottom
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.DeepBg
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonLine

/**
 * The gradient modifier comes before statusBarsPadding, so the background also fills the area
 * behind the status bar while the list content starts below it.
 */
@Composable
fun SupportScreen() {
    // ── UI ────────────────────────────────────────────────────────────────────
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(DeepBg, Color(0xFF071B33))))
            .statusBarsPadding(),
        contentPadding   = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Items are laid out in declaration order, with 16dp of content padding around the list
        // and 12dp between neighbouring items.
        item { Text("Support & Help", style = MaterialTheme.typography.headlineSmall) }

        // WhatsApp
        item {
            // The trailing lambda is SupportCard's onClick. Uri.encode percent-escapes the
            // prefilled message, so its spaces and punctuation survive as the text query parameter
            // of the chat link.
            SupportCard(
                icon    = Icons.Default.Chat,
                title   = "WhatsApp Chat",
                value   = "Message ExampleWallet",
                accent  = Color(0xFF25D366),
            ) { context ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://wa.me/233XXXXXXXXX?text=${Uri.encode("Hello ExampleWallet Support, I need help with...")}"),
                    )
                )
            }
        }

        // Email
        item {
            // The subject in this mailto URI is written already percent-encoded, so it is not
            // passed through Uri.encode like the chat message above.
            SupportCard(
                icon    = Icons.Default.MailOutline,
                title   = "Email Support",
                value   = "support@examplewallet.example",
                accent  = Color(0xFF2196F3),
            ) { context ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@examplewallet.example?subject=ExampleWallet%20Support"))
                )
            }
        }

        // Help Center
        item {
            // The value shown on the card is display text only; the lambda opens the full https
            // URI, which includes the scheme.
            SupportCard(
                icon    = Icons.Default.Help,
                title   = "Help Center",
                value   = "examplewallet.example/help",
                accent  = NeonCyan,
            ) { context ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://examplewallet.example/help")))
            }
        }

        // Report Issue
        item {
            // With onClick set to null, SupportCard sets clickable(enabled = false), so this card
            // is drawn like the others but does not react to taps.
            SupportCard(
                icon    = Icons.Default.ReportProblem,
                title   = "Report an Issue",
                value   = "Submit a support ticket",
                accent  = Color(0xFFFFC107),
                onClick = null,
            )
        }

        // Privacy Policy
        item {
            // This card follows the same pattern as the Help Center card: it opens a fixed https
            // page through ACTION_VIEW.
            SupportCard(
                icon    = Icons.Default.PrivacyTip,
                title   = "Privacy Policy",
                value   = "How we protect your data",
                accent  = Color(0xFF8BC34A),
            ) { context ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://examplewallet.example/privacy_policy.html"))
                )
            }
        }

        // FAQ section heading
        item { Text("Frequently Asked Questions", style = MaterialTheme.typography.titleSmall) }

        // Each FaqItem call keeps its own rememberSaveable flag, which is tied to where the call
        // sits in the composition. Opening one question therefore leaves the others unchanged.
        item {
            FaqItem(
                question = "What is ExampleWallet?",
                answer = "ExampleWallet is a smart personal finance app for tracking expenses, managing loans, and getting AI-powered money insights in Ghanaian cedis.",
            )
        }

        item {
            FaqItem(
                question = "How is my data stored?",
                answer = "Your data is stored locally in your device's database. When cloud sync is enabled, it is securely synchronised to your Supabase project that only you can access.",
            )
        }

        item {
            FaqItem(
                question = "How do I delete my account?",
                answer = "Contact support@examplewallet.example and we will delete your account and all associated data within 30 days to meet GDPR requirements.",
            )
        }

        // This spacer adds 24dp of empty space after the last FAQ, on top of the list's 16dp
        // content padding.
        item { Spacer(Modifier.height(24.dp)) }
    }
}

// ── Card composable ───────────────────────────────────────────────────────────
@Composable
internal fun SupportCard(
    icon: ImageVector,
    title: String,
    value: String,
    accent: Color,
    onClick: ((Context) -> Unit)? = null,
) {
    // The Context is read here, during composition, because the click callback runs outside
    // composition and cannot read a CompositionLocal itself.
    val context = LocalContext.current
    // Modifier order matters here. clip comes before background, so the fill follows the 16dp
    // rounded corners. clickable comes before padding, so the whole card, padding included, is the
    // tap target. When onClick is null, the enabled check turns off both the tap and its ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBottom)
            .border(1.dp, NeonLine.copy(alpha = 0.5f), RoundedCornerShape(16.dp))
            .clickable(enabled = onClick != null) { onClick?.invoke(context) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon tile uses the same accent twice: at 15% alpha for the tile fill and at full
        // strength for the icon tint, so every card gets a matching tinted square.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(accent.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and read the title and value text instead.
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = accent)
        }
        Column {
            Text(title, style = MaterialTheme.typography.titleSmall, color = NeonLine)
            Text(value, style = MaterialTheme.typography.titleMedium)
        }
    }
}

// ── FAQ item composable ───────────────────────────────────────────────────────
@Composable
internal fun FaqItem(question: String, answer: String) {
    // Every entry starts collapsed. rememberSaveable keeps the flag across configuration changes
    // such as rotation, where a plain remember would reset it to false.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The clickable covers the whole card, so a tap anywhere, including on the answer text, flips
    // expanded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardBottom)
            .border(1.dp, NeonLine.copy(alpha = 0.4f), RoundedCornerShape(14.dp))
            .clickable { expanded = !expanded }
            .padding(14.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the question all the width the arrow does not use. A long question
            // then wraps instead of pushing the arrow off the row.
            Text(question, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            Text(if (expanded) "▲" else "▼", color = NeonCyan, style = MaterialTheme.typography.labelSmall)
        }
        // The answer and its 8dp spacer are only composed while expanded is true. The card's
        // height jumps between the two states with no animation.
        if (expanded) {
            Spacer(Modifier.height(8.dp))
            Text(answer, style = MaterialTheme.typography.bodyMedium, color = Color(0xFFBBD3EE))
        }
    }
}
