package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The binding activity_resume_playback inflates to. */
public final class ActivityResumePlaybackBinding extends ResumePlaybackBinding {
    private long dirtyFlags = -1L;

    public ActivityResumePlaybackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityResumePlaybackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3], (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
        positionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ResumePlaybackModel model) {
        mModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof ResumePlaybackModel) {
            setModel((ResumePlaybackModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ResumePlaybackModel model = mModel;
        titleText.setText(model == null ? null : model.getTitle());
        positionText.setText(model == null ? null : model.getPosition());
    }
}
