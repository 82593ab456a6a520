/*
 * Binds the views of the add-M3U-playlist layout so callers reach three buttons, a feature toggle
 * and three text inputs as typed fields, and holds three nullable variables for the layout.
 * Instances come from the static inflate and bind factories, which call ViewDataBinding with this
 * layout's resource id. The setters are abstract and left to a concrete subclass, while the
 * getters only return the stored fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatetia.core.ui.views.BuzzEditText;
import com.quatetia.core.ui.views.BuzzTextInputEditText;
import com.quatetia.features.ui.server.settings.FeatureToggleView;

public abstract class ActivityAddM3uPlaylistBinding extends androidx.databinding.ViewDataBinding {

    public M3uPlaylist mCurrentLine;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final FeatureToggleView featureToggle;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    public Device mDevice;

    public Page mPage;

    @NonNull
    public final BuzzTextInputEditText primaryInput;

    @NonNull
    public final BuzzEditText secondaryInput;

    @NonNull
    public final BuzzEditText tertiaryInput;


    /**
     * These convenience overloads pass a null binding component to the deprecated variants below.
     */
    @NonNull
    public static ActivityAddM3uPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivityAddM3uPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static ActivityAddM3uPlaylistBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Receives views that have already been located; super takes the binding component, the root
     * view and the count of observed local fields.
     */
    public ActivityAddM3uPlaylistBinding(Object obj, View view, int i, Button button, FeatureToggleView featureToggleView,
                                         Button button2, Button button3, BuzzTextInputEditText buzzTextInputEditText,
                                         BuzzEditText buzzEditText, BuzzEditText buzzEditText2) {
        super(obj, view, i);
        this.primaryButton = button;
        this.featureToggle = featureToggleView;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
        this.primaryInput = buzzTextInputEditText;
        this.secondaryInput = buzzEditText;
        this.tertiaryInput = buzzEditText2;
    }


    /**
     * A concrete subclass supplies these; the getters below read the m-prefixed fields, so an
     * implementation must store the value there for the getters to see it.
     */
    public abstract void setCurrentLine(@Nullable M3uPlaylist currentLine);

    public abstract void setDevice(@Nullable Device device);

    public abstract void setPage(@Nullable Page page);

    @Nullable
    public M3uPlaylist getCurrentLine() {
        return this.mCurrentLine;
    }

    @Nullable
    public Device getDevice() {
        return this.mDevice;
    }

    @Nullable
    public Page getPage() {
        return this.mPage;
    }

    @Deprecated
    @NonNull
    public static ActivityAddM3uPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply; the
        // cast relies on inflateInternal producing this binding type.
        return (ActivityAddM3uPlaylistBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater,
                com.softbox.iptv.R.layout.activity_add_m3u_playlist, null, false, obj);
    }


    @Deprecated
    @NonNull
    public static ActivityAddM3uPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Same as above but with a parent; when z is true the inflated root is attached to
        // viewGroup.
        return (ActivityAddM3uPlaylistBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater,
                com.softbox.iptv.R.layout.activity_add_m3u_playlist, viewGroup, z, obj);
    }


    @Deprecated
    public static ActivityAddM3uPlaylistBinding bind(@NonNull View view, Object obj) {
        // The view must come from this same layout; it is bound as it is, and nothing new is
        // inflated.
        return (ActivityAddM3uPlaylistBinding) androidx.databinding.ViewDataBinding.bind(obj, view,
                com.softbox.iptv.R.layout.activity_add_m3u_playlist);
    }
}
