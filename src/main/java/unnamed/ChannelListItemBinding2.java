/*
 * Binds a TV channel-list screen to four variables: the preview-state model, the category, the
 * channel and the EPG flag. The constructor maps the inflated views into typed fields. Every
 * pending change is a bit in dirtyFlags: setters and observed model property changes set bits and
 * request a rebind. executeBindings then snapshots and clears the bits, computes only the values
 * whose inputs changed, and writes each group of views only when its mask matches. The included
 * preview-window layout is a child binding; it is invalidated, lifecycle-bound and executed
 * together with this one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList;

public final class ChannelListItemBinding2 extends TvScreenBinding {

    /**
     * Per the mapBindings call, records that the view in slot 7 includes the preview-window
     * layout, whose binding is placed in slot 14 of the mapped array.
     */
    public static final RowTable includedLayouts;
    /**
     * Maps resource ids of views with no binding expressions to their slots in the mapped array
     * (15 to 22); the constructor casts these slots into the superclass fields.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x100.
     */
    public long dirtyFlags = -1;
    public final TextView channelName;
    public final ImageView channelBadge;
    public final ImageView arrowIcon;
    public final TextView categoryName;
    public final TextView epgLabel;
    public final LinearLayout previewParent;
    public final FrameLayout previewWindow;
    public final LinearLayout expandedChannelInfo;
    public final TextView channelNumber;

    static {
        includedLayouts = new RowTable(23);
        includedLayouts.setRow(7, new String[] { "partial_layout_preview_window" }, new int[] { 14 }, new int[] { com.softbox.iptv.R.layout.partial_layout_preview_window });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.softbox.iptv.R.id.btn_search, 15);
        viewsWithIds.put(com.softbox.iptv.R.id.categories, 16);
        viewsWithIds.put(com.softbox.iptv.R.id.channel_list_parent, 17);
        viewsWithIds.put(com.softbox.iptv.R.id.channel_list_header, 18);
        viewsWithIds.put(com.softbox.iptv.R.id.category_item_counter, 19);
        viewsWithIds.put(com.softbox.iptv.R.id.channels, 20);
        viewsWithIds.put(com.softbox.iptv.R.id.channel_search_edit, 21);
        viewsWithIds.put(com.softbox.iptv.R.id.footer, 22);
    }

    public ChannelListItemBinding2 (DataBindingComponent component, View rootView) {
        // mapBindings walks the root view tree and returns a 23-slot array indexed by binding
        // slot; the private constructor reads views from fixed indexes of it.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 23, includedLayouts, viewsWithIds));
    }
    private ChannelListItemBinding2 (final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 2 is the number of observed field slots: slot 0 is the model and slot 1 is the
        // preview binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (TextView)array[15], (CategoryListModern)array[16], (TextView)array[19], (LinearLayout)array[1], (LinearLayout)array[18], (ConstraintLayout)array[17], (ChannelSearchEditWidget)array[21], (ChannelListModern)array[20], (TextView)array[13], (FrameLayout)array[5], (EpgCurrentList)array[12], (FooterModern)array[22], (PreviewWindowBinding)array[14]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.expandedPanel.setTag((Object)null);
        this.collapsedLabel.setTag((Object)null);
        this.channelListContainer.setTag((Object)null);
        this.epgCurrentList.setTag((Object)null);
        ((FrameLayout)array[0]).setTag((Object)null);
        this.channelName = (TextView)array[10];
        this.channelName.setTag((Object)null);
        this.channelBadge = (ImageView)array[11];
        this.channelBadge.setTag((Object)null);
        this.arrowIcon = (ImageView)array[2];
        this.arrowIcon.setTag((Object)null);
        this.categoryName = (TextView)array[3];
        this.categoryName.setTag((Object)null);
        this.epgLabel = (TextView)array[4];
        this.epgLabel.setTag((Object)null);
        this.previewParent = (LinearLayout)array[6];
        this.previewParent.setTag((Object)null);
        this.previewWindow = (FrameLayout)array[7];
        this.previewWindow.setTag((Object)null);
        this.expandedChannelInfo = (LinearLayout)array[8];
        this.expandedChannelInfo.setTag((Object)null);
        this.channelNumber = (TextView)array[9];
        this.channelNumber.setTag((Object)null);
        // Registers the included preview binding as a child of this binding.
        this.setContainedBinding(this.previewBinding);
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first complete bind.
        this.invalidateAll();
    }

    /**
     * Field id 0 means the whole model changed and sets bit 0x1. Ids 61, 130 and 129 set 0x20,
     * 0x40 and 0x80. The masks in executeBindings show that 0x20 drives the expanded state, and
     * 0x40 and 0x80 drive the preview window size. Returning true tells the base class a rebind is
     * needed; other ids are ignored.
     */
    private boolean onChangeModel(final ChannelPreviewState channelPreviewState, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 61) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n == 130) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (n == 129) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 0, a change of the whole preview binding, is recorded, as bit 0x2.
     */
    private boolean onChangePreview(final PreviewWindowBinding previewWindowBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChannelPreviewState model = this.mModel;
        Category category = this.mCategory;
        DBChannel channel = this.mChannel;
        boolean hasEpg = this.mHasEpg;
        boolean expanded;
        float epgPaddingTop;
        float listPaddingStart;
        int expandedVisibility;
        float previewPaddingStart;
        Drawable headerArrow;
        boolean showChannelInfo;
        int previewWindowHeight;
        int collapsedVisibility;
        int previewWindowWidth;
        // Flag bits: 0x1 model, 0x2 preview, 0x4 category, 0x8 channel, 0x10 hasEpg,
        // 0x20-0x80 model properties, 0x100 full rebind
        if ((dirtyFlags & 0x1e1L) != 0L) {
            // The width and height are dimension resource ids, not pixels; they are resolved
            // through getDimension when applied. A null model leaves both at 0.
            if ((dirtyFlags & 0x1c1L) != 0L && model != null) {
                previewWindowHeight = model.getPreviewWindowHeight();
                previewWindowWidth = model.getPreviewWindowWidth();
            } else {
                previewWindowHeight = 0;
                previewWindowWidth = 0;
            }
            // 0x121 covers the full rebind, the expanded property and a change of the whole model.
            long expandedChanged = dirtyFlags & 0x121L;
            if (expandedChanged != 0L) {
                expanded = model != null && model.isExpanded();
                if (expandedChanged != 0L) {
                    if (expanded) {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x2000000L;
                    }
                }
                // Each padding and the arrow come from a pair of resources chosen by expanded; for
                // example, expanded true selects the expanded EPG top padding.
                epgPaddingTop = this.epgCurrentList.getResources().getDimension(expanded
                        ? com.softbox.iptv.R.dimen.channel_list_epg_expanded_padding_top
                        : com.softbox.iptv.R.dimen.channel_list_epg_padding_top);
                listPaddingStart = this.channelListContainer.getResources().getDimension(expanded
                        ? com.softbox.iptv.R.dimen.channel_list_expanded_padding_start
                        : com.softbox.iptv.R.dimen.channel_list_padding_start);
                // Expanded shows the expanded panel and channel info, and hides the collapsed
                // label and the arrow icon; collapsed does the reverse.
                expandedVisibility = expanded ? View.VISIBLE : View.GONE;
                collapsedVisibility = expanded ? View.GONE : View.VISIBLE;
                showChannelInfo = !expanded;
                previewPaddingStart = this.previewParent.getResources().getDimension(expanded
                        ? com.softbox.iptv.R.dimen.channel_list_preview_parent_expanded_padding_start
                        : com.softbox.iptv.R.dimen.channel_list_preview_parent_padding_start);
                Context context = this.categoryName.getContext();
                headerArrow = AppCompatResources.getDrawable(context, expanded
                        ? com.softbox.iptv.R.drawable.header_arrow_right_white_padding_end
                        : com.softbox.iptv.R.drawable.header_arrow_left_white);
            } else {
                // Reached when only size bits changed; these defaults are never applied, because
                // the view writes for them require the 0x121 mask.
                headerArrow = null;
                expanded = false;
                epgPaddingTop = 0.0F;
                previewPaddingStart = 0.0F;
                listPaddingStart = 0.0F;
                expandedVisibility = 0;
                collapsedVisibility = 0;
                showChannelInfo = false;
            }
        } else {
            // Nothing model-related is dirty; these values only give the locals a definite value
            // and are not written to views.
            headerArrow = null;
            expanded = false;
            previewWindowHeight = 0;
            epgPaddingTop = 0.0F;
            previewPaddingStart = 0.0F;
            listPaddingStart = 0.0F;
            expandedVisibility = 0;
            previewWindowWidth = 0;
            collapsedVisibility = 0;
            showChannelInfo = false;
        }
        // A null category, or an unchanged one, gives a null title; that title is applied only
        // when bit 0x104 is set.
        String categoryTitle = (dirtyFlags & 0x104L) != 0L && category != null ? category.getName() : null;
        long channelChanged = dirtyFlags & 0x108L;
        PreviewChannel previewChannel;
        int badgeVisibility;
        String numberText;
        String nameText;
        if (channelChanged != 0L) {
            boolean showBadge;
            int number;
            // A null channel gives a null name, no badge and number 0, which is shown as the text
            // "0".
            if (channel != null) {
                showBadge = channel.hasCatchUp();
                nameText = channel.getName();
                number = channel.getNumber();
            } else {
                nameText = null;
                showBadge = false;
                number = 0;
            }
            if (channelChanged != 0L) {
                dirtyFlags |= showBadge ? 0x1000000L : 0x800000L;
            }
            previewChannel = ChannelMapper.toPreviewChannel(channel);
            // INVISIBLE, unlike GONE, keeps the badge's space, so the row layout does not shift
            // when the catch-up badge is absent.
            badgeVisibility = showBadge ? View.VISIBLE : View.INVISIBLE;
            numberText = String.valueOf(number);
        } else {
            numberText = null;
            nameText = null;
            previewChannel = null;
            badgeVisibility = 0;
        }
        long epgChanged = dirtyFlags & 0x110L;
        int maxEms;
        int epgVisibility;
        if (epgChanged != 0L) {
            if (epgChanged != 0L) {
                if (hasEpg) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // With EPG data the label is visible and the category name is capped at 14 ems;
            // without it the label is gone and the cap widens to 20.
            epgVisibility = hasEpg ? View.VISIBLE : View.GONE;
            maxEms = hasEpg ? 14 : 20;
        } else {
            epgVisibility = 0;
            maxEms = 0;
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            // Each group of writes below is guarded by the same mask as its inputs, so views are
            // touched only when their source values changed.
            this.expandedPanel.setVisibility(expandedVisibility);
            this.collapsedLabel.setVisibility(collapsedVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.channelListContainer, listPaddingStart);
            View epgList = this.epgCurrentList;
            // Round to the nearest pixel, but keep a non-zero size at least one pixel
            int paddingTop = (int) (0.5F + epgPaddingTop);
            // Example: 0.3 rounds to (int) 0.8, which is 0, but the padding is non-zero, so 1 is
            // used; -0.7 gives (int) -0.2, which is 0, so -1 is used.
            if (paddingTop == 0 && epgPaddingTop != 0.0F) {
                paddingTop = epgPaddingTop > 0.0F ? 1 : -1;
            }
            epgList.setPadding(epgList.getPaddingLeft(), paddingTop, epgList.getPaddingRight(), epgList.getPaddingBottom());
            // The EPG list switches to its high program layout while expanded.
            this.epgCurrentList.setHighProgramList(expanded);
            this.arrowIcon.setVisibility(collapsedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.categoryName, headerArrow);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.previewParent, previewPaddingStart);
            this.expandedChannelInfo.setVisibility(expandedVisibility);
            // The preview shows its own channel info only in collapsed mode.
            this.previewBinding.setShowChannelInfo(showChannelInfo);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, nameText);
            this.channelBadge.setVisibility(badgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNumber, numberText);
            // The preview binding receives the mapped channel in the same pass as the name and
            // number texts.
            this.previewBinding.setChannel(previewChannel);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryTitle);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            // The ems cap changes together with the EPG label visibility.
            this.categoryName.setMaxEms(maxEms);
            this.epgLabel.setVisibility(epgVisibility);
        }
        if ((dirtyFlags & 0x1c1L) != 0L) {
            // Unlike the padding, the size is truncated by the int cast, not rounded.
            View window = this.previewWindow;
            Resources resources = window.getResources();
            ViewGroup.LayoutParams layoutParams = window.getLayoutParams();
            layoutParams.width = (int) resources.getDimension(previewWindowWidth);
            layoutParams.height = (int) resources.getDimension(previewWindowHeight);
            window.setLayoutParams(layoutParams);
        }
        // The child binding runs after this binding has pushed the channel and the showChannelInfo
        // flag, so it applies them in the same pass.
        ViewDataBinding.executeBindingsOn(this.previewBinding);
    }

    @Override
    public void setModel(final ChannelPreviewState model) {
        // Moves the listener in field slot 0 from the old model to the new one, so the new model's
        // property changes reach onFieldChange.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 106 is the same variable id that setVariable routes to setModel.
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included preview binding gets the same lifecycle owner.
        this.previewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit 0x100, which every mask in executeBindings includes, so
            // all view groups are recomputed.
            this.dirtyFlags = 256L;
        }
        // The child is invalidated too, so its own bindings are also redone.
        this.previewBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit; otherwise the answer comes from the child
            // binding.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.previewBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The first argument is the field slot passed to updateRegistration: 0 is the model and 1
        // is the preview binding.
        switch (n) {
            case 0: {
                return this.onChangeModel((ChannelPreviewState)o, n2);
            }
            case 1: {
                return this.onChangePreview((PreviewWindowBinding)o, n2);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setCategory(final Category mCategory) {
        // The category is not observed, unlike the model; only calling this setter triggers its
        // rebind.
        this.mCategory = mCategory;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setChannel(final DBChannel mChannel) {
        // The channel is not observed either; changes inside the same DBChannel object are not
        // picked up until the setter is called again.
        this.mChannel = mChannel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setHasEpg(final boolean mHasEpg) {
        this.mHasEpg = mHasEpg;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Routes a variable id to its setter. It returns false for unknown ids, so the caller
        // knows the variable was not consumed. A null value for id 75 throws on unboxing.
        boolean b = true;
        if (106 == n) {
            this.setModel((ChannelPreviewState)o);
        }
        else if (22 == n) {
            this.setCategory((Category)o);
        }
        else if (27 == n) {
            this.setChannel((DBChannel)o);
        }
        else if (75 == n) {
            this.setHasEpg((boolean)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
