/*
 * Lists keypad themes in a RecyclerView with native ad slots mixed in among the theme rows. An
 * entry whose changeThemeItemSelectedTextColor equals "NativeAd" gets view type 0 and an ad
 * holder. Every other entry gets type 1 and a theme holder showing a description, a preview image
 * and dark or light colors. Ad holders either render a native ad already cached on the
 * KeypadConfig or ask its controller to load one, and the loaded ad is stored back on the model so
 * later binds can reuse it.
 */
package adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdCallback
import app.ads.AdConfigNativeHelper
import app.brands.PreferenceStore
import app.ui.binding.SwitchableViewBinding
import app.ui.binding.ThemeItemBinding
import com.smart.tvremote.all.tv.control.universal.tet.R
import logging.AppLogger
import theme.KeypadConfig
import android.view.LayoutInflater

class ThemeListAdapter(
    private val activity: androidx.appcompat.app.AppCompatActivity,
    val isDarkTheme: Boolean,
    private val prefHelper: PreferenceStore,
    themeList: ArrayList<KeypadConfig>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the constructor's ArrayList by reference, so later changes to that list appear here
     * but still need a notify call before rows are bound again.
     */
    private val themes: List<KeypadConfig>
    private val whiteColor = ContextCompat.getColor(activity, R.color.white)
    private val blackColor = ContextCompat.getColor(activity, R.color.black)

    init {
        this.themes = themeList
    }


    override fun getItemCount(): Int {
        return themes.size
    }

    /**
     * Example: an entry whose field is "NativeAd" returns 0 (ad slot), and an entry with any other
     * value returns 1 (theme row).
     */
    override fun getItemViewType(position: Int): Int {
        return if (!themes.get(position).changeThemeItemSelectedTextColor.equals("NativeAd")) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder: RecyclerView.ViewHolder? = null

        // The view type values match getItemViewType: 0 builds an ad holder, and anything else
        // builds a theme holder.
        if (viewType == 0) {
            val binding = SwitchableViewBinding.ad(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = AdViewHolder(binding)

        } else {
            val binding =
                ThemeItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            holder = ThemeViewHolder(binding)
        }

        // Both branches assign holder, so the non-null assertion cannot fail here.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's own view type, which onCreateViewHolder chose using the same
        // 0/1 convention.
        if (holder.getItemViewType() == 0) {
            val adViewHolder = holder as ThemeListAdapter.AdViewHolder
            adViewHolder.bindAd(themes[position])
        } else {

            val themeHolder = holder as ThemeListAdapter.ThemeViewHolder
            val model: KeypadConfig = themes[position]
            val binding = themeHolder.binding
            // For theme rows, changeThemeItemSelectedTextColor supplies the description text.
            binding.tvDes.setText(model.changeThemeItemSelectedTextColor)
            // If setting the preview throws, including OutOfMemoryError, the error is dropped and
            // binding carries on with the colors below.
            try {
                binding.imgTutorial.setImageResource(model.themePreview)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
            // isDarkTheme is fixed at construction, while bindAd reads prefHelper.isDarkMode()
            // each time it runs.
            if (isDarkTheme) {
                binding.tvDes.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.background.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.dark_bg_color
                    )
                )
            } else {
                binding.tvDes.setTextColor(ContextCompat.getColor(activity, R.color.black))
                binding.background.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.light_bg_color
                    )
                )
            }
        }

        // Runs for both view types after binding.
        AppLogger.log("onBindViewHolder: $position")
    }


    inner class ThemeViewHolder(val binding: ThemeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class AdViewHolder(val binding: SwitchableViewBinding) :
        RecyclerView.ViewHolder(binding.root) {



        /**
         * With no nativeModel the slot is left untouched. A cached nativeAd is drawn straight into
         * the view, and otherwise a load is started on the model's controller.
         */
        fun bindAd(themeModel: KeypadConfig) {
            val adapter = this@ThemeListAdapter
            val nativeModel = themeModel.nativeModel ?: return

            (binding.view as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            // An ad kept from an earlier load is reused here, so rebinding this entry sends no new
            // request.
            if (themeModel.nativeAd != null) {
                AdConfigNativeHelper.populateNativeAd(
                    context = adapter.activity,
                    adFrameLayout = binding.view as LinearLayout,
                    nativeAd = themeModel.nativeAd!!,
                    isFullScreen = true,
                    adLayout = 1,
                    isHalfAd = adapter.prefHelper.isDarkMode(),
                    isCtaTop = false
                )
            } else {
                // onRetry runs bindAd again only while the activity is alive, not changing
                // configuration, and the model still has no ad. onCancelled does nothing.
                val failCallback = object : AdCallback {
                    override fun onRetry() {
                        if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed() && !adapter.activity.isChangingConfigurations()) {
                            if (themeModel.nativeAd == null) {
                                bindAd(themeModel)
                            }
                        }
                    }

                    override fun onCancelled() {}

                    override fun onFailed() {
                        if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed() && !adapter.activity.isChangingConfigurations()) {

                        }
                    }
                }
                // Requires a controller whenever nativeModel is set, or the assertion throws.
                val controller = nativeModel.controller!!
                // Cancels whatever callback an earlier bind registered before replacing it, so
                // only this bind's retry logic stays attached to the controller.
                controller.failCallback?.onCancelled()
                controller.failCallback = failCallback

                // The result lambda acts only while the activity is alive and not changing
                // configuration, so results that arrive after teardown are ignored.
                controller.loadNative(
                    context = adapter.activity,
                    adFrame = binding.view as LinearLayout,
                    isFullWidth = true,
                    isDarkMode = adapter.prefHelper.isDarkMode(),
                    isSmall = 1,
                    adKey = AdConfigNativeHelper.nativeThemeKey,
                    forceReload = false
                ) { nativeAd, tracker ->
                    if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed() && !adapter.activity.isChangingConfigurations()) {
                        // On success the pending callback is cancelled and cleared, and the ad is
                        // saved on the model; a later bindAd for this entry then takes the cached
                        // path above.
                        controller.failCallback?.onCancelled()
                        controller.failCallback = null
                        themeModel.nativeAd = nativeAd
                        tracker?.trackShow(adapter.activity, "THEME_ADAPTER")
                    }
                }
            }
        }
    }


}
