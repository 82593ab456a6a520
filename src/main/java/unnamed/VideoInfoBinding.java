/*
 * Data binding for a video info layout: a container with a title text, a placeholder image and an
 * included video layout, all driven by one VideoModel variable. Setting the model marks a dirty
 * bit and requests a rebind. executeBindings then derives text and visibilities from the model and
 * finally runs the included layout's bindings. Dirty bit 1 means the included layout changed, 2
 * the model, and 4 invalidate-all. Higher bits record which branch a condition chose.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class VideoInfoBinding extends LauncherVideoPlayerBinding {
   /**
    * Five bound views; the partial_video_layout include is mapped into slot 4.
    */
   public static final RowTable includedLayouts = new RowTable(5);
   public long mDirtyFlags = -1L;
   public final FrameLayout containerLayout;
   public final TextView titleText;

   static {
      includedLayouts.setRow(0, new String[]{"partial_video_layout"}, new int[]{4},
            new int[]{com.softbox.iptv.R.layout.partial_video_layout});
   }

   public VideoInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, null));
   }

   private VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are: 0 root frame, 1 placeholder image, 2 container, 3 title text, 4 included video
      // layout. The 1 is the number of observed local fields; the included layout is field 0.
      super(bindingComponent, root, 1, (ImageView)bindings[1], (PartialVideoLayoutBinding)bindings[4]);
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      rootLayout.setTag(null);
      this.containerLayout = (FrameLayout)bindings[2];
      this.containerLayout.setTag(null);
      this.titleText = (TextView)bindings[3];
      this.titleText.setTag(null);
      this.placeholderImage.setTag(null);
      // Links the included binding to this one as its parent.
      this.setContainedBinding(this.videoLayout);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setModel(VideoModel value) {
      this.model = value;
      synchronized(this) {
         // Bit 2 marks the model dirty. 106 is the same variable id that setVariable accepts.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(106);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      VideoModel variable = this.model;
      // 6 covers bits 2 (model) and 4 (invalidate-all). Either one means the model-derived views
      // must be recomputed.
      long modelDirty = dirtyFlags & 6L;
      int placeholderRes = 0;
      int hasPlaceholder;
      String text;
      int videoVisibility;
      int containerVisibility;
      int imageVisibility;
      if (modelDirty != 0L) {
         int hasName;
         if (variable != null) {
            String name = variable.name;
            // hasPlaceholder ends up 1 only for a non-null model whose placeholder resource id is
            // non-zero.
            hasPlaceholder = 1;
            if (name != null) {
               hasName = 1;
            } else {
               hasName = 0;
            }
            if (variable.placeholder == 0) {
               hasPlaceholder = 0;
            }
            // For example, number 5 and name "News" give "5 News". A null name gives "5 null", but
            // the container is then hidden.
            text = variable.number + " " + variable.name;
         } else {
            hasPlaceholder = 0;
            text = null;
            hasName = 0;
         }

         if (modelDirty != 0L) {
            // Bit 64 records a present name and bit 32 an absent one.
            dirtyFlags |= hasName != 0 ? 64L : 32L;
         }

         if ((dirtyFlags & 6L) != 0L) {
            if (hasPlaceholder != 0) {
               // Bits 16, 256 and 1024 record the placeholder branch; bits 8, 128 and 512 the
               // other one. Bit 1024 is what lets the placeholder id be read below.
               dirtyFlags = dirtyFlags | 16L | 256L | 1024L;
            } else {
               dirtyFlags = dirtyFlags | 8L | 128L | 512L;
            }
         }

         // 8 is View.GONE and 0 is View.VISIBLE. Image and video are shown one at a time:
         // placeholder 0 shows the video and hides the image.
         videoVisibility = 8;
         containerVisibility = hasName != 0 ? 0 : 8;
         imageVisibility = hasPlaceholder != 0 ? 0 : 8;
         if (hasPlaceholder == 0) {
            videoVisibility = 0;
         }
      } else {
         // When only the included layout changed (bit 1), these defaults are never applied,
         // because the view updates below need bit 2 or 4.
         videoVisibility = 0;
         hasPlaceholder = 0;
         imageVisibility = 0;
         text = null;
         containerVisibility = 0;
      }

      // The placeholder id is read only when the placeholder branch was recorded and a model
      // exists. Otherwise 0 is passed, which leaves the image with no resource.
      int modelPlaceholder = (1024L & dirtyFlags) != 0L && variable != null ? variable.placeholder : 0;
      long bindDirty = dirtyFlags & 6L;
      if (bindDirty != 0L && hasPlaceholder != 0) {
         placeholderRes = modelPlaceholder;
      }

      if (bindDirty != 0L) {
         this.containerLayout.setVisibility(containerVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
         this.placeholderImage.setImageResource(placeholderRes);
         this.placeholderImage.setVisibility(imageVisibility);
         this.videoLayout.getRoot().setVisibility(videoVisibility);
      }

      // The included layout is rebound on every pass, even when none of this binding's bits
      // changed.
      ViewDataBinding.executeBindingsOn(this.videoLayout);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 stands for invalidate-all. The included layout is invalidated too, so both
         // rebind.
         this.mDirtyFlags = 4L;
      }

      this.videoLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included layout also counts as pending for this binding.
      if (!this.videoLayout.hasPendingBindings()) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      // Only variable id 106, the model, is accepted; any other id returns false.
      if (106 == variableId) {
         this.setModel((VideoModel)value);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch (localFieldId) {
         case 0:
            changed = this.onChangeVideoLayout((PartialVideoLayoutBinding)object, fieldId);
            break;
         default:
            changed = false;
      }

      return changed;
   }

   private boolean onChangeVideoLayout(PartialVideoLayoutBinding videoLayout, int fieldId) {
      boolean changed;
      // Field id 0 is data binding's all-properties change, which marks bit 1 dirty. Other
      // property ids are ignored.
      if (fieldId != 0) {
         changed = false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         changed = true;
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included layout gets the same lifecycle owner, so both bindings observe with the same
      // lifecycle.
      this.videoLayout.setLifecycleOwner(lifecycleOwner);
   }
}
