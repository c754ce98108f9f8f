package app.events

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import app.brands.ClearButtonTextWatcher
import app.brands.DialogUtils
import app.brands.renameFocus
import app.brands.SaveTvNameClickListener
import app.brands.TvDialogs
import app.devices2.AdItem
import app.inject.ClickHandler
import app.ui.binding.RenameDialogBinding
import app.ui.input.OnClickDispatcher
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentDeleteAction
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.appcompat.widget.PopupMenu
import java.net.InetAddress

internal class EventCallback(val first: Any, val second: Any) : PopupMenu.OnMenuItemClickListener {

    /* Merged library members (an async DNS callback, an event-store query, a value relay): nothing in
       the app builds this class for them and their types are library internals, so they stay text.
    /**
     * The first value is the dispatcher to complete and the second the adapter whose server must
     * be present.
     */
    override fun onResult(error: Exception?, result: Any?, token: Dispatcher.Token?) {
        val callback = first as Dispatcher<Any?>
        val recentCallAdapter = second as RecentCallAdapter
        var response: Dispatcher<InetAddress>
        if (error != null) {
             callback.fail(error, null, token)
        }
        else {
            try {
                // fails when no server is attached
                recentCallAdapter.server.javaClass
                // A null or empty result array throws here and is reported as a failure rather
                // than crashing.
                val resultData = (result as Array<InetAddress>?)!![0]
                response = Dispatcher(0)
                // The resolved address is delivered through fail with a null error, which is how
                // the response carries its value.
                response.fail(null, resultData, null)
            }
            catch (e2: java.lang.Exception) {
                callback.fail(e2, null, token)
                return
            }
            // Reached only when the try completed, so the response is always assigned here.
            callback.succeed(response, token)
        }
    }

