// Stand-in for the shrunk build's in-app message content: m says that no rate limit applies to it.
package r6

class c_2(@JvmField val m: Boolean)
