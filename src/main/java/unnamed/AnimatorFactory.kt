package unnamed

import android.animation.Animator
import android.view.View

/**
 * Turns a single view into the animators applied to it, returned together.
 */
interface AnimatorFactory {

    /**
     * Create the animations based on the [view] provided.
     *
     * @param view the view you should animate.
     * @return an array of created animations.
     */
    fun createAnimators(view: View): Array<Animator>

}
