/*
 * Looks up five child views of a row once, so later binding reuses the fields instead of searching
 * the tree each time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.softbox.iptv.R;

public final class ListItemHolder {
    public final ImageView editQueryIcon;
    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final TextView subtitleText;
    public final TextView titleText;

    public ListItemHolder(View view) {
        // findViewById returns null when the row lacks an id, so any of these fields may be null.
        this.titleText = (TextView) view.findViewById(android.R.id.text1);
        this.subtitleText = (TextView) view.findViewById(android.R.id.text2);
        this.iconPrimary = (ImageView) view.findViewById(android.R.id.icon1);
        this.iconSecondary = (ImageView) view.findViewById(android.R.id.icon2);
        this.editQueryIcon = (ImageView) view.findViewById(R.id.edit_query);
    }
}
