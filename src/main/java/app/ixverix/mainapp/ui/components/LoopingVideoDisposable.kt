/*
 * Cleanup returned from a Compose DisposableEffect for a looping video. On dispose it releases the
 * held MediaPlayer and ignores any error, then clears the player and ready states so later reads
 * see no player and not-ready.
 */
package app.ixverix.mainapp.ui.components

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LoopingVideoDisposable(
    private val scope: DisposableEffectScope,
    private val playerState: MutableState<MediaPlayer?>,
    private val readyState: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        try { playerState.value?.release() } catch (e: Throwable) {}
        playerState.value = null
        readyState.value = false
    }
}
