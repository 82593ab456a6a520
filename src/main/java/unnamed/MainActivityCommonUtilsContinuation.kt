package unnamed

import com.obretix.mygicaiptv.MainActivity

private suspend inline fun MainActivity.MainActivityCommonUtilsContinuation() {
        // Hands this activity to the commonUtils instance for setup.
        commonUtils.get().setup(this)
}
