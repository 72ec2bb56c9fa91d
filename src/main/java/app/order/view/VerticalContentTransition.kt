package app.order.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

// Transition Compose partagée par l'animation de contenu de l'écran de commande.
internal object VerticalContentTransition : (
    AnimatedContentTransitionScope<Boolean>
) -> ContentTransform {
    /**
     * The Boolean target state picks the direction, and the two branches mirror each other.
     */
    override fun invoke(
        transitionScope: AnimatedContentTransitionScope<Boolean>
    ): ContentTransform = transitionScope.run {
        (
            // L'animation vers l'avant/le bas glisse la nouvelle page depuis le bas vers le haut.
            // L'animation vers l'arrière/le haut glisse la nouvelle page depuis le haut vers le bas.
            if (transitionScope.targetState) {
                // True: the new page enters from a full height below (offset it), and the old page
                // leaves upward (-it).
                slideInVertically { it } + fadeIn() togetherWith
                    slideOutVertically { -it } + fadeOut()
            } else {
                // False reverses both offsets, so going back looks like the forward move undone.
                slideInVertically { -it } + fadeIn() togetherWith
                    slideOutVertically { it } + fadeOut()
            }
        ) using SizeTransform(clip = true)
    }
}
