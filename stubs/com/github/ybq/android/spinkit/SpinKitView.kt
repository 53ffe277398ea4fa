// Stand-in for the SpinKit loader view: a ProgressBar whose indeterminate drawable, one of the h1
// sprites, takes the loader colour.
package com.github.ybq.android.spinkit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import h1.Sprite

class SpinKitView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    /**
     * Ignores the layout's colour and style attributes, which SpinKit reads.
     */
    private var color = Color.WHITE

    fun setColor(color: Int) {
        this.color = color
        (indeterminateDrawable as? Sprite)?.setColor(color)
    }

    fun setIndeterminateDrawable(sprite: Sprite) {
        sprite.setColor(color)
        super.setIndeterminateDrawable(sprite)
    }
}
