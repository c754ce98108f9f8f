package irtest

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.brands.BrandCodes
import app.brands.IrActionCoroutine
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_test_activity.IrTvTestActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.BrandUtils

// The keys of the IR test screen (IrTvTestActivity), which steps through a brand's code sets.

private fun IrTvTestActivity.showCounter(size: Int) {
    // index is 1-based, so the third of 12 sets shows "3/12".
    binding.tvCounter.text = "$index/$size"
}

/** The brand's code set at the counter's position. */
private fun IrTvTestActivity.currentSet(): String {
    // A missing brand extra falls back to SAMSUNG. An index beyond the variants list uses the
    // brand name itself.
    val brandName = intent.getStringExtra("key_ir_brand_name") ?: "SAMSUNG"
    return BrandUtils.variantsOf(brandName).getOrElse(index - 1) { brandName }
}

/** "Test": sends the power code of the current code set. */
class TestActionListener(private val activity: IrTvTestActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val set = activity.currentSet()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The codes are reloaded on every tap, off the main thread. A set without a power code
            // sends nothing, and so does a phone without an IR emitter.
            val code = BrandCodes.loadIrCodes<String>(set).get(R.id.powerOnOff) ?: return@launch
            if (activity.consumerController.hasIrEmitter()) activity.consumerController.IrActionCoroutine(code)
        }
    }
}

/** "Yes, it works": opens the IR remote with the current code set. */
class TestNextClickListener(
    private val activity: IrTvTestActivity, private val irBrandModel: Ref.ObjectRef<List<String>>,
    private val size: Ref.IntRef
) : View.OnClickListener {
    /**
     * The Ref holders are read at click time, so later changes by the screen are seen. index must
     * lie between 1 and the list's size.
     */
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, IrRemoteActivity::class.java)
            .putExtra("key_ir_brand_name", irBrandModel.element[activity.index - 1]))
        activity.closeActivity()
    }
}

/** "No": moves on to the next code set (the last one stays). */
class TestSkipClickListener(
    private val activity: IrTvTestActivity, private val irBrandModel: Ref.ObjectRef<List<String>>,
    private val size: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Stops at size: with 5 sets, index 5 stays 5. The counter is redrawn either way.
        if (activity.index < size.element) activity.index++
        activity.showCounter(size.element)
    }
}

/** Back to the previous code set. */
class TestPrevClickListener(private val activity: IrTvTestActivity, private val size: Ref.IntRef, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Stops at 1, the first set. The counter is redrawn even when index does not change.
        if (activity.index > 1) activity.index--
        activity.showCounter(size.element)
    }
}

/** The text back key: leaves as the back key does. */
class TestBackClickListener(private val activity: IrTvTestActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressedDispatcher.onBackPressed()
}

/** The toolbar back arrow: leaves as the back key does. */
class TestBackButtonListener(private val activity: IrTvTestActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressedDispatcher.onBackPressed()
}

/** The close key: leaves at once. */
class TestCloseClickListener(private val activity: IrTvTestActivity) : View.OnClickListener {
    /**
     * Skips the back dispatcher, so none of the screen's back handling runs.
     */
    override fun onClick(v: View?) = activity.closeActivity()
}
