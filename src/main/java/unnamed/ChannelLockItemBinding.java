/*
 * Data binding for a prompt to lock or unlock a channel. The constructor pulls eight views out of
 * the layout. executeBindings then fills them from the bound Channel. setChannel ORs in dirty bit
 * 1 and invalidateAll sets bit 2; both request a rebind. executeBindings takes and clears the
 * flags under the lock and writes the views only when bit 1 or bit 2 was pending. The channel's
 * locked flag chooses the message text, the lock icon and the content description.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ChannelLockItemBinding extends ToggleLockedStateBinding {

	/**
	 * Maps the two button ids to binding slots 6 and 7, which mapBindings fills so the constructor
	 * can pass them to the superclass.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	public final ImageView lockIcon;
	public final SimpleDraweeView channelLogo;
	public final TextView nameText;
	public final TextView numberText;
	public final TextView messageText;
	/**
	 * Bit 1 means a new channel was set and bit 2 means a full invalidation. The value starts at
	 * -1 until the constructor's invalidateAll replaces it with 2.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_yes, 6);
		VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_no, 7);
	}

	public ChannelLockItemBinding(DataBindingComponent bindingComponent, View view) {
		// Eight slots: indices 0 to 5 hold the tagged layout views, and 6 and 7 hold the buttons
		// mapped in VIEW_ID_MAP.
		this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_ID_MAP));
	}

	private ChannelLockItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		super(dataBindingComponent, root, 0, (Button)bindings[7], (Button)bindings[6]);
		FrameLayout frameLayout = (FrameLayout)bindings[0];
		frameLayout.setTag((Object)null);
		ImageView imageView = (ImageView)bindings[1];
		lockIcon = imageView;
		lockIcon.setTag((Object)null);
		SimpleDraweeView simpleDraweeView = (SimpleDraweeView)bindings[2];
		channelLogo = simpleDraweeView;
		channelLogo.setTag((Object)null);
		TextView textView = (TextView)bindings[3];
		nameText = textView;
		nameText.setTag((Object)null);
		TextView textView2 = (TextView)bindings[4];
		numberText = textView2;
		numberText.setTag((Object)null);
		TextView textView3 = (TextView)bindings[5];
		messageText = textView3;
		messageText.setTag((Object)null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l;
		synchronized (this) {
			// Snapshot and reset under the lock, so a setChannel that runs during binding leaves
			// fresh bits for the next pass.
			l = dirtyFlags;
			dirtyFlags = 0L;
		}
		Channel channel = mChannel;
		// Nonzero when bit 1 or bit 2 is pending. For example, the constructor's flags of 2 give 2
		// & 3 = 2, so every view is written on the first bind.
		long updated = l & 3L;
		Drawable drawable = null;
		String string;
		String string2;
		String string3;
		String string4;
		String string5;
		if (updated != 0L) {
			boolean bl;
			if (channel != null) {
				bl = channel.locked;
				string2 = channel.name;
				string3 = channel.number;
				string4 = channel.logoUrl;
			} else {
				bl = false;
				string4 = null;
				string2 = null;
				string3 = null;
			}
			if (updated != 0L) {
				long l2;
				if (bl) {
					l = l | 8L | 0x20L;
					l2 = 128L;
				} else {
					l = l | 4L | 0x10L;
					l2 = 0x40L;
				}
				l |= l2;
			}
			// A locked channel gets the unlock prompt, the filled lock icon and a "locked"
			// description; an unlocked one gets the lock prompt, the empty icon and a null
			// description.
			if (bl) {
				string = messageText.getResources().getString(com.softbox.iptv.R.string.popup_message_unlock_channel);
			} else {
				string = messageText.getResources().getString(com.softbox.iptv.R.string.popup_message_lock_channel);
			}
			int n2;
			if (bl) {
				n2 = com.softbox.iptv.R.drawable.ic_lock;
			} else {
				n2 = com.softbox.iptv.R.drawable.ic_lock_empty;
			}
			drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(lockIcon.getContext(), n2);
			if (bl) {
				string5 = lockIcon.getResources().getString(com.softbox.iptv.R.string.content_description_locked);
			} else {
				string5 = null;
			}
		} else {
			string4 = null;
			string = null;
			string5 = null;
			string2 = null;
			string3 = null;
		}
		if ((l & 3L) != 0L) {
			lockIcon.setImageDrawable(drawable);
			channelLogo.setImageURI(string4);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, string2);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(numberText, string3);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, string);
			if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
				lockIcon.setContentDescription(string5);
			}
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs, so a pending bit 1 is replaced, but bit 2 alone still
			// passes the & 3 test and rewrites every view.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setChannel(Channel channel) {
		mChannel = channel;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		// 27 is the same variable id that setVariable accepts for the channel.
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean bl;
		// Only id 27 is handled. Any other id returns false, telling the caller the variable was
		// not set.
		if (27 == variableId) {
			setChannel((Channel)variable);
			bl = true;
		} else {
			bl = false;
		}
		return bl;
	}
}
