/*
 * Gives the app's layout bindings one base whose only state is whether a rebind is pending.
 */
package db;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the app's bindings share: no observed fields, and one dirty flag that a variable's setter
 * raises and executeBindings clears. Bindings with expressions override executeBindings.
 */
public abstract class PlainBinding extends ViewDataBinding {
    /**
     * Starts true, so a new binding reports pending work until its first executeBindings runs.
     */
    private boolean dirty = true;

    protected PlainBinding(DataBindingComponent component, View root) {
        // Zero local field ids, matching onFieldChange, which never reports a change.
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        // requestRebind schedules executeBindings, which lowers the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
