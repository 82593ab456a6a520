/*
 * Hosts the launcher's main buttons and a video player view, bound to a HomeFeatures model that is
 * built anew in onViewCreated. Each button gets a ButtonClickListener with its own index, and the
 * first four buttons also get a ButtonFocusListener. Section changes go through the host activity.
 * Two collectors run on the view lifecycle scope once the view exists. RxJava work is held in a
 * CompositeDisposable, which is cleared with the view, and a SerialDisposable for the preview,
 * which is emptied with the view and disposed with the fragment.
 */
package com.valneza.launcher.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valneza.launcher.LauncherMainActivity
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import unnamed.BaseFragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import unnamed.ButtonClickListener
import unnamed.ButtonFocusListener
import unnamed.CoroutineUtils
import unnamed.HomeFeatures
import unnamed.HomeSection
import unnamed.Injector
import unnamed.Lazy
import unnamed.LauncherMainButtonsCollector
import unnamed.LauncherMainButtonsCollector2
import unnamed.MainButtonsBinding
import unnamed.Player
import unnamed.ResourceKey
import unnamed.SectionHost
import unnamed.SqlStatementUtils
import unnamed.VideoModel

class LauncherMainButtonsFragment : BaseFragment() {
    lateinit var binding: MainButtonsBinding
    lateinit var fragmentModel: HomeFeatures
    lateinit var tvUtilsLazy: Lazy<*>
    lateinit var utilsLazy: Lazy<*>
    lateinit var apiResolverLazy: Lazy<*>
    lateinit var playerLazy: Lazy<*>
    @JvmField
    val previewDisposable = SerialDisposable()
    @JvmField
    val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Injector.inject(this)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_main_buttons, container, false)
                    as MainButtonsBinding
        return binding.getRoot()
    }

    override fun onDestroy() {
        previewDisposable.dispose()
        // Fragment's own onDestroy only marks the call (mCalled), which the fragment manager checks.
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same container accepts new subscriptions when the view
        // is recreated.
        disposables.clear()
        // Setting null disposes the current preview subscription but leaves the holder usable for
        // the next view.
        previewDisposable.set(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model is rebuilt for every view, so flags changed on an earlier view do not carry
        // over.
        fragmentModel =
            HomeFeatures(
                true,
                true,
                false,
                true,
                false,
                false,
                false,
                VideoModel(0, 0, null),
            )
        binding.setModel(fragmentModel)
        val layout = binding
        // Click and focus indexes are numbered separately. For example, vodButton uses click index
        // 2 and focus index 1, and index 1 for clicks belongs to the video player.
        layout.liveTvButton.setOnClickListener(ButtonClickListener(this, 0))
        layout.liveTvButton.setOnFocusChangeListener(ButtonFocusListener(this, 0))
        layout.vodButton.setOnClickListener(ButtonClickListener(this, 2))
        layout.vodButton.setOnFocusChangeListener(ButtonFocusListener(this, 1))
        layout.tvSeriesButton.setOnClickListener(ButtonClickListener(this, 3))
        layout.tvSeriesButton.setOnFocusChangeListener(ButtonFocusListener(this, 2))
        layout.pvrButton.setOnClickListener(ButtonClickListener(this, 4))
        layout.pvrButton.setOnFocusChangeListener(ButtonFocusListener(this, 3))
        layout.epgButton.setOnClickListener(ButtonClickListener(this, 5))
        layout.radioButton.setOnClickListener(ButtonClickListener(this, 6))
        layout.videoPlayer.setOnClickListener(ButtonClickListener(this, 1))
        // Live TV is focused only after every listener is attached.
        layout.liveTvButton.requestFocus()
        // Both collectors run on the view lifecycle scope, so they are cancelled when the view is
        // destroyed rather than the fragment.
        CoroutineUtils.launch(viewLifecycleOwner.lifecycleScope) { LauncherMainButtonsCollector(this@LauncherMainButtonsFragment).run() }
        CoroutineUtils.launch(viewLifecycleOwner.lifecycleScope) { LauncherMainButtonsCollector2(this@LauncherMainButtonsFragment)() }
    }

    fun navigateTo(section: HomeSection) {
        val host = requireActivity()
        // If the host is not a SectionHost, the request is silently ignored.
        if (host is SectionHost) {
            (host as LauncherMainActivity).setCurrentRow(section)
        }
    }

    companion object {
        // The preview is only toggled on Android 9 and older
        @JvmField
        val IS_LEGACY_SDK: Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
        @JvmField
        val SUPPORTED_PROVIDERS: List<ResourceKey> =
            SqlStatementUtils.listOf(arrayOf(ResourceKey.XTREAM_CODES, ResourceKey.STREAMING_LINES))

        /**
         * fragmentModel is lateinit, so this must not run before onViewCreated. On legacy SDKs the
         * preview shows exactly when the player is not playing: a playing player hides it. On
         * newer SDKs the flag is left untouched.
         */
        @JvmStatic
        fun updatePreviewVisibility(fragment: LauncherMainButtonsFragment, player: Player) {
            if (IS_LEGACY_SDK) {
                fragment.fragmentModel.previewVisible = !player.isPlaying()
            }
        }
    }
}
