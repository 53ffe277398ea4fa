// Stand-in for the analytics engagement logger (the analytics service is not rebuilt): it keeps the
// events it is sent.
package a1

class r_2 {
    @JvmField
    val sent = ArrayList<ByteArray>()

    fun n(bytes: ByteArray) {
        sent.add(bytes)
    }
}
