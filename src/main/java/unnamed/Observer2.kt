package unnamed

import androidx.lifecycle.Observer

/**
 * The launcher screens' observer of their installed-apps list: hands each new value to the screen's
 * consumer. The kind tells the screens apart (3 all apps, 4 app selection, 5 the home screen).
 */
class Observer2<T>(@JvmField val kind: Int, private val target: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        target.onChanged(value)
    }
}
