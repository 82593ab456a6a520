/*
 * Data-binding class for the add-streaming-line screen. The static bind and inflate factories tie
 * an instance to the activity_add_streaming_line layout, and the constructor keeps the input
 * fields, toggles and buttons found in that layout. Three bound variables, the current line,
 * device and page, are read through getters here and set through abstract setters that a concrete
 * subclass implements. Each overload without a component passes a null component to its deprecated
 * counterpart, which calls the ViewDataBinding base helpers with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.BuzzEditText;
import com.quatetia.core.ui.views.BuzzTextInputEditText;
import com.quatetia.features.ui.server.settings.FeatureToggleView;
import com.google.android.material.textfield.TextInputEditText;
import com.softbox.iptv.R;

public abstract class AddStreamingLineBinding extends ViewDataBinding {
   public final Button connectButton;
   public final FeatureToggleView catchupToggle;
   public final FeatureToggleView timeshiftToggle;
   public final FeatureToggleView parentalToggle;
   public final Button submitButton;
   /**
    * The bound variables are not final. Only the subclass setters assign them, and the getters
    * below just return whatever was last stored.
    */
   public Playlist currentLine;
   public final TextInputEditText nameInput;
   public final BuzzEditText passwordInput;
   public final BuzzTextInputEditText urlInput;
   public final BuzzEditText usernameInput;
   public Device device;
   public Page page;

   public static AddStreamingLineBinding bind(View view) {
      DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
      return bind(view, (Object)null);
   }

   @Deprecated
   public static AddStreamingLineBinding bind(View view, Object component) {
      // Binds an existing view tree against the layout id, so the view passed in must be the root
      // of activity_add_streaming_line.
      return (AddStreamingLineBinding)bind(component, view, R.layout.activity_add_streaming_line);
   }

   public static AddStreamingLineBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
      return inflate(inflater, (Object)null);
   }

   public static AddStreamingLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static AddStreamingLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The root and attachToRoot values go straight to inflateInternal, so they follow the usual
      // LayoutInflater rules for parent and attachment.
      return (AddStreamingLineBinding)inflateInternal(inflater, R.layout.activity_add_streaming_line, root, attachToRoot, component);
   }

   @Deprecated
   public static AddStreamingLineBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and attachToRoot false, so the root comes back detached and gets
      // no layout params from a parent.
      return (AddStreamingLineBinding)inflateInternal(inflater, R.layout.activity_add_streaming_line, (ViewGroup)null, false, component);
   }

   /**
    * localFieldCount is forwarded to ViewDataBinding. The view references are stored once here and
    * stay final for the life of the binding.
    */
   public AddStreamingLineBinding(Object component, View root, int localFieldCount, Button submitButton, FeatureToggleView catchupToggle, FeatureToggleView timeshiftToggle, Button connectButton, FeatureToggleView parentalToggle, TextInputEditText nameInput, BuzzEditText passwordInput, BuzzTextInputEditText urlInput, BuzzEditText usernameInput) {
      super(component, root, localFieldCount);
      this.submitButton = submitButton;
      this.catchupToggle = catchupToggle;
      this.timeshiftToggle = timeshiftToggle;
      this.connectButton = connectButton;
      this.parentalToggle = parentalToggle;
      this.nameInput = nameInput;
      this.passwordInput = passwordInput;
      this.urlInput = urlInput;
      this.usernameInput = usernameInput;
   }

   public Playlist getCurrentLine() {
      return this.currentLine;
   }

   public Device getDevice() {
      return this.device;
   }

   public Page getPage() {
      return this.page;
   }

   public abstract void setCurrentLine(Playlist currentLine);

   public abstract void setDevice(Device device);

   public abstract void setPage(Page page);
}
