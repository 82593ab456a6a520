package unnamed

import androidx.databinding.BaseObservable

/** The MAC portal that AddPortalConnectionActivity edits: name, URL, optional user and password, the MAC it signs in with. */
class PortalModel(
    override var id: Long?,
    override var name: String,
    override var url: String,
    @JvmField var userName: String?,
    @JvmField var password: String?,
    override val mac: String,
    override var locked: Boolean
) : BaseObservable(), PlaylistSource
