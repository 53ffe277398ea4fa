// Stand-ins for the in-app messaging dismiss types: b_2.b_3 as the display reports them, c_2 as the
// engagement event numbers them (d).
package com.google.firebase.inappmessaging

class b_2 {
    enum class b_3 { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }
}

enum class c_2(@JvmField val d: Int) { UNKNOWN_DISMISS_TYPE(0), AUTO(1), CLICK(2), SWIPE(3) }
