/*
 * Shows a full-screen message whose text comes from the ServerMessageArgs intent extra "args", and
 * closes when the container is tapped.
 */
package com.obretix.mygicaiptv.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityServerMessageBinding
import unnamed.BaseActivity
import unnamed.ServerMessageArgs
import unnamed.ThemeManager
import unnamed.Injector

class ServerMessageActivity : BaseActivity() {

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else because themeManager is read a few lines below.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        val theme = themeManager.themeResId()
        // The theme is applied before setContentView so the inflated layout picks up its
        // attributes.
        setTheme(theme)

        val binding = DataBindingUtil.setContentView<ActivityServerMessageBinding>(this, R.layout.activity_server_message)

        window.setLayout(MATCH_PARENT, MATCH_PARENT)

        // API 33 and later use the typed lookup; older versions use the deprecated untyped call
        // with a safe cast, so an extra of another type yields null.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", ServerMessageArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? ServerMessageArgs
        }

        // If args is missing, the text is set to null and the screen still opens empty.
        binding.text.text = args?.message
        binding.container.setOnClickListener { finish() }
    }
}
