// Stand-in for the shrunk build's rate limit: b() is its limiter key, limit how often it lets content through.
package f6

class m_2(private val limiterKey: String?, @JvmField val limit: Long) {
    fun b(): String? = limiterKey
}
