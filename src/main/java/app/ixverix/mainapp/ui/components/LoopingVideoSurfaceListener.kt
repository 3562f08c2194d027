/*
 * Plays a raw video resource muted and looping on a TextureView. A MediaPlayer is built once the
 * surface texture is available and published through playerState, and readyState turns true after
 * asynchronous preparation. centerCrop is rerun with the view and the video size whenever the
 * video or view size changes. onSurfaceTextureDestroyed releases the player and Surface and resets
 * both states.
 */
package app.ixverix.mainapp.ui.components

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.compose.runtime.MutableState

class LoopingVideoSurfaceListener(
    private val view: TextureView,
    private val context: Context,
    private val rawRes: Int,
    private val readyState: MutableState<Boolean>,
    private val playerState: MutableState<MediaPlayer?>,
) : TextureView.SurfaceTextureListener {
    /**
     * Kept so it can be released after the player when the texture is destroyed.
     */
    private var surface: Surface? = null

    override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
        try {
            val mp = MediaPlayer()
            // The android.resource URI points at rawRes inside this app's own package.
            mp.setDataSource(context, Uri.parse("android.resource://${context.packageName}/$rawRes"))
            surface = Surface(st)
            mp.setSurface(surface)
            mp.isLooping = true
            // Zero volume on both channels mutes playback.
            mp.setVolume(0f, 0f)
            mp.setOnVideoSizeChangedListener { _, vw, vh -> centerCrop(view, vw, vh) }
            // Video dimensions are known by this point, so the crop uses the real size before
            // playback starts.
            mp.setOnPreparedListener {
                readyState.value = true
                centerCrop(view, it.videoWidth, it.videoHeight)
                it.start()
            }
            // prepareAsync returns at once and reports readiness through the prepared listener.
            mp.prepareAsync()
            playerState.value = mp
        } catch (e: Throwable) { }
    }
    /**
     * Reuses the current video size; before a player exists this does nothing.
     */
    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {
        playerState.value?.let { centerCrop(view, it.videoWidth, it.videoHeight) }
    }
    /**
     * The player is released first so it stops drawing into the texture, then its Surface.
     * Returning true lets TextureView release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        try { playerState.value?.release() } catch (e: Throwable) {}
        playerState.value = null
        surface?.release()
        surface = null
        readyState.value = false
        return true
    }
    override fun onSurfaceTextureUpdated(st: SurfaceTexture) { /* no-op */ }
}
