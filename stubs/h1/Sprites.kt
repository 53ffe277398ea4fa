// Stand-ins for the SpinKit loader's twelve sprites: each a still, solid shape of its own, drawn in
// the loader colour, in place of the animation.
package h1

import android.graphics.drawable.GradientDrawable

/**
 * Unlike SpinKit's Sprite, this is not Animatable and never moves.
 */
open class Sprite(shape: Int, width: Int, height: Int, corner: Float = 0f) : GradientDrawable() {
    init {
        this.shape = shape
        cornerRadius = corner
        setSize(width, height)
    }
}

class a_2 : Sprite(GradientDrawable.OVAL, 64, 64)
class b_2 : Sprite(GradientDrawable.OVAL, 48, 48)
class c_2 : Sprite(GradientDrawable.RECTANGLE, 64, 64)
class d_2 : Sprite(GradientDrawable.OVAL, 64, 40)
class e_2 : Sprite(GradientDrawable.OVAL, 40, 64)
class f_2 : Sprite(GradientDrawable.RECTANGLE, 48, 48, 8f)
class i_2 : Sprite(GradientDrawable.OVAL, 32, 32)
class k_2 : Sprite(GradientDrawable.RECTANGLE, 64, 64, 32f)
class l_2 : Sprite(GradientDrawable.RECTANGLE, 48, 48)
class m_2 : Sprite(GradientDrawable.RECTANGLE, 64, 24, 12f)
class n_2 : Sprite(GradientDrawable.RECTANGLE, 32, 32)
class o_2 : Sprite(GradientDrawable.RECTANGLE, 24, 64)
