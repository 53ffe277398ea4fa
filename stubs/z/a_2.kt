// Stand-in for the shrunk build's colour lookup: hands on to ContextCompat.
package z

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    fun b(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
