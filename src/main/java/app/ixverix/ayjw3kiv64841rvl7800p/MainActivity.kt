package app.ixverix.ayjw3kiv64841rvl7800p

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ixverix.ayjw3kiv64841rvl7800p.data.AUTH_CALLBACK
import app.ixverix.ayjw3kiv64841rvl7800p.ui.navigation.AppNavigation
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.AppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAuthCallback(intent)
        setContent { AppTheme { AppNavigation() } }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAuthCallback(intent)
    }

    // The sign-in callback link (app.ixverix.ayjw3kiv64841rvl7800p://auth?...) goes to the auth
    // client, whose pending callback the view model collects.
    private fun handleAuthCallback(intent: Intent?) {
        val link = intent?.data ?: return
        if ("${link.scheme}://${link.host}" == AUTH_CALLBACK) {
            (application as StoreApp).auth.pendingCallback.value = link.toString()
        }
    }
}
