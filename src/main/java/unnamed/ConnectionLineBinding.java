/*
 * Binds a page and a MAC address to a row layout. The first page name goes to one text view. For a
 * non-empty address, the upper-cased address, formatted through a string resource, goes to the
 * other. Setters store the value, set a dirty bit (2 for the address, 4 for the page), notify the
 * property id and request a rebind. invalidateAll sets bit 8, which counts as both.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose
 * inputs are marked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ConnectionLineBinding extends BaseBinding2 {
    public final TextView pageNameView;
    public final TextView serverIdView;
    public long dirtyFlags;
    /**
     * Maps the logo view id to slot 3 of the array that mapBindings fills, which the constructor
     * hands to the superclass as the image view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sparseArray = (new SparseIntArray());
        VIEWS_WITH_IDS = sparseArray;
        sparseArray.put(com.softbox.iptv.R.id.logo, 3);
    }

    public ConnectionLineBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private ConnectionLineBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (ImageView) objs[3]);
        // -1 sets every bit until invalidateAll, at the end of this constructor, narrows it to 8.
        this.dirtyFlags = -1L;
        ((LinearLayout) objs[0]).setTag(null);
        this.pageNameView = (TextView) objs[1];
        this.pageNameView.setTag(null);
        this.serverIdView = (TextView) objs[2];
        this.serverIdView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean hasMacAddress;
        String serverIdText = null;

        long dirtyFlags;
        final String macAddress;
        final String pageName;
        boolean hasServerId;
        String serverId;
        String serverIdFormatted;

        long maskToCheck;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        macAddress = this.mMacAddress;
        Page page = this.mPage;

        // Mask 10 is the address bit 2 plus the full-refresh bit 8. Bits 32 and 16 record whether
        // the address was non-null.
        maskToCheck = 10L & dirtyFlags;
        if (maskToCheck != 0L) {
            hasMacAddress = macAddress != null;
            if (maskToCheck != 0L) {
                if (hasMacAddress) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            hasMacAddress = false;
        }


        // Mask 12 is the page bit 4 plus bit 8. A page with an empty names array shows an empty
        // string, and a null page clears the text.
        if ((dirtyFlags & 12L) != 0L && page != null) {
            String[] pageNames = page.names;

            if (pageNames.length > 0) {
                pageName = pageNames[0];
            } else {
                pageName = "";
            }
        } else {
            pageName = null;
        }

        if ((dirtyFlags & 32L) != 0L) {
            // Example: address "ab12" sets 32, passes this non-empty test, sets 128 below and
            // shows the resource text formatted with "AB12". Address "" sets 64, and the server
            // text is cleared to null.
            hasServerId = !(macAddress != null ? macAddress.isEmpty() : false);
        } else {
            hasServerId = false;
        }

        maskToCheck = 10L & dirtyFlags;
        if (maskToCheck != 0L) {
            hasMacAddress = hasMacAddress && hasServerId;
            if (maskToCheck != 0L) {
                if (hasMacAddress) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            hasMacAddress = false;
        }


        if ((dirtyFlags & 128L) != 0L) {
            if (macAddress != null) {
                serverIdFormatted = macAddress.toUpperCase();
            } else {
                serverIdFormatted = null;
            }

            serverId = this.serverIdView.getResources().getString(com.softbox.iptv.R.string.connection_line_server_id, serverIdFormatted);
        } else {
            serverId = null;
        }

        maskToCheck = 10L & dirtyFlags;
        if (maskToCheck != 0L) {
            if (!hasMacAddress) {
                serverId = null;
            }
            serverIdText = serverId;
        }



        if ((dirtyFlags & 12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageNameView, pageName);
        }

        // maskToCheck still holds the mask 10 test from above, so the server text changes only
        // with the address or a full refresh.
        if (maskToCheck != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverIdView, serverIdText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDevice(Device device) {
        // Only stores the device; executeBindings never reads it, so no bit is set.
        this.mDevice = device;
    }

    @Override
    public void setMacAddress(String address) {
        this.mMacAddress = address;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setPage(Page page) {
        this.mPage = page;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable ids are 42 for the device, 104 for the address and 118 for the page; any other
        // id returns false.
        if (42 != variableId) {
            if (104 == variableId) {
                this.setMacAddress((String)value);
            } else if (118 == variableId) {
                this.setPage((Page)value);
            } else {
                handled = false;
            }
        } else {
            this.setDevice((Device)value);
        }

        return handled;
    }
}
