/*
 * Hosts a buffering indicator. onAttach runs first and loads the frame-animation drawable,
 * onCreateView puts that drawable into the inflated layout's image, and onDestroyView clears the
 * serial disposable and stops the animation.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.SerialDisposable

class BufferingFragment : BaseFragment(0) {
    private val disposable = SerialDisposable()
    private val spareDisposable = SerialDisposable()

    private lateinit var binding: FragmentBufferingAnimationBinding
    private lateinit var animation: AnimationDrawable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.getLayoutInflater(savedInstanceState)
        binding = FragmentBufferingAnimationBinding.inflate(inflater, container, false)
        binding.bufferingImage.setImageDrawable(animation)
        return binding.root
    }

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)
        // The drawable is loaded only on the first attach, so a later re-attach reuses the same
        // instance; onCreateView needs it already set.
        if (!::animation.isInitialized) {
            animation =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.buffering_animation,
                    null,
                ) as AnimationDrawable
        }
    }

    override fun onDestroyView() {
        // Setting null disposes whatever the serial disposable currently holds.
        disposable.set(null)

        animation.stop()
        super.onDestroyView()
    }
}