    /**
     * Fills up to the limit with rows of the requested kind first, then tops up from every other
     * kind in enum order, and finally merges stored metadata into each row.
     */
    override fun apply(input: Any): Any {
        val first = this.first as Injector
        val second = this.second as EventSource
        val db = input as SQLiteDatabase
        val limit = first.limit
        val cache: MutableList<EventRow?> = first.queryEvents(db, second, limit.value())
        var kind: Kind
        for (nextPos in Kind.values()) {
            kind = nextPos
            if (kind != second.kind()) {
                // Recomputed on each pass because every query grows the cache; for example a limit
                // of 10 with 7 rows leaves 3 for the next kind.
                val remaining = limit.value() - cache.size
                if (remaining <= 0) {
                    break
                }
                cache.addAll(first.queryEvents(db, second.withKind(kind), remaining))
            }
        }
        val metaCache: MutableMap<Long?, MutableSet<Injector.MetadataEntry?>?> = HashMap()
        val selection = StringBuilder()
        // Ids are joined into one IN list, so the metadata for all rows comes back in a single
        // query.
        selection.append("event_id IN (")
        for (nextPos in cache.indices) {
            selection.append(cache[nextPos]!!.id())
            // No comma after the last id; with an empty cache the clause becomes "event_id IN ()".
            if (nextPos < cache.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        Injector.readCursor(
            db.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null, null, null, null),
            MapCollector(1, metaCache)
        )
        val iterator: MutableListIterator<EventRow?> = cache.listIterator()
        while (iterator.hasNext()) {
            val row: EventRow? = iterator.next()
            // Rows with no metadata entries are kept unchanged.
            if (!metaCache.containsKey(row?.id())) {
                continue
            }
            // Stored metadata is added on top of the row's existing metadata, so a stored name
            // overrides one already present.
            val metaBuilder: MutableMetadata.Builder = row?.metadata()!!.toBuilder()
            val it: MutableIterator<*> = metaCache.get(row.id())!!.iterator()
            while (it.hasNext()) {
                val metaRow: Injector.MetadataEntry = it.next() as Injector.MetadataEntry
                metaBuilder.put(metaRow.key, metaRow.value)
            }
            // The row is replaced in place through the iterator, which keeps the original order.
            iterator.set(ActivityComponent(row.id(), row.source(), metaBuilder.build()))
        }
        // The returned list holds at most the limit's value in rows, counting those from the first
        // query.
        return cache
    }
    /**
     * Forwards the same change to both callbacks in order, first then second.
     */
    override fun onChanged(data: ValueProvider) {
        val first = this.first as ValueSource.ValueCallback
        val second = this.second as ValueSource.ValueCallback
            first.onChanged(data)
            second.onChanged(data)
    }
    */
    /**
     * Always reports the click as handled, including for item ids it does not recognise.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val recentFragment = first as RecentActivity
        val newDevice = second as AdItem
        val itemId = menuItem.itemId
        if (itemId == R.id.delete) {

            recentFragment.dialogUtils.showDeleteDialog(
                recentFragment.activity,
                newDevice.name,
                RecentDeleteAction(recentFragment, newDevice)
            )
        }

        else if (itemId == R.id.edit) {
            DialogUtils.logAnalyticsEvent(recentFragment.activity, "Recent_Tab_TV_Edit")

            Toast.makeText(
                recentFragment.activity,
                "clicked",
                Toast.LENGTH_SHORT
            )
                .show()
            AppLogger.log("onViewCreated: " + newDevice.id)

            try {
                val tvDialogs = recentFragment.dialogUtils
                val context = recentFragment.activity!!
                // Works on a copy, so the rename dialog edits a snapshot rather than the item
                // shown in the list.
                val localDevice = AdItem(
                    id = newDevice!!.id,
                    name = newDevice!!.name,
                    ipAdress = newDevice!!.ipAdress,
                    modelName = newDevice!!.modelName,
                    androidDeviceUri = newDevice!!.androidDeviceUri,
                    connType = newDevice!!.connType,
                    location = newDevice!!.location,
                    tvImgType = newDevice!!.tvImgType,
                    deviceType = newDevice!!.deviceType,
                    originalName = newDevice!!.originalName
                )

                try {
                    val dialog = Dialog(context)
                    var binding = RenameDialogBinding.inflate(context.layoutInflater)

                    // Focus is requested before the dialog is shown; the coroutine launched next
                    // continues on the main thread after this returns.
                    binding.etName.requestFocus()
                    CoroutineScope(Dispatchers.Main).launch {
                        renameFocus(binding, tvDialogs.activity)
                    }
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(binding.root)

                    // The dialog spans 87% of the screen width, e.g. 940 px on a 1080 px wide
                    // display.
                    val width = (context.resources.displayMetrics.widthPixels * 0.87).toInt()
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // Both branches tint the same views, so a view added to one branch needs a
                    // matching entry in the other.
                    if (tvDialogs.themeSettings.isDarkMode()) {
                        (binding.rootLayout.background as GradientDrawable).colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.dark_bg_color),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        (binding.clRename.background as GradientDrawable).colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.main_card_bg_dark),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        binding.tvRename.setTextColor(
                            ContextCompat.getColor(context, R.color.navy_blue_color)
                        )
                        binding.etName.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        binding.ivClear.setColorFilter(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    } else {
                        (binding.rootLayout.background as GradientDrawable).colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.white),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        (binding.clRename.background as GradientDrawable).colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.light_bg_color),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        binding.tvRename.setTextColor(
                            ContextCompat.getColor(context, R.color.lang_selected_clr)
                        )
                        binding.etName.setTextColor(
                            ContextCompat.getColor(context, R.color.black)
                        )
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.black)
                        )
                        binding.ivClear.setColorFilter(
                            ContextCompat.getColor(context, R.color.black)
                        )
                    }
                    // A transparent window background lets the rounded layout background show
                    // without the default frame.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()

                    val currentCustomName = localDevice.name
                    // The name is filled in after show, so the text watcher added below does not
                    // see this initial value.
                    binding.etName.setText(currentCustomName)

                    binding.tvCancel.setOnClickListener(
                        ClickHandler(5, dialog)
                    )

                    binding.ivClear.setOnClickListener(
                        OnClickDispatcher(8, binding)
                    )

                    binding.etName.addTextChangedListener(
                        ClearButtonTextWatcher(binding)
                    )

                    binding.tvRename.setOnClickListener(
                        SaveTvNameClickListener(binding, context, localDevice, dialog, tvDialogs)
                    )
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
        return true
    }


}
