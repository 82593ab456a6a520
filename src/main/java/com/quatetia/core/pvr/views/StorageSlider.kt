package com.quatetia.core.pvr.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.AttributeSet
import com.quatetia.common.getStorageInfos
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.BaseSlider
import unnamed.FlushRunnable
import unnamed.Storage
import unnamed.StorageInfo
import unnamed.StorageType

class StorageSlider(context: Context, attrs: AttributeSet?) : BaseSlider<StorageInfo>(context, attrs, 0) {

    var defaultValueSupplier: (() -> Storage?)? = null

    private val disposables = SerialDisposable()

    private val handler = Handler(Looper.getMainLooper())

    var items = ArrayList<StorageInfo>()

    /**
     * -1 means nothing is selected yet.
     */
    private var selectedIndex = -1

    /**
     * An out-of-range index is handled inside the getter. With no items it marks the slider
     * invalid and returns a placeholder with the not-available description and zero sizes. With
     * items present it resets selectedIndex to 0, so reading this property can change state.
     */
    override val currentValue: StorageInfo
        get() {
            if (selectedIndex <0 || selectedIndex >= items.size) {
                return if (items.isEmpty())  {
                    setValid(false)
                    StorageInfo(
                        StorageType.UNKNOWN,
                        false,
                        "",
                        null,
                        null,
                        null,
                        context.getString(R.string.pvr_msg_storage_not_available_description),
                        false,
                        false,
                        false,
                        null,
                        0L,
                        0L
                    )
                } else {
                    selectedIndex = 0
                    items[selectedIndex]
                }
            }

            return items[selectedIndex]
        }

    override fun formatValue(): String {
        val currentValue = currentValue

        // Shows "description (free/total)" using the platform short file-size format.
        val s = currentValue.description +
                " (" + Formatter.formatShortFileSize(context, currentValue.freeSize) + "/" + Formatter.formatShortFileSize(context, currentValue.sizeTotal) + ")"

        return s
    }

    override fun canIncrement(): Boolean {
        // With no items, size - 1 is -1, so neither direction can move.
        return selectedIndex < items.size - 1
    }

    override fun canDecrement(): Boolean {
        return selectedIndex > 0
    }

    override fun increment() {
        if (selectedIndex < items.size - 1) {
            selectedIndex++
            refresh()
        }
    }

    override fun decrement() {
        if (selectedIndex > 0) {
            selectedIndex--
            refresh()
        }
    }

    override fun loadStorages() {
        disposables.set(Schedulers.io().scheduleDirect {
            items = ArrayList(getStorageInfos(context))
            selectDefaultMountPoint()
        })
    }

    override fun refresh() {
        // Valid only when the index points into items. The -1 start state is therefore invalid.
        setValid(selectedIndex >=0 && selectedIndex < items.size)
        super.refresh()
    }

    override fun setCurrent(value: StorageInfo) {
        super.setCurrent(value)
        // Matches by mountPoint. If nothing matches, selectedIndex keeps its earlier value.
        for (i in 0 until items.size)
            if (items[i].mountPoint == value.mountPoint) {
                selectedIndex = i
                break
            }

        refresh()
    }

    override fun onDetachedFromWindow() {
        disposables.set(null)
        super.onDetachedFromWindow()
    }

    /**
     * Uses index 0 when there is no supplier, it returns null, or its mount point is not listed.
     * If items is empty, index 0 is out of range, and currentValue later yields the placeholder.
     */
    fun  selectDefaultMountPoint() {
        val storage = defaultValueSupplier?.invoke()
        var i = 0
        if (storage != null)
            for (n in items.indices)
                if (items[n].mountPoint == storage.mountPoint) {
                    i = n
                    break
                }

        this.selectedIndex = i

        // The follow-up is posted to the main looper rather than run inline.
        handler.post(FlushRunnable(this, 25))
    }

    companion object {
        /** FlushRunnable's kind 25 reads it (R8's load of the slider class). */
        const val defaultFlag = 0
    }
}
