/*
 * Runnable that delivers one Cronet bidirectional stream callback, chosen by kind. Kind 0 checks
 * the stream under its p lock, returns early when h() is true, sets w to 2, and then calls
 * onResponseHeadersReceived, passing any exception to CronetBidirectionalStream.b. Every other
 * kind calls onCanceled and only logs an exception it throws.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

import org.chromium.net.impl.CronetBidirectionalStream;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class lw1 implements Runnable {
	public final int a;
	public final CronetBidirectionalStream d;

	public lw1(CronetBidirectionalStream stream, int kind) {
		this.a = kind;
		this.d = stream;
	}

	@Override
	public final void run() {
		switch (this.a) {
			case 0: {
				CronetBidirectionalStream stream;
				synchronized (this.d.p) {
					if (this.d.h()) {
						return;
					}
					stream = this.d;
					// w is set inside the same synchronized block as the h() check, so threads
					// synchronizing on p see the check and the update as one step.
					stream.w = 2;
				}
				// the callback runs outside the lock
				try {
					stream.c.onResponseHeadersReceived(stream, stream.y);
				} catch (Exception e) {
					CronetBidirectionalStream.b(this.d, e);
				}
				return;
			}
			default:
				try {
					CronetBidirectionalStream stream = this.d;
					// An exception from onCanceled is logged and swallowed rather than passed to
					// the stream.
					stream.c.onCanceled(stream, stream.y);
				} catch (Exception e) {
					HashSet contexts = CronetUrlRequestContext.v;
					Log.e("cr_CronetUrlRequestContext", "Exception in onCanceled method", e);
				}
				return;
		}
	}
}
