package app.brands

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide dark/light mode as LiveData: the Settings switch sets it after saving the
 * preference, and the Settings screen repaints on each change.
 */
object DarkModeState {
    val state = MutableLiveData<Boolean>()

    fun setDarkMode(isDark: Boolean) {
        // setValue must run on the main thread; LiveData throws off it.
        state.value = isDark
    }
}
