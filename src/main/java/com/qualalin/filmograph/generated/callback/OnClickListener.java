package com.qualalin.filmograph.generated.callback;

// Forwards clicks to a Listener together with the id of the source view
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Receives the fixed source id along with the clicked view, so one Listener can tell many
     * views apart.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener mListener;
    /**
     * Set once in the constructor and passed unchanged on every click.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
