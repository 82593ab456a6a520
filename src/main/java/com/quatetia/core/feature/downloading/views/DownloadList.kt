/*
 * Shows the user's downloads as a selectable row list. inflateViews binds a fresh
 * DownloadListModel to the layout, and bindRow pushes each DownloadItemViewModel into its
 * DownloadItemView and remembers the selected one. After each layout refresh, refreshLayout copies
 * the empty state into the model.
 */
package com.quatetia.core.feature.downloading.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.Lazy

import io.reactivex.rxjava3.disposables.SerialDisposable

import javax.inject.Inject

import unnamed.Download
import unnamed.DownloadItemView
import unnamed.DownloadItemViewModel
import unnamed.DownloadListBinding
import unnamed.DownloadListModel
import unnamed.DownloadType
import unnamed.FileDownloadRepository
import unnamed.Item
import unnamed.RowListView

class DownloadList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

  lateinit var binding: DownloadListBinding

  @Inject
  lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>
  var selectedModel: DownloadItemViewModel? = null
  lateinit var listModel: DownloadListModel
  var onListEmptyListener: (() -> Unit)? = null
  val loadDisposable = SerialDisposable()
  val updateDisposable = SerialDisposable()

  override fun createRowView(context: Context): View =
    DownloadItemView(context)

  /**
   * Sorts ascending by updatedAt, then reverses to put the newest first: values 5, 9, 7 become 9,
   * 7, 5.
   */
  fun loadDownloads(downloadType: DownloadType): List<Download> =
    downloadRepositoryLazy.get().getAll(downloadType)
      .sortedWith(compareBy { it.updatedAt })
      .reversed()
      .toList()

  override fun inflateViews(inflater: LayoutInflater) {
    binding = DownloadListBinding.inflate(inflater, this, true)
    // listModel has to be created here, before any refreshLayout call writes to it.
    listModel = DownloadListModel()

    binding.listModel = listModel
  }

  override fun getParentView(): ViewGroup = binding.parent

  override fun bindRow(
    isSelected: Boolean,
    view: View,
    model: Item
  ) {
    val rowView = view as DownloadItemView

    rowView.setModel(model as DownloadItemViewModel)
    rowView.isSelected = isSelected

    super.bindRow(isSelected, rowView, model as Item)

    // selectedModel is only ever set here and is not cleared when a row loses selection.
    if (isSelected) {
      selectedModel = model
    }
  }

  /**
   * Locks on this view, so concurrent refreshes update isListEmpty one at a time.
   */
  @Synchronized
  override fun refreshLayout() {
    super.refreshLayout()

    val isEmpty = size == 0
    listModel.isListEmpty = isEmpty
  }
}
