/*
 * Coroutine helpers that pace a hero carousel: startHeroProgress fills a progress value linearly
 * and holds the caller for the same time, and animateHeroText replays an eased text reveal, but
 * only for the current slide.
 */
package app.ixverix.mainapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fill runs in a child coroutine while the caller only waits, so with duration 5000 both the
 * 5-second linear fill and the 5000L ms delay end together; animateTo starts from the progress's
 * current value.
 */
internal suspend fun CoroutineScope.startHeroProgress(progress: Animatable<Float, AnimationVector1D>, duration: Int) {
    launch { animateHeroProgress(progress, duration) }
    delay(duration.toLong())
}

private suspend fun animateHeroProgress(progress: Animatable<Float, AnimationVector1D>, duration: Int) {
    progress.animateTo(1f, animationSpec = tween(duration, easing = LinearEasing))
}

/**
 * Snapping to 0f first makes every call replay the full 0-to-1 reveal over 800 ms; non-current
 * slides return at once.
 */
internal suspend fun animateHeroText(isCurrent: Boolean, textAnim: Animatable<Float, AnimationVector1D>) {
    if (!isCurrent) return
    textAnim.snapTo(0f)
    textAnim.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
}
