/*
 * Data-binding class that pushes a BackupBigButtonModel into a backup button and a title text
 * view. A dirty-flag word, guarded by the instance lock, records what changed: setModel sets bit 1
 * and invalidateAll sets bit 2, and each then requests a rebind. executeBindings takes and clears
 * the flags in one locked step. When either bit was set, it copies the model's icon, title,
 * description and resolved text onto the views. The constructor starts from a full invalidation,
 * so the first executeBindings always updates the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ProgressView;
import com.quatetia.features.backups.ui.views.BackupBigButton;

public final class BackupBigButtonBinding extends FragmentBackupProgressBinding {
  /**
   * Maps layout view ids to slots in the array built by mapBindings: progress lands at index 3 and
   * percent at index 4.
   */
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.softbox.iptv.R.id.progress, 3);
    VIEW_IDS.put(com.softbox.iptv.R.id.percent, 4);
  }

  public BackupBigButtonBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BackupBigButtonModel backupBigButtonModel = this.model;
    // Mask 3 covers both the model bit and the invalidate-all bit; for example, flags 2 after
    // invalidateAll gives changed 2, so the views are updated.
    long changed = dirtyFlags & 3;
    int icon = 0;
    int title;
    int description;
    String text;
    if (changed != 0) {
      int textRes;
      if (backupBigButtonModel != null) {
        textRes = backupBigButtonModel.textRes;
        title = backupBigButtonModel.title;
        icon = backupBigButtonModel.icon;
        description = backupBigButtonModel.description;
      } else {
        textRes = 0;
        title = 0;
        icon = 0;
        description = 0;
      }
      text = getRoot().getContext().getString(textRes);
    } else {
      description = 0;
      text = null;
      title = 0;
    }
    if (changed != 0) {
      this.backupButton.setIcon(icon);
      this.backupButton.setTitle(title);
      this.backupButton.setDescription(description);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(BackupBigButtonModel backupBigButtonModel) {
    this.model = backupBigButtonModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 106, the model, is accepted; returning false tells the caller that this
    // binding has no such variable.
    if (106 != variableId) {
      return false;
    }
    setModel((BackupBigButtonModel) variable);
    return true;
  }

  private BackupBigButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (BackupBigButton) bindings[1], (TextView) bindings[4], (ProgressView) bindings[3], (TextView) bindings[2]);
    // Starts with every bit set, and invalidateAll below then narrows it to 2, which still forces
    // the first full bind.
    this.dirtyFlags = -1L;
    this.backupButton.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
