/*
 * Checks the event classes and listener lists of the event layer without a running engine, faking
 * requests, URIs and event sources with dynamic proxies or null. Event objects are built straight
 * from flag values to test how their predicates read the bits. The listener lists are driven
 * through their fire methods and watched through recording listeners. Together the tests cover
 * delivery order, removal during delivery, null handling and behaviour after dispose.
 */
package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.events.impl.DisposeListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.RequestListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.StatusChangeListeners;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EventsTest {

    /**
     * Short names for the listener's state bits, combined with | to build the flag values below.
     */
    private static final long START = StateChangeListener.STATE_START;
    private static final long STOP = StateChangeListener.STATE_STOP;
    private static final long NETWORK = StateChangeListener.STATE_IS_NETWORK;
    private static final long DOCUMENT = StateChangeListener.STATE_IS_DOCUMENT;

    /**
     * A request of the engine that answers only its load flags.
     */
    private static nsIRequest request(final long loadFlags) {
        // Every method of the proxy returns the same boxed long, so whichever getter the event
        // calls for its load flags sees that value.
        return (nsIRequest) Proxy.newProxyInstance(EventsTest.class.getClassLoader(),
                new Class<?>[]{nsIRequest.class}, (proxy, method, args) -> loadFlags);
    }

    private static StateEvent state(long flags) {
        // The last argument is passed as 0, since only the state flags matter to these tests.
        return new StateEvent("source", null, null, flags, 0);
    }

    @Test
    public void stateFlagsTellTheWindowLoad() {
        // Loading counts as started only when START comes with NETWORK; START with DOCUMENT alone
        // is not enough.
        assertTrue(state(START | NETWORK | DOCUMENT).isLoadingStarted());
        assertFalse(state(START | DOCUMENT).isLoadingStarted());
        // Completion likewise needs STOP with NETWORK, while isStoped is true for STOP with
        // DOCUMENT and false for START alone.
        assertTrue(state(STOP | NETWORK).isLoadingCompleted());
        assertFalse(state(STOP | DOCUMENT).isLoadingCompleted());
        assertTrue(state(STOP | DOCUMENT).isStoped());
        assertFalse(state(START).isStoped());
        // The redirecting bit is read on its own, so START with NETWORK does not count as a
        // redirect.
        assertTrue(state(StateChangeListener.STATE_REDIRECTING | START).isRedirecting());
        assertFalse(state(START | NETWORK).isRedirecting());
    }

    @Test
    public void loadFlagsAreMaskedFromTheRequest() {
        // 0x480 must read as both from-cache and inhibit-caching, and as neither bypass-cache nor
        // background; such a value is not a normal load, while a request with flags 0 is.
        RequestEvent event = new LocationEvent("source", null, request(0x480), "about:blank");
        assertTrue(event.isLoadFromCache());
        assertTrue(event.isLoadInhibitCaching());
        assertFalse(event.isLoadByPassCache());
        assertFalse(event.isLoadBackground());
        assertFalse(event.isLoadNormal());
        assertTrue(new LocationEvent("source", null, request(0), "about:blank").isLoadNormal());
    }

    @Test
    public void securityStateBitsAreReadOneByOne() {
        // One state value answers every predicate, one bit each: 0x40002 must read as secure and
        // secure-high but not as secure-low or insecure.
        SecurityEvent secureHigh = new SecurityEvent("source", null, null, 0x40002);
        assertTrue(secureHigh.isSecure());
        assertTrue(secureHigh.isSecureHigh());
        assertFalse(secureHigh.isSecureLow());
        assertFalse(secureHigh.isInsecure());
    }

    @Test
    public void requestListenersHearEveryEventInTheOrderTheyWereAdded() {
        final List<String> heard = new ArrayList<String>();
        RequestListeners listeners = new RequestListeners();
        // Two listeners tag each entry with their name, so the joined log shows both the order of
        // events and the order of listeners within each event.
        for (final String name : new String[]{"first", "second"}) {
            listeners.addRequestListener(new RequestListener() {
                public void stateChanged(StateEvent event) {
                    heard.add(name + " state " + event.getStateFlags());
                }

                public void progressChanged(ProgressEvent event) {
                    heard.add(name + " progress " + event.getCurTotalProgress() + "/" + event.getMaxTotalProgress());
                }

                public void locationChanged(LocationEvent event) {
                    heard.add(name + " location " + event.getLocation());
                }

                public void statusChanged(StatusEvent event) {
                    heard.add(name + " status " + event.getMessage());
                }

                public void securityChanged(SecurityEvent event) {
                    heard.add(name + " security " + event.getState());
                }
            });
        }
        // Every method of this URI proxy returns the same text, which the list passes on as the
        // location.
        nsIURI uri = (nsIURI) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{nsIURI.class}, (proxy, method, args) -> "http://host/");
        listeners.fireStateChanged(null, null, 17, 0);
        // Of the four numbers, the last two are read back as current and maximum total progress,
        // giving 3/4.
        listeners.fireProgressChanged(null, null, 1, 2, 3, 4);
        listeners.fireLocationChanged(null, null, uri);
        // A null URI is still delivered, as a null location, rather than being skipped.
        listeners.fireLocationChanged(null, null, null);
        listeners.fireStatusChanged(null, null, 0, "Waiting");
        listeners.fireSecurityChanged(null, null, 4);
        // Each fire call must reach both listeners, first then second, before the next call
        // starts.
        assertEquals("[first state 17, second state 17, first progress 3/4, second progress 3/4, "
                + "first location http://host/, second location http://host/, first location null, "
                + "second location null, first status Waiting, second status Waiting, "
                + "first security 4, second security 4]", heard.toString());
    }

    @Test
    public void disposeListenersMayLeaveWhileTheyAreTold() {
        final DisposeListeners listeners = new DisposeListeners();
        final List<String> heard = new ArrayList<String>();
        listeners.addDisposeListener(new DisposeListener() {
            public void disposed() {
                heard.add("first");
                // The first listener removes itself while the list is being fired, and this must
                // not stop the second listener from hearing the event.
                listeners.removeDisposeListener(this);
            }
        });
        listeners.addDisposeListener(new DisposeListener() {
            public void disposed() {
                heard.add("second");
            }
        });
        listeners.fireDisposedEvent();
        assertEquals("[first, second]", heard.toString());
        // Afterwards only the second listener is left.
        assertEquals(1, listeners.getDisposeListeners().size());
    }

    @Test
    public void statusChangesNeverCarryNull() {
        final List<StatusChangeEvent> heard = new ArrayList<StatusChangeEvent>();
        StatusChangeListeners listeners = new StatusChangeListeners();
        listeners.addStatusChangeListener(new StatusChangeListener() {
            public void statusChanged(StatusChangeEvent event) {
                heard.add(event);
            }
        });
        // A null status is passed on as an empty string, while the status type passes unchanged.
        listeners.fireStatusChangeEvent(1, null);
        assertEquals("", heard.get(0).getStatus());
        assertEquals(1, heard.get(0).getStatusType());
        // After dispose the list no longer delivers events, so the count stays at one.
        listeners.dispose();
        listeners.fireStatusChangeEvent(1, "x");
        assertEquals(1, heard.size());
        // Title events, unlike status events, keep a null title as null.
        assertNull(new TitleChangeEvent("source", null).getTitle());
    }
}
