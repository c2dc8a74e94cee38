/*
 * Handler whose dispatchMessage is final and sends each message through the protected dispatch
 * hook, so subclasses change handling by overriding dispatch, which by default does the standard
 * Handler dispatch.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    protected void dispatch(Message msg) {
        super.dispatchMessage(msg);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        dispatch(msg);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // do what the super does
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
