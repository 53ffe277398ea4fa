// Stand-in for the shrunk build's protobuf-lite message base: messages merge field by field, and a
// builder copies its message before the first write after a build, so built messages never change.
package t6

abstract class k_2 : Cloneable {
    /** Merges the other message into this one, each field as the visitor says. */
    abstract fun s(visitor: h_2, other: k_2)

    /** A builder that starts from this message. */
    abstract fun e(): b_2

    public override fun clone(): k_2 = super.clone() as k_2

    open class b_2(@JvmField var e: k_2) {
        private var built = true

        fun l() {
            if (built) {
                // Object.clone is shallow, so map fields stay shared with the built message;
                // protobuf-lite gives the builder its own maps.
                e = e.clone()
                built = false
            }
        }

        fun j(): k_2 {
            built = true
            return e
        }
    }

    /** The merge visitor: a field that the other message sets wins, a map takes its entries. */
    class h_2 {
        fun <T> mergeField(mine: T, other: T, unset: T): T = if (other == unset) mine else other

        fun <K, V> mergeMap(mine: MapField<K, V>, other: MapField<K, V>): MapField<K, V> =
            mine.f().apply { putAll(other) }

        companion object {
            @JvmField
            val a = h_2()
        }
    }
}

/** A message's map field: d says whether it may be written, f() makes a writable copy. */
class MapField<K, V>(@JvmField var d: Boolean = true) : LinkedHashMap<K, V>() {
    fun f(): MapField<K, V> = MapField<K, V>().also { it.putAll(this) }
}
