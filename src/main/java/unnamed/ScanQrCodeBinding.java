package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.activities.settings.dialogs.QrCodeView;

/** The binding of activity_scan_qr_code: the QR image (its size goes to the model) and the status line. */
public class ScanQrCodeBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.qr_code_image, 1);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.status, 2);
    }

    public final QrCodeView qrCodeImage;
    public final TextView status;
    private QrCodeModel mModel;
    private long dirtyFlags;

    public ScanQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private ScanQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1);
        this.qrCodeImage = (QrCodeView) views[1];
        this.status = (TextView) views[2];
        setRootTag(root);
        invalidateAll();
    }

    public QrCodeModel getModel() {
        return mModel;
    }

    public void setModel(QrCodeModel model) {
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0 && mModel != null) {
            qrCodeImage.setSizeChangedListener(mModel.sizeChangedListener);
            QrCodeStatus state = mModel.getStatus();
            status.setVisibility(state.hasLabel() ? View.VISIBLE : View.GONE);
            if (state.hasLabel()) {
                status.setText(state.getLabel());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
