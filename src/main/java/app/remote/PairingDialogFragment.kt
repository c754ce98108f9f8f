/*
 * Shows a dialog where the user types a pairing code and reports the outcome through
 * PairingListener. onViewCreated sizes the window, picks up the host activity as listener when it
 * implements the interface, wires the Cancel and Pair buttons and applies dark or light colours.
 * onStart then opens the soft keyboard on the code field after a short delay. binding and
 * mKeyboard are lateinit, so both must be assigned before onCreateView runs, or reading them
 * throws UninitializedPropertyAccessException.
 */
package app.remote

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brands.KeyboardHelper
import app.brands.ViewUtils
import androidx.core.content.ContextCompat
import app.ui.binding.PairingDialogBinding
import com.smart.tvremote.all.tv.control.universal.tet.R

class PairingDialogFragment : BaseHiltFragmentC() {
    interface PairingListener {
        fun onCancelled()
        fun onCodeEntered(code: String)
    }

    /**
     * Null unless assigned from outside or taken from the host activity in onViewCreated.
     */
    var listener: PairingListener? = null
    lateinit var mKeyboard: KeyboardHelper
    lateinit var binding: PairingDialogBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.let { b ->
            val screenWidth = requireContext().resources.displayMetrics.widthPixels
            // The dialog takes 84% of the screen width, e.g. a 1080 px screen gives 907 px (907.2
            // truncated).
            val dialogWidth = (screenWidth * 0.84).toInt()
            dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the layout's own background visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // When the activity does not implement the interface, any listener assigned earlier is
            // kept.
            if (requireActivity() is PairingListener) {
                listener = requireActivity() as PairingListener
            }

            // Cancel
            b.tvCancel.setOnClickListener(ViewClickListener(this, 0))

            b.tvPair.setOnClickListener(ClickDispatcher2(this, 0, b))

            // Dark mode swaps both the surface and card colours and the text and icon tints below.
            val isDark = prefHelper.isDarkMode()
            val surface = if (isDark) R.color.dark_bg_color else R.color.white
            val cardBg = if (isDark) R.color.main_card_bg_dark else R.color.light_bg_color
            ViewUtils.tintBackgrounds(surface, b.rootLayout)
            ViewUtils.tintBackgrounds(cardBg, b.clCode)
            if (isDark) {
                b.tvPair.setTextColor(ContextCompat.getColor(requireContext(), R.color.navy_blue_color))
                b.etCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                b.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                b.ivClear.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            } else {
                b.tvPair.setTextColor(ContextCompat.getColor(requireContext(), R.color.lang_selected_clr))
                b.etCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                b.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                b.ivClear.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
                b.ivClear.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    /**
     * Runs when the dialog is cancelled, such as by the back key; the Cancel button reports
     * separately, since dismissing does not trigger onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Nothing is inflated here; the view comes from binding, which must already be set.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The request is posted 200 ms later on the main thread instead of running at once, so it
        // happens after onStart returns and the dialog is showing.
        Handler(Looper.getMainLooper()).postDelayed(
            { mKeyboard.showKeyboard(binding.etCode) }, 200
        )
    }
}
