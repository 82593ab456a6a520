/*
 * Shows a Bluetooth icon that switches between on and off drawables and shows its label only while
 * the adapter is enabled. The constructor inflates and checks the layout. While the view is
 * attached, a broadcast receiver for adapter state changes re-reads the adapter and calls
 * setActive. Registering on attach and unregistering on detach keeps the two calls paired. In edit
 * mode neither happens, so previews keep the layout's default look.
 */
package com.valneza.launcher.view.network

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBindings
import com.softbox.iptv.R
import unnamed.IconLabelBinding

class BluetoothIconView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: IconLabelBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bluetooth_icon, this, false)
        addView(view)

        // Look up the child views in layout order, failing on the first missing one
        val icon: ImageView? = ViewBindings.findChildViewById(view, R.id.icon)
        val label: TextView? = if (icon != null) ViewBindings.findChildViewById(view, R.id.label) else null
        if (icon == null || label == null) {
            val missingId = if (icon == null) R.id.icon else R.id.label
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = IconLabelBinding(view as FrameLayout, icon, label)
    }

    /**
     * Nullable: without a Bluetooth service both the manager and its adapter may be absent, and
     * every read then treats Bluetooth as off.
     */
    private val bluetoothManager = context.applicationContext
        .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?

    // region Bluetooth state handling

    private val stateFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // The adapter is queried again instead of reading the intent's extras, so
                // turning-on and turning-off phases show as off until isEnabled reports true.
                setActive(bluetoothManager?.adapter?.isEnabled == true)
            }
        }
    }

    // endregion

    fun setActive(active: Boolean) {
        binding.icon.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (active) R.drawable.ic_bluetooth_on
                else R.drawable.ic_bluetooth_off
            )
        )

        binding.label.visibility = if (active) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            context.registerReceiver(stateReceiver, stateFilter)
            // Sets the current state at once, since the receiver only reports later changes.
            setActive(bluetoothManager?.adapter?.isEnabled == true)
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            context.unregisterReceiver(stateReceiver)
        }

        super.onDetachedFromWindow()
    }
}
