/*
 * Shows a looping frame animation while deciding where the app should open. It builds its view by
 * hand and blocks the back button. A lifecycle coroutine then asks the repository for the current
 * profile and starts MainActivity with a route extra, after which this screen finishes itself.
 */
package com.quatetia.features.ui.animations

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.obretix.mygicaiptv.MainActivity
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Injector
import unnamed.LoadingAnimationBinding
import unnamed.LoadingAnimationViewModel
import unnamed.RepositoryInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

class LoadingAnimationActivity : AppCompatActivity() {
    lateinit var binding: LoadingAnimationBinding

    /** Finishes the screen when a loading message's timeout runs out (SuspendDispatcher kind 13). */
    @JvmField
    var timeoutJob: kotlinx.coroutines.Job? = null
    @Inject
    lateinit var viewModel: LoadingAnimationViewModel
    @Inject
    lateinit var repository: RepositoryInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that repository is set before the coroutine below reads it.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        // The view is inflated with no parent. Its root must be a FrameLayout and both child IDs
        // must exist, otherwise onCreate stops with a ClassCastException or a
        // NullPointerException.
        val view = layoutInflater.inflate(R.layout.activity_loading_animation, null, false)
        val animation: ImageView = ViewBindings.findChildViewById(view, R.id.animation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.animation))
        val message: TextView = ViewBindings.findChildViewById(view, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message))
        val root = view as FrameLayout
        binding = LoadingAnimationBinding(root, animation, message)
        setContentView(root)

        // An enabled callback that does nothing consumes every back press, so this screen cannot
        // be left by going back; it ends only through finish below.
        onBackPressedDispatcher.addCallback(this) {
            return@addCallback
        }

        (binding.animation.drawable as AnimationDrawable).start()

        // The coroutine is tied to the activity's lifecycle, so if the activity is destroyed
        // before the lookup returns, the coroutine is cancelled and no navigation happens.
        lifecycleScope.launch {
            val currentProfile = repository.getCurrentProfile()
            // A stored profile leads to MainRoutes.Home, and null leads to SyncRoutes.Choose.
            val route = if (currentProfile != null) MainRoutes.Home else SyncRoutes.Choose
            delay(100)
            val intent = Intent(this@LoadingAnimationActivity, MainActivity::class.java)
            // The route is stored under the string from the app_route resource, so the receiving
            // side finds it under that same key.
            intent.putExtra(getString(R.string.app_route), route)
            startActivity(intent)
            // Finishing takes this screen off the back stack, so going back from MainActivity does
            // not return here.
            finish()
        }
    }
}
