/*
 * Singleton that forwards getAdValue() to e_2.a() and returns that Int unchanged.
 */
package ads

import com.google.android.gms.internal.ads.e_2

object AdValueProvider {
    fun getAdValue(): Int { 
        return e_2.a()
    }
}
