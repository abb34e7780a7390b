package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;

import java.util.EventObject;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base for events tied to one nsIRequest and its nsIWebProgress. The isLoad tests mask
 * getLoadFlags(), so flags 0x480 make both isLoadFromCache and isLoadInhibitCaching true.
 */
public abstract class RequestEvent extends EventObject {

	private final nsIRequest request;
	private final nsIWebProgress progress;

	/**
	 * @param source Event source
	 * @param progress
	 * @param request
	 */
	public RequestEvent(Object source, nsIWebProgress progress, nsIRequest request) {
		super(source);
		this.progress = progress;
		this.request = request;
	}

	/**
	 * Returns notion of if the document is loading.
	 *
	 * @return <code>true</code> if the document is loading.
	 */
	public boolean isLoadingDocument() {
		// A final holder lets the anonymous Runnable hand its result back, and the atomic write is
		// visible to the waiting thread.
		final AtomicBoolean result = new AtomicBoolean();
		Runnable updateLoadingInProgress = new Runnable() {

      public void run() {
        result.set(progress.getIsLoadingDocument());
      }
    };
    // Progress is read only on the Mozilla thread. Other threads block in invokeAndWait until the
    // read is done, while the Mozilla thread runs it inline.
    if (!XPCOM.isMozillaThread()) {
      XPCOM.invokeAndWait(updateLoadingInProgress);
    } else {
      updateLoadingInProgress.run();
    }
		return result.get();
	}

	/**
	 * @return <code>true</code> if the load type is normal.
	 */
	public boolean isLoadNormal() {
		//nsIWebProgress.LOAD_FLAGS_NONE
		return (0 == request.getLoadFlags());
	}

	/**
	 * @return <code>true</code> if the load type is background.
	 */
	public boolean isLoadBackground() {
		//nsIWebProgress.LOAD_BACKGROUND == LOAD_FLAGS_IS_BACKGROUND
		return (1 == (request.getLoadFlags() & 0x1));
	}

	/**
	 * @return <code>true</code> if the load forbidding caching.
	 */
	public boolean isLoadInhibitCaching() {
		//nsIChannel.INHIBIT_CACHING
		return (128 == (request.getLoadFlags() & 0x80));
	}

	/**
	 * @return <code>true</code> if the load forbidding storing cache to the drive.
	 */
	public boolean isLoadInhibitPersistentCaching() {
		//nsIRequest.INHIBIT_PERSISTENT_CACHING
		return (256 == (request.getLoadFlags() & 0x100));
	}

	/**
	 * @return <code>true</code> if the load type allow caching bypass.
	 */
	public boolean isLoadByPassCache() {
		//nsIRequest.LOAD_BYPASS_CACHE
		return (512 == (request.getLoadFlags() & 0x200));
	}

	/**
	 * @return <code>true</code> if the load type is from cache.
	 */
	public boolean isLoadFromCache() {
		//nsIRequest.LOAD_FROM_CACHE
		return (1024 == (request.getLoadFlags() & 0x400));
	}

	/**
	 * @return <code>true</code> if this request is pending.
	 */
	public boolean isRequestPending() {
		// Unlike isLoadingDocument, this and getRequestUrlName call the request on the caller's
		// thread.
		return request.isPending();
	}

	/**
	 * @return URI of target.
	 */
	public String getRequestUrlName() {
		return request.getName();
	}

	/**
	 * @return Request.
	 */
	public nsIRequest getRequest() {
		return request;
	}
	
	/**
	 * @return Progress.
	 */
	public nsIWebProgress getWebProgress(){
		return progress;
	}
	
}
