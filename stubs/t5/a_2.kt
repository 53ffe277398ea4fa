// Stand-in for the shrunk build's analytics engagement event: h its type, i the dismiss type's
// number; f() gives its bytes.
package t5

import java.nio.ByteBuffer

class a_2 : t6.k_2() {
    @JvmField
    var h = 0

    @JvmField
    var i = 0

    override fun s(visitor: t6.k_2.h_2, other: t6.k_2) {
        h = visitor.mergeField(h, (other as a_2).h, 0)
        i = visitor.mergeField(i, other.i, 0)
    }

    override fun e() = t6.k_2.b_2(this)

    fun f(): ByteArray = ByteBuffer.allocate(8).putInt(h).putInt(i).array()

    companion object {
        @JvmField
        val p = a_2()
    }
}
