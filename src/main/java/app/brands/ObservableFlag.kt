/*
 * Shared LiveData boolean that starts out false and can be observed.
 */
package app.brands

import androidx.lifecycle.MutableLiveData

object ObservableFlag {
    val visible = MutableLiveData(false)
}
