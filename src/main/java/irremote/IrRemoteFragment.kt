package irremote

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.brands.BrandCodes
import app.brands.ConsumerController
import app.brands.TvDialogs
import app.inject.ActionClickListener
import app.panel.PanelFragmentInjector
import app.ui.binding.IrRemoteFragmentBinding
import hotspot.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One page of the IR pager: the IR remote keys for one code set (argument "key_ir_code_set").
 * Each code key goes to ActionClickListener 8, which sends the key's code and asks whether the
 * remote works.
 */
class IrRemoteFragment : BaseDialogFragment() {
    lateinit var consumerController: ConsumerController
    lateinit var binding: IrRemoteFragmentBinding
    lateinit var dialogUtils: TvDialogs

    /** View id to code ("frequency,on,off,..."), null until the set is loaded. */
    var actionCodes: SparseArray<String>? = null

    /** The phone reports consumer IR. */
    var irReady = false

    /** A "does the remote work?" dialog is open. */
    var dialogShown = false
    /**
     * Guards against a double call: BaseDialogFragment.onAttach already calls inject, and onAttach
     * here calls it again.
     */
    private var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as PanelFragmentInjector).injectIrRemoteFragment(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * showsDialog is read when the layout inflater is created, which happens after onCreate, so
     * setting it here takes effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A pager page: the fragment's view goes into the pager, not into a dialog window.
        showsDialog = false
    }

    /**
     * binding is injected, so it must be assigned before the view is created. The same root view
     * is returned every time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Checked each time the view is created. A value of false means the phone reports no IR
        // blaster.
        irReady = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
        val send = ActionClickListener(this, 8)
        binding.apply {
            // A single listener serves every code key and tells them apart by view id, the same
            // key that actionCodes uses.
            listOf(powerOnOff, powerOn, powerOff, mute, volumeUP, volumeDOWN, channelUP, channelDOWN, menuFull,
                buttonAV, index, ok, okUp, OKDown, okLeft, okRight, red, green, yellow, blue, button0, button1,
                button2, button3, button4, button5, button6, button7, button8, button9
            ).forEach { it.setOnClickListener(send) }
            // showNext wraps from the last page back to the first.
            viewFlipperButton.setOnClickListener { viewFlipper.showNext() }
        }
        val codeSet = requireArguments().getString(KEY_CODE_SET).orEmpty()
        // Loaded off the main thread, so actionCodes stays null until the load ends. The job is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            actionCodes = BrandCodes.loadIrCodes(codeSet)
        }
    }

    companion object {
        const val KEY_CODE_SET = "key_ir_code_set"

        /**
         * Arguments are restored when the fragment is recreated, so the page gets its code set
         * back; constructor parameters would be lost.
         */
        fun newInstance(codeSet: String) = IrRemoteFragment().apply { arguments = bundleOf(KEY_CODE_SET to codeSet) }
    }
}
