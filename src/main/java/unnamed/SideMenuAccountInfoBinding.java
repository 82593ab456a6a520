package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.softbox.iptv.R;

/** Binding of fragment_side_menu_account_info (the account info page); AccountInfoBinding fills it. */
public abstract class SideMenuAccountInfoBinding extends androidx.databinding.ViewDataBinding {
    protected AccountInfo mAccount;

    protected SideMenuAccountInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static SideMenuAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AccountInfoBinding(null, inflater.inflate(R.layout.fragment_side_menu_account_info, parent, attach));
    }

    public abstract void setAccount(AccountInfo accountInfo);
}
