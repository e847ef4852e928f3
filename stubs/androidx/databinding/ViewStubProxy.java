// Stands in for androidx.databinding.ViewStubProxy (data-binding runtime, not served).
package androidx.databinding;

import android.view.ViewStub;

/** Holds a ViewStub of a binding; once inflated, the stub is gone. The app reads no binding of the inflated layout. */
public class ViewStubProxy {
    private ViewStub mViewStub;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener((stub, inflated) -> mViewStub = null);
    }

    /**
     * The binding is dropped here; the library's proxy keeps it.
     */
    public void setContainingBinding(ViewDataBinding containingBinding) {
    }

    /** The stub, or null once it has been inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
