package unnamed

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatetia.core.module.vod.activity.search.SearchActivity

/**
 * The search grid's cards over the pages of results: a live TV channel's `item_search_result_card_channel`, any other
 * result's `item_search_result_card_movie`. A click hands the card's item
 * to the click listener, a focused card to [onItemAction]; the keys a card doesn't use go to [keyHandler], Back to
 * [backHandler].
 */
class SearchResultsAdapter(
    @Suppress("unused") private val activity: SearchActivity,
    @Suppress("unused") private val model: SearchModel,
) : PagingDataAdapter<SearchResultItem, SearchResultsAdapter.Holder>(DIFF) {
    /** The screen the cards open results on, and the result last clicked (ClickRouter kind 4). */
    @JvmField
    val host: SearchActivity? = activity
    @JvmField
    var selection: ItemModel? = null
    var keyHandler: ScreenKeyHandler? = null
    var backHandler: ScreenBackHandler? = null
    var onItemAction: ((SearchResultItem) -> Unit)? = null
    private var onItemClick: ((SearchResultItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (SearchResultItem) -> Unit) {
        onItemClick = listener
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = if (getItem(position) is ChannelSearchResult) CHANNEL_CARD else MOVIE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == CHANNEL_CARD) ItemSearchResultCardChannelBinding.inflate(inflater, parent, false)
            else ItemSearchResultCardMovieBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ItemSearchResultCardChannelBinding -> binding.setItem(item as ChannelSearchResult?)
            is ItemSearchResultCardMovieBinding -> binding.setItem(item)
        }
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { item?.let { onItemClick?.invoke(it) } }
        holder.itemView.setOnFocusChangeListener { _, focused -> if (focused && item != null) onItemAction?.invoke(item) }
        holder.itemView.setOnKeyListener { _, keyCode, event ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_UP) backHandler?.onBackPressed()
                    true
                }
                event.action == KeyEvent.ACTION_DOWN -> keyHandler?.onKeyDown(keyCode, event) ?: false
                else -> false
            }
        }
    }

    companion object {
        private const val MOVIE_CARD = 0
        private const val CHANNEL_CARD = 1

        private val DIFF = object : DiffUtil.ItemCallback<SearchResultItem>() {
            override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) =
                oldItem.isContentTheSame(newItem)
        }
    }
}

/** A screen that takes the keys its list passes on (Activity.onKeyDown). */
interface ScreenKeyHandler {
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
}

/** A screen that takes the Back its list passes on (Activity.onBackPressed). */
interface ScreenBackHandler {
    fun onBackPressed()
}

/** The focused result, as the search screen's binding holds it (`currentItemModel`). */
class ItemModel(val item: SearchResultItem)
