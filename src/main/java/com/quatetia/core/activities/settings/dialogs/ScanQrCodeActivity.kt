/*
 * Shows a QR code that encodes the current remote config URL, with an optional id query. The model
 * starts in GENERATING and carries a size listener. Each reported size launches generateQrCode at
 * that size. The bitmap is built on a background dispatcher, the status becomes SUCCESS or
 * FAILURE, and the bitmap is shown on the main dispatcher. onStart launches a
 * ScanQrCodeStartLoader, and onStop removes this activity as an observer of remoteConfigServer.
 */
package com.quatetia.core.activities.settings.dialogs

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import com.softbox.iptv.R
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import unnamed.CoroutineUtils
import unnamed.CoroutineDispatchers
import unnamed.LongIdParcel
import unnamed.MainDispatcher
import unnamed.QrCodeBitmapGenerator
import unnamed.showQrCodeBitmap
import unnamed.QrCodeGenerator
import unnamed.QrCodeModel
import unnamed.QrCodeStatus
import unnamed.RemoteConfigServer
import unnamed.ScanQrCodeBinding
import unnamed.ScanQrCodeStartLoader
import unnamed.SizeChangedListener
import unnamed.ThemeManager

class ScanQrCodeActivity : BaseActivity() {
    
    lateinit var themeManager: ThemeManager
    
    lateinit var remoteConfigServer: RemoteConfigServer
    
    lateinit var qrCodeGenerator: QrCodeGenerator
    
    lateinit var binding: ScanQrCodeBinding
    lateinit var qrCodeModel: QrCodeModel
    lateinit var arguments: LongIdParcel

    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        setTheme(themeManager.themeResId())
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(
          this,
          R.layout.activity_scan_qr_code
        ) as ScanQrCodeBinding
        window.setLayout(
          WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT
        )

        // Unlike the other screens, a missing extra does not throw; it falls back to
        // LongIdParcel(0L), which means no id.
        arguments = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARGS, LongIdParcel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARGS) as? LongIdParcel
        }) ?: LongIdParcel(0L)

        qrCodeModel = QrCodeModel(
            QrCodeStatus.GENERATING,
            remoteConfigServer.currentConfig()?.url?.let {
                val id = arguments.value
                // The id is only appended when one was passed in
                it + if (id > 0L) {
                    "/?id=$id"
                } else {
                    ""
                }
            },
            SizeChangedListener { size ->
                CoroutineUtils.launch(this.lifecycleScope) {
                    // With null content nothing is generated, and the status stays GENERATING.
                    qrCodeModel.content?.let { generateQrCode(it, size.width, size.height) }
                }
            }
        )
        binding.model = qrCodeModel
    }
    
    override fun onStart() {
        super.onStart()
        CoroutineUtils.launch(
            this.lifecycleScope,
            null,
            null,
            ScanQrCodeStartLoader(this, null),
            3
        )
    }
    
    override fun onStop() {
        // This deregisters the activity from remoteConfigServer on every stop, before the base
        // class stops.
        remoteConfigServer.removeObserver(this)
        super.onStop()
    }

    /**
     * Builds a bitmap of content at the given pixel size on the background dispatcher, records
     * success or failure in the model, and then shows the bitmap.
     */
    suspend fun generateQrCode(content: String, width: Int, height: Int) {
        val bitmap = CoroutineUtils.withContext<Bitmap?>(
            CoroutineDispatchers.background,
            QrCodeBitmapGenerator(content, width, height, qrCodeGenerator, null)
        ) as Bitmap?
        qrCodeModel.setStatus(
            when (bitmap != null) {
                // Only a non-null bitmap counts as SUCCESS; null gives FAILURE and nothing is
                // shown.
                true -> QrCodeStatus.SUCCESS
                else -> QrCodeStatus.FAILURE
            }
        )
        // Display is switched to the main dispatcher; a null bitmap skips it.
        CoroutineUtils.withContext(MainDispatcher.instance) { bitmap?.let { showQrCodeBitmap(it) } }
    }

    companion object {
        /**
         * This is the extra key for the LongIdParcel id on both API paths.
         */
        const val ARGS = "args"
    }
}
