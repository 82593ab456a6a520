package com.obretix.mygicaiptv.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.Injector
import unnamed.Lazy
import unnamed.UpdateManager

/** The update download's progress: a bar showing UpdateManager's percent done while the fragment is shown. */
class UpdaterProgressBarFragment : Fragment() {
    @JvmField var progressBar: Lazy<UpdateManager>? = null
    private var progress: Disposable? = null

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progress = progressBar!!.get().progressSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { (view as ProgressBar).progress = it as Int }
    }

    override fun onDestroyView() {
        progress?.dispose()
        super.onDestroyView()
    }
}
