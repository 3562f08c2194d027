package app.ixverix.ayjw3kiv64841rvl7800p.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

object Contact {

    // WhatsApp number (international format, no +).
    const val WHATSAPP_NUMBER = "213555000000"

    const val BARIDI_RIP = "00799999001234567890"

    /**
     * Builds a `wa.me` deep-link with a pre-filled message.
     */
    fun whatsappUrl(message: String): String {
        // URLEncoder turns spaces into "+", and a literal "+" into "%2B", so only spaces change
        // here: "Hi there" becomes "Hi%20there".
        val encoded = URLEncoder.encode(message, "UTF-8").replace("+", "%20")
        return "https://wa.me/$WHATSAPP_NUMBER?text=$encoded"
    }

    fun openWhatsApp(context: Context, message: String) {
        // Any failure to open the link is swallowed; callers get no signal.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrl(message)))
            context.startActivity(intent)
        } catch (e: Throwable) {
            // No browser / handler available — nothing to do.
        }
    }
}
