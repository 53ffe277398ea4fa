// Stand-in for the shrunk build's drawable lookup: hands on to AppCompatResources.
package f

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object a_2 {
    fun b(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
