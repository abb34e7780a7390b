/*
 * Adapts a Gecko-backed browser to the generic browser API by translating Gecko request, status,
 * title, history, prompt, popup, context-menu and dispose callbacks into the library's own events.
 * The constructor creates the helper objects and then registers every listener on the wrapped
 * browser, so events start flowing as soon as the instance exists. Navigation calls clear a shared
 * navigationFinished flag, and the request listeners set it again when a load completes, which is
 * what isReady reports. Certificate errors on document loads are passed to an optional
 * HttpSecurityHandler, which can abort, or record a certificate override and reload. Work that
 * touches XPCOM interfaces directly is run through XPCOM.invokeAndWait, so callers block until it
 * has finished.
 */
package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.AbstractBrowser;
import com.teamdev.jxbrowser.BrowserFunction;
import com.teamdev.jxbrowser.BrowserServices;
import com.teamdev.jxbrowser.BrowserType;
import com.teamdev.jxbrowser.Configurable;
import com.teamdev.jxbrowser.ContextMenuHandler;
import com.teamdev.jxbrowser.NewWindowContainer;
import com.teamdev.jxbrowser.NewWindowManager;
import com.teamdev.jxbrowser.NewWindowParams;
import com.teamdev.jxbrowser.VisualWindowContainer;
import com.teamdev.jxbrowser.dom.DOMFactory;
import com.teamdev.jxbrowser.events.DisposeEvent;
import com.teamdev.jxbrowser.events.HistoryChangeEvent;
import com.teamdev.jxbrowser.events.HistoryChangeListener;
import com.teamdev.jxbrowser.events.NavigationEvent;
import com.teamdev.jxbrowser.events.NavigationFinishedEvent;
import com.teamdev.jxbrowser.events.NavigationStatusCode;
import com.teamdev.jxbrowser.events.NavigationType;
import com.teamdev.jxbrowser.events.ProgressChangedEvent;
import com.teamdev.jxbrowser.events.StatusChangedEvent;
import com.teamdev.jxbrowser.events.TitleChangedEvent;
import com.teamdev.jxbrowser.gecko15.Browser;
import com.teamdev.jxbrowser.gecko15.MozillaHttpObserverService;
import com.teamdev.jxbrowser.gecko15.SearchParams;
import com.teamdev.jxbrowser.gecko15.WebBrowser;
import com.teamdev.jxbrowser.gecko15.download.DefaultDownloadHandler;
import com.teamdev.jxbrowser.gecko15.download.DownloadHandler;
import com.teamdev.jxbrowser.gecko15.events.BrowserHttpObserver;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowAdapter;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowEvent;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuEvent;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuListener;
import com.teamdev.jxbrowser.gecko15.events.DisposeListener;
import com.teamdev.jxbrowser.gecko15.events.HttpObserver;
import com.teamdev.jxbrowser.gecko15.events.LocationEvent;
import com.teamdev.jxbrowser.gecko15.events.ProgressEvent;
import com.teamdev.jxbrowser.gecko15.events.RequestAdapter;
import com.teamdev.jxbrowser.gecko15.events.RequestListener;
import com.teamdev.jxbrowser.gecko15.events.SecurityEvent;
import com.teamdev.jxbrowser.gecko15.events.StateEvent;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeEvent;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeListener;
import com.teamdev.jxbrowser.gecko15.events.StatusEvent;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeEvent;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeListener;
import com.teamdev.jxbrowser.gecko15.popup.PopupHandler;
import com.teamdev.jxbrowser.gecko15.popup.PopupWindow;
import com.teamdev.jxbrowser.gecko15.prompt.ConfirmationBoxCloseStatus;
import com.teamdev.jxbrowser.gecko15.prompt.LoginResult;
import com.teamdev.jxbrowser.gecko15.prompt.PromptHandler;
import com.teamdev.jxbrowser.gecko15.prompt.PromptResult;
import com.teamdev.jxbrowser.gecko15.prompt.SelectResult;
import com.teamdev.jxbrowser.gecko15.script.JavaScriptExecutor;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMError;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMException;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.util.FlagUtil;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsICertOverrideService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIChannel;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHttpChannel;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInterfaceRequestor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefBranch;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRecentBadCertsService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISSLStatus;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIStreamListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURIContentListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserFind;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserFindInFrames;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIX509Cert;
import com.teamdev.jxbrowser.mozilla15.dom.MozillaDOMFactory;
import com.teamdev.jxbrowser.mozilla15.print.MozillaPrinting;
import com.teamdev.jxbrowser.print.PrintAdapter;
import com.teamdev.jxbrowser.print.PrintEvent;
import com.teamdev.jxbrowser.print.PrintListener;
import com.teamdev.jxbrowser.prompt.CloseStatus;
import com.teamdev.jxbrowser.prompt.DialogParams;
import com.teamdev.jxbrowser.prompt.PromptDialogParams;
import com.teamdev.jxbrowser.prompt.PromptService;
import com.teamdev.jxbrowser.script.JavaScriptException;
import com.teamdev.jxbrowser.security.HttpSecurityAction;
import com.teamdev.jxbrowser.security.HttpSecurityHandler;
import com.teamdev.jxbrowser.security.SecurityProblem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Public facade over one Gecko browser; getPeer exposes the wrapped instance for code that needs
 * Gecko-specific calls.
 */
public class MozillaBrowser extends AbstractBrowser<WebBrowser> {
    /**
     * The wrapped Gecko browser; most queries and commands are forwarded to it unchanged.
     */
    private final Browser browser;
    private final DOMFactory domFactory;
    private final SessionHistory history;
    private final Configurable configurable;
    private final MozillaHttpObserverService httpObserverService;
    private final MozillaJavaScriptJavaBridge javaScriptBridge;
    /**
     * Last status text accepted by the status listener; used to drop repeated "Done" messages.
     */
    private String statusMessage;
    /**
     * True once the current load has finished or been refused; cleared by every navigate, refresh
     * and setContent call and by each navigation-start event.
     */
    private boolean navigationFinished;
    private HttpSecurityHandler httpSecurityHandler;
    private ContextMenuHandler contextMenuHandler;
    /**
     * Set just before reloading a page whose certificate problem the handler accepted, so the next
     * finish notification is swallowed instead of reported.
     */
    private boolean retryingAfterSecurity;

    /**
     * Creates new instance.
     *
     * @param browser the Gecko browser wrapped by this instance
     */
    MozillaBrowser(Browser browser) {
        // Assigned first because the init methods below, including initDownloadHandler through
        // getComponent, read this field.
        this.browser = browser;
        httpObserverService = new MozillaHttpObserverService();
        history = new SessionHistory(browser.getNsIWebBrowser());
        configurable = new MozillaConfigurable(browser);
        domFactory = new MozillaDOMFactory(browser.getNsIWebBrowser());
        javaScriptBridge = new MozillaJavaScriptJavaBridge();

        // History listener is attached before any navigation can happen, and content listener
        // setup blocks on the XPCOM thread; the remaining registrations only add listeners.
        addHistoryListener();
        initPromptHandler();
        initPopupHandler();
        initDownloadHandler();
        initContextMenuListener();
        addTitleListener();
        addStatusListener();
        addNavigationListeners();
        setUpContentListener();
        addSecurityProblemListener();
        addDisposeListener();
    }

    /**
     * Listens to document state changes so that a failed secure load can be handed to the
     * HttpSecurityHandler set through setHttpSecurityHandler.
     */
    private void addSecurityProblemListener() {
        browser.addRequestListener(new RequestAdapter() {
            @Override
            public void stateChanged(StateEvent e) {
                // Read on every event, so a handler set after construction still takes effect;
                // with no handler the event is ignored.
                boolean handlerDefined = (httpSecurityHandler != null);
                long failureMask = RequestListener.STATE_IS_DOCUMENT | RequestListener.STATE_STOP;
                // Both bits of the mask must be set in the flags. This matches the stop of every
                // document load; the actual security check happens later.
                boolean failure = FlagUtil.checkFlag(e.getStateFlags(), failureMask);
                if (failure && handlerDefined) {
                    // The request and status of the stopped load are passed on; a status from any
                    // module other than security is ignored there.
                    handleSecurityProblem(e.getRequest(), e.getStatus());
                }
            }

            // Only statuses from the security error module are handled: the channel's host and
            // port are used to fetch the recently rejected certificate status, its problems are
            // collected, and the handler's verdict decides whether to stop or to accept the
            // certificate and reload.
            private void handleSecurityProblem(nsIRequest request, long status) {
                int NS_ERROR_MODULE_SECURITY = 21;
                if (XPCOMError.getModule(status) == NS_ERROR_MODULE_SECURITY) {
                    nsIChannel channel = XPCOM.queryInterface(request, nsIChannel.class);
                    nsIURI uri = channel.getURI();
                    String hostPort = uri.getHostPort();

                    nsIRecentBadCertsService service = XPCOM.getService(
                            "@mozilla.org/security/recentbadcerts;1",
                            nsIRecentBadCertsService.class);
                    // The recent-bad-certs service is keyed by "host:port", which is why
                    // getHostPort is used here and not the full URI.
                    nsISSLStatus sslStatus = service.getRecentBadCert(hostPort);

                    List<SecurityProblem> problems = getSecurityProblems(sslStatus);
                    // The handler receives a set, so the order of problems is not part of the
                    // contract; the list form is kept for building override flags.
                    HttpSecurityAction action = httpSecurityHandler.onSecurityProblem(
                            new HashSet<SecurityProblem>(problems));
                    // Any action other than ABORT or CONTINUE leaves the failed page as it is.
                    if (action == HttpSecurityAction.ABORT) {
                        stop();
                    } else if (action == HttpSecurityAction.CONTINUE) {
                        // The override is recorded before the reload so the second request passes
                        // the certificate check instead of failing again.
                        rememberCertOverride(sslStatus.getServerCert(), uri.getHost(), uri.getPort(),
                                problems);
                        retryingAfterSecurity = true;
                        navigate(uri.getSpec());
                    }
                }
            }

            // Turns the three SSL status checks into problem values; a certificate with no failed
            // check yields an empty list.
            private List<SecurityProblem> getSecurityProblems(nsISSLStatus sslStatus) {
                List<SecurityProblem> problems = new ArrayList<SecurityProblem>();
                if (sslStatus.getIsUntrusted()) {
                    problems.add(SecurityProblem.NOT_TRUSTED_CERTIFICATE);
                }
                if (sslStatus.getIsDomainMismatch()) {
                    problems.add(SecurityProblem.INVALID_CERTIFICATE_NAME);
                }
                if (sslStatus.getIsNotValidAtThisTime()) {
                    problems.add(SecurityProblem.INVALID_CERTIFICATE_DATE);
                }
                return problems;
            }

            // Asks the certificate override service to accept this certificate for this host and
            // port; the final true marks the override as temporary, so it lasts only for the
            // current session.
            private void rememberCertOverride(nsIX509Cert cert, String host, int port,
                                              List<SecurityProblem> problems) {
                nsICertOverrideService service = XPCOM.getService(
                        "@mozilla.org/security/certoverride;1",
                        nsICertOverrideService.class);
                service.rememberValidityOverride(host, port, cert, toCertOverrideFlags(problems), true);
            }

            // Maps problems to the certificate override error bits: untrusted is 1, name mismatch
            // is 2, bad date is 4. For example, an untrusted certificate that has also expired
            // gives 1 | 4 = 5.
            private long toCertOverrideFlags(List<SecurityProblem> problems) {
                long flags = 0;
                if (problems.contains(SecurityProblem.NOT_TRUSTED_CERTIFICATE)) {
                    flags |= 1L;

                }
                if (problems.contains(SecurityProblem.INVALID_CERTIFICATE_DATE)) {
                    flags |= 4L;
                }
                if (problems.contains(SecurityProblem.INVALID_CERTIFICATE_NAME)) {
                    flags |= 2L;
                }
                return flags;
            }
        });
    }

    /**
     * Installs a parent URI content listener on the XPCOM thread so that each URI open and each
     * MIME type is first checked against the web policy delegate.
     */
    private void setUpContentListener() {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                browser.getNsIWebBrowser().setParentURIContentListener(new nsIURIContentListener() {
                    // Returning true tells Gecko to abort the load, hence the negation; a refused
                    // URI also marks navigation as finished so isReady does not stay false.
                    public boolean onStartURIOpen(nsIURI uri) {
                        NavigationEvent e = new NavigationEvent(MozillaBrowser.this, uri.getSpec());
                        boolean allowed = getServices().getWebPolicyDelegate().allowNavigation(e);
                        if (!allowed) {
                            setNavigationFinished(true);
                        }
                        return !allowed;
                    }

                    // Content is preferred only when the policy allows the MIME type and the
                    // browser can display it; a policy refusal also ends the navigation state. The
                    // source event carries no location.
                    public boolean isPreferred(String contentType, String[] desired) {
                        NavigationEvent e = new NavigationEvent(MozillaBrowser.this, null);
                        boolean allow = getServices().getWebPolicyDelegate().
                                allowMimeType(contentType, e);
                        if (!allow) {
                            setNavigationFinished(true);
                        }
                        boolean supported = isMimeTypeSupported(contentType);
                        return allow && supported;
                    }

                    // Accepts every type here; the actual filtering is done in isPreferred.
                    public boolean canHandleContent(String contentType, boolean isContentPreferred,
                                                    String[] desiredContentType) {
                        return true;
                    }

                    // 0x80004001L is NS_ERROR_NOT_IMPLEMENTED
                    public boolean doContent(String contentType, boolean isContentPreferred, nsIRequest request,
                                             nsIStreamListener[] listeners) {
                        // Throwing an XPCOMException makes Gecko receive the given error code from
                        // this listener method.
                        throw new XPCOMException(0x80004001L);
                    }

                    public nsISupports getLoadCookie() {
                        throw new XPCOMException(0x80004001L);
                    }

                    public void setLoadCookie(nsISupports cookie) {
                        throw new XPCOMException(0x80004001L);
                    }

                    public nsIURIContentListener getParentContentListener() {
                        throw new XPCOMException(0x80004001L);
                    }

                    public void setParentContentListener(nsIURIContentListener listener) {
                        throw new XPCOMException(0x80004001L);
                    }

                    // Interface lookups are answered by the Java proxy manager so that Gecko can
                    // query this Java object like a native component.
                    public nsISupports queryInterface(String iid) {
                        return XPCOMJavaProxyManager.queryInterface(this, iid);
                    }
                });
            }
        });
    }

    /**
     * Turns low-level request notifications into navigation, progress and status events and keeps
     * navigationFinished in step with them.
     */
    private void addNavigationListeners() {
        browser.addRequestListener(new RequestListener() {
            public void locationChanged(LocationEvent e) {
                // A location change that arrives while no load is in progress causes no
                // state-change events, so a start and a finish are both sent here to keep
                // listeners paired.
                if (isNavigationFinished()) {
                    String loc = e.getLocation();
                    notifyNavigationStarted(loc, NavigationType.NAVIGATE);
                    notifyNavigationFinished(NavigationStatusCode.OK, loc);
                }
            }

            // One state event may trigger several branches; a redirect and a load start each send
            // their own navigation-started event.
            public void stateChanged(StateEvent e) {
                if (e.isRedirecting()) {
                    notifyNavigationStarted(e.getRequestUrlName(), NavigationType.REDIRECT);
                }
                if (e.isLoadingStarted()) {
                    notifyNavigationStarted(e.getRequestUrlName(), NavigationType.NAVIGATE);
                }
                if (e.isLoadingCompleted()) {
                    String url = e.getRequestUrlName();
                    notifyNavigationFinished(getStatusCode(e), url);
                }
                // A stopped request clears the status text that listeners show.
                if (e.isStoped()) {
                    notifyListeners(new StatusChangedEvent(MozillaBrowser.this, ""));
                }
            }

            // While a certificate retry is pending, one finish is swallowed and the flag is
            // cleared; navigationFinished then stays false until the retried load completes.
            private void notifyNavigationFinished(NavigationStatusCode statusCode, String location) {
                if (retryingAfterSecurity) {
                    retryingAfterSecurity = false;
                } else {
                    setNavigationFinished(true);
                    notifyListeners(
                            new NavigationFinishedEvent(MozillaBrowser.this, statusCode, location));
                }
            }

            // Every start event clears navigationFinished, so isReady returns false until the
            // matching finish.
            private void notifyNavigationStarted(String location, NavigationType type) {
                setNavigationFinished(false);
                notifyListeners(new NavigationEvent(MozillaBrowser.this, location, null, type));
            }

            public void progressChanged(ProgressEvent e) {
                long current = e.getCurTotalProgress();
                long max = e.getMaxTotalProgress();

                // A maximum of -1 means the total size is not known, so no progress event is sent.
                if (max == -1) {
                    return;
                }

                // Current is capped at max; for example 120 of 100 is reported as 100 of 100.
                if (current > max) {
                    current = max;
                }

                notifyListeners(new ProgressChangedEvent(MozillaBrowser.this, current, max));
            }

            public void statusChanged(StatusEvent e) {
                notifyListeners(
                        new StatusChangedEvent(MozillaBrowser.this, e.getMessage()));
            }

            public void securityChanged(SecurityEvent e) { }

            // Reports OK for successful HTTP requests and the server's code and text for failed
            // ones; non-HTTP requests, where the query gives null, and any exception both yield
            // UNKNOWN.
            private NavigationStatusCode getStatusCode(StateEvent stateEvent) {
                try {
                    nsIHttpChannel channel =
                            XPCOM.queryInterface(stateEvent.getRequest(), nsIHttpChannel.class);
                    if (channel == null) {
                        return NavigationStatusCode.UNKNOWN;
                    }
                    if (channel.getRequestSucceeded()) {
                        return NavigationStatusCode.OK;
                    }
                    long code = channel.getResponseStatus();
                    String message = channel.getResponseStatusText();

                    return new NavigationStatusCode(code, message);
                } catch (Exception e) {
                    return NavigationStatusCode.UNKNOWN;
                }
            }
        });
    }

    private void addStatusListener() {
        browser.addStatusChangeListener(new StatusChangeListener() {
            public void statusChanged(StatusChangeEvent changeEvent) {
                String oldStatus = getStatusMessage();
                String status = changeEvent.getStatus();

                // Drops a repeated "Done" so it is reported only once per run of identical
                // messages; a null previous status never matches because equals on the new status
                // is evaluated first.
                if (status.equals(oldStatus) && oldStatus.equals("Done")) {
                    return;
                }

                // Stored before notifying so listeners calling getStatusMessage see the new value.
                setStatusMessage(status);

                notifyListeners(new StatusChangedEvent(MozillaBrowser.this, status));
            }
        });
    }

    private void addDisposeListener() {
        browser.addDisposeListener(new DisposeListener() {
            public void disposed() {
                notifyListeners(new DisposeEvent(MozillaBrowser.this));
            }
        });
    }

    private void addTitleListener() {
        browser.addTitleChangeListener(new TitleChangeListener() {
            public void titleChanged(TitleChangeEvent titleChangeEvent) {
                String title = titleChangeEvent.getTitle();

                notifyListeners(new TitleChangedEvent(MozillaBrowser.this, title));
            }
        });
    }

    /**
     * History events from the session history are re-created with this browser as the source and
     * passed to each listener registered on the base class.
     */
    private void addHistoryListener() {
        history.setHistoryChangeListener(new HistoryChangeListener() {
            public void historyChanged(HistoryChangeEvent event) {
                HistoryChangeEvent e = new HistoryChangeEvent(
                        MozillaBrowser.this, event.getIndex(), event.getCurrentLocation(),
                        event.getType());
                for (HistoryChangeListener listener : getHistoryChangeListeners()) {
                    listener.historyChanged(e);
                }
            }
        });
    }

    /**
     * The default download handler is tied to this browser's component; setDownloadHandler
     * replaces it.
     */
    private void initDownloadHandler() {
        browser.setDownloadHandler(new DefaultDownloadHandler(getComponent()));
    }

    private void initPopupHandler() {
        // Popups, prompts and context menus are handled by the inner classes below.
        browser.setPopupHandler(new MozillaPopupHandler());
    }

    private void initPromptHandler() {
        browser.setPromptHandler(new MozillaPromptHandler());
    }

    private void initContextMenuListener() {
        browser.addContextMenuListener(new MozillaContextMenuListener());
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {
        // Base-class cleanup runs first; observers are removed and the Gecko browser disposed only
        // if the wrapped browser is not already disposed.
        super.dispose();
        if (!isDisposed()) {
            removeHttpObservers();
            browser.dispose();
        }
    }

    /**
     * Removes every observer this instance registered through setHttpObserver.
     */
    private void removeHttpObservers() {
        for (HttpObserver obs : httpObserverService.getHttpObservers()) {
            httpObserverService.removeHttpObserver(obs);
        }
    }

    /** {@inheritDoc} */
    public Configurable getConfigurable() {
        return configurable;
    }

    /** {@inheritDoc} */
    public void setUserAgent(final String userAgent) {
        // Runs on the XPCOM thread and blocks until the preference is written, so later page loads
        // use the new value.
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsIPrefService prefService = XPCOM.getService("@mozilla.org/preferences-service;1",
                        nsIPrefService.class);
                nsIPrefBranch prefBranch = prefService.getBranch("general.useragent.");
                // A null or empty value removes the override so the default user agent applies
                // again; the type check skips clearing a preference that was never set.
                if (userAgent == null || userAgent.length() == 0) {
                    // 0 means the preference does not exist
                    if (prefBranch.getPrefType("override") != 0) {
                        prefBranch.clearUserPref("override");
                    }
                } else {
                    prefBranch.setCharPref("override", userAgent);
                }
            }
        });
    }

    /** {@inheritDoc} */
    public String executeScript(String code) {
        // Any failure in evaluation is rethrown as a JavaScriptException that keeps only the
        // message.
        try {
            return browser.evaluateScript(code);
        } catch (Exception e) {
            throw new JavaScriptException(e.getMessage());
        }
    }

    /** {@inheritDoc} */
    public Component getComponent() {
        return browser.getComponent();
    }

    /** {@inheritDoc} */
    public String getContent() {
        // Without a MIME type the document is serialized as HTML.
        return getContent("text/html");
    }

    /** {@inheritDoc} */
    public String getContent(String mimeType) {
        return browser.getDocumentContent(mimeType);
    }

    /** {@inheritDoc} */
    public Document getDocument() { 
        // Wraps the native document in the library's DOM implementation on every call.
        return domFactory.createDocument(browser.getDocument());
    }

    /** {@inheritDoc} */
    public String getStatusMessage() {
        return statusMessage;
    }

    private void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /** {@inheritDoc} */
    public void setContextMenuHandler(ContextMenuHandler contextMenuHandler) {
        this.contextMenuHandler = contextMenuHandler;
    }

    /** {@inheritDoc} */
    public ContextMenuHandler getContextMenuHandler() {
        return contextMenuHandler;
    }

    /** {@inheritDoc} */
    public String getTitle() { 
        return browser.getTitle();
    }

    /** {@inheritDoc} */
    public BrowserType getType() {
        return BrowserType.Mozilla15;
    }

    /** {@inheritDoc} */
    public void goBack() {
        history.goBack();
    }

    /** {@inheritDoc} */
    public void goForward() {
        history.goForward();
    }

    /** {@inheritDoc} */
    public boolean isDisposed() {
        return browser.isDisposed();
    }

    /** {@inheritDoc} */
    public boolean isNavigationFinished() {
        return navigationFinished;
    }

    /**
     * Public so that code outside this class can mark navigation state; the content listener uses
     * it when a load is refused.
     */
    public void setNavigationFinished(boolean navigationFinished) {
        this.navigationFinished = navigationFinished;
    }

    /** {@inheritDoc} */
    public void navigate(String location) {
        // Cleared before the load starts so isReady reports false straight away, even before Gecko
        // sends its first state event; the other navigation methods below do the same.
        setNavigationFinished(false);
        browser.navigate(location);
    }

    /** {@inheritDoc} */
    public void navigate(String location, String postData) {
        setNavigationFinished(false);
        browser.navigate(location, postData);
    }

    /** {@inheritDoc} */
    public void navigate(String location, String postData, long loadFlags) {
        setNavigationFinished(false);
        browser.navigate(location, postData, loadFlags);
    }

    /** {@inheritDoc} */
    public void refresh() {
        setNavigationFinished(false);
        browser.refresh();
    }

    /** {@inheritDoc} */
    public void setContent(String content) {
        setNavigationFinished(false);
        browser.setContent(content);
    }

    /** {@inheritDoc} */
    public void setContent(String content, String baseURL) {
        setNavigationFinished(false);
        // Content given with a base URL is always loaded as UTF-8 HTML.
        browser.setContent(content, "text/html", "UTF-8", baseURL);
    }

    /** {@inheritDoc} */
    public void stop() {
        browser.stop();
    }

    /** {@inheritDoc} */
    public Image toImage(boolean scrollbarsVisible) {
        return browser.toImage();
    }

    /** {@inheritDoc} */
    public Image toImage(Dimension imageSize) {
        return browser.toImage(imageSize);
    }

    /** {@inheritDoc} */
    public HttpSecurityHandler getHttpSecurityHandler() {
        return httpSecurityHandler;
    }

    public void setHttpSecurityHandler(HttpSecurityHandler httpSecurityHandler) {
        // A null handler disables certificate-problem handling in the request listener.
        this.httpSecurityHandler = httpSecurityHandler;
    }

    /** {@inheritDoc} */
    public String getCurrentLocation() {
        return browser.getLocationURL();
    }

    /** {@inheritDoc} */
    public boolean canGoBack() {
        return history.canGoBack();
    }

    /** {@inheritDoc} */
    public boolean canGoForward() {
        return history.canGoForward();
    }

    /** {@inheritDoc} */
    public List<String> getAllHistory() {
        return history.getAllHistory();
    }

    /** {@inheritDoc} */
    public int getCurrentIndex() {
        return history.getCurrentIndex();
    }

    /** {@inheritDoc} */
    @Override
    public WebBrowser getPeer() {
        return browser;
    }

    /** {@inheritDoc} */
    public void setHttpObserver(HttpObserver observer) {
        // Each call adds one more observer bound to this browser's native instance; all of them
        // are removed on dispose.
        httpObserverService.addHttpObserver(
                new BrowserHttpObserver(observer, getPeer().getNsIWebBrowser()));
    }

    /** {@inheritDoc} */
    public boolean isMimeTypeSupported(String mimeType) {
        return browser.isMimeTypeSupported(mimeType);
    }

    /** {@inheritDoc} */
    public boolean isReady() {
        // Readiness is the navigationFinished flag, so it goes false from a navigation call until
        // the finish event.
        return isNavigationFinished();
    }

    /** {@inheritDoc} */
    public void registerFunction(final String functionName, BrowserFunction function) {
        // Builds a page-level function named functionName that packs its arguments as variants
        // into a mutable array and passes them, with the name, to the Java bridge component
        // created from its contract ID. The name is inserted without escaping, so it must be a
        // valid JavaScript identifier.
        final StringBuilder script = new StringBuilder();
        script.append("window.").append(functionName).append(" = function ")
            .append(functionName).append("() {\n")
            .append("    var javaScriptJavaBridge = Components.classes['")
                        .append(javaScriptBridge.getContractID())
                        .append("']")
                        .append(".createInstance(Components.interfaces.nsIJavaScriptJavaBridge);\n")
            .append("    var args = Components.classes['@mozilla.org/array;1']")
                        .append(".createInstance(Components.interfaces.nsIMutableArray);\n")
            .append("    for (var i = 0; i < arguments.length; i++) {\n")
            .append("        var variant = Components.classes['@mozilla.org/variant;1'].")
                            .append("createInstance(Components.interfaces.nsIWritableVariant);\n")
            .append("        variant.setFromVariant(arguments[i]);\n")
            .append("        args.appendElement(variant, false);\n")
            .append("    }\n")
            .append("    return javaScriptJavaBridge.callJavaFunction(\"").append(functionName)
                        .append("\", args);\n")
            .append("}");

        // The script is evaluated on the XPCOM thread in the current page, and only then is the
        // Java function registered with the bridge under the same name.
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                new JavaScriptExecutor().evaluateScript(script.toString(), browser.getNsIWebBrowser());
            }
        });

        javaScriptBridge.registerFunction(functionName, function);
    }

    /** {@inheritDoc} */
    public void print() {
        // Printing without a listener runs the print job with no callbacks.
        print(null);
    }

    /** {@inheritDoc} */
    public void print(final PrintListener listener) {
        // Each print event is re-created with this browser as its source; progress events also
        // carry the current and maximum values, and a null listener makes every callback do
        // nothing.
        MozillaPrinting printing = MozillaPrinting.create();
        printing.print(new PrintAdapter() {
            @Override
            public void finished(PrintEvent event) {
                if (listener != null) {
                    listener.finished(new PrintEvent(MozillaBrowser.this));
                }
            }

            @Override
            public void started(PrintEvent event) {
                if (listener != null) {
                    listener.started(new PrintEvent(MozillaBrowser.this));
                }
            }

            @Override
            public void progressChanged(PrintEvent event) {
                if (listener != null) {
                    listener.progressChanged(new PrintEvent(MozillaBrowser.this,
                            event.getCurrentProgress(), event.getMaxProgress()));
                }
            }

            @Override
            public void canceled(PrintEvent event) {
                if (listener != null) {
                    listener.canceled(new PrintEvent(MozillaBrowser.this));
                }
            }
        }, browser.getNsIWebBrowser());
    }

    /** {@inheritDoc} */
    public void saveWebPage(File directory, String fileName) {
        browser.saveWebPage(directory, fileName);
    }

    /** {@inheritDoc} */
    public void setDownloadHandler(DownloadHandler downloadHandler) {
        browser.setDownloadHandler(downloadHandler);
    }

    /** {@inheritDoc} */
    public DownloadHandler getDownloadHandler() {
        return browser.getDownloadHandler();
    }

    /** {@inheritDoc} */
    public boolean find(final String text) {
        return find(text, new SearchParams());
    }

    /** {@inheritDoc} */
    public boolean find(final String text, final SearchParams params) {
        // Arguments are checked before any XPCOM work, so bad input fails on the calling thread.
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException("text can't be null or empty.");
        }
        if (params == null) {
            throw new NullPointerException("params can't be null.");
        }

        // Carries the search result out of the runnable; invokeAndWait returns only after run
        // completes, so get sees the value set there.
        final AtomicBoolean result = new AtomicBoolean();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                // The find interface is obtained through the browser's interface requestor and
                // configured from params before searching.
                nsIInterfaceRequestor requestor =
                        XPCOM.queryInterface(getPeer().getNsIWebBrowser(), nsIInterfaceRequestor.class);
                nsIWebBrowserFind find = (nsIWebBrowserFind)
                        requestor.getInterface(nsIWebBrowserFind.NS_IWEBBROWSERFIND_IID);
                find.setSearchString(text);
                find.setFindBackwards(params.isBackward());
                find.setMatchCase(params.isCaseSensitive());
                find.setEntireWord(params.isEntireWords());
                find.setWrapFind(params.isWrapFind());
                find.setSearchFrames(params.isSearchInSubFrames());
                // Subframe searching is set on both the find interface and its frames extension,
                // using the same parameter.
                nsIWebBrowserFindInFrames framesFind =
                        XPCOM.queryInterface(find, nsIWebBrowserFindInFrames.class);
                framesFind.setSearchSubframes(params.isSearchInSubFrames());
                // findNext moves the selection to the next match and returns whether one was
                // found.
                result.set(find.findNext());
            }
        });

        return result.get();
    }

    /**
     * Decides whether a page may open a new window, using the registered new-window manager.
     */
    private class MozillaPopupHandler implements PopupHandler {
        public PopupWindow popupRequested(String url, long chromeFlags) {
            NewWindowManager newWindowManager = BrowserServices.getInstance().getNewWindowManager();

            // With no manager, or when the manager returns no container, null is returned to the
            // Gecko layer.
            if (newWindowManager != null) {
                Rectangle currentBounds = getComponent().getBounds();
                NewWindowParams params =
                        new NewWindowParams(MozillaBrowser.this, currentBounds, "", url);

                final NewWindowContainer windowContainer = newWindowManager.evaluateWindow(params);

                if (windowContainer != null) {
                    return new PopupWindow() {
                        public void setWebBrowser(Browser br) {
                            // The Gecko browser for the popup is wrapped in its own
                            // MozillaBrowser, so it gets the same listeners and handlers as this
                            // one.
                            windowContainer.insertBrowser(new MozillaBrowser(br));
                            // Only visual containers follow the popup's visibility, size and
                            // location changes from the page.
                            if (windowContainer instanceof VisualWindowContainer) {
                                final VisualWindowContainer container =
                                        (VisualWindowContainer)windowContainer;

                                br.addBrowserWindowListener(new BrowserWindowAdapter() {
                                    @Override
                                    public void windowVisible(BrowserWindowEvent e) {
                                        container.setVisible(e.isVisible());
                                    }

                                    @Override
                                    public void windowSizeChanged(BrowserWindowEvent e) {
                                        container.setSize(e.getSize());
                                    }

                                    @Override
                                    public void windowLocationChanged(BrowserWindowEvent e) {
                                        container.setLocation(e.getLocation());
                                    }
                                });
                            }
                        }
                    };
                }
            }

            return null;
        }
    }

    /**
     * Forwards page dialogs to the shared prompt service; when no service exists, or it fails,
     * alert and confirm behave as if OK was pressed and the prompt keeps its default value.
     */
    private class MozillaPromptHandler implements PromptHandler {
        public void alertRequested(String question, String title) {
            PromptService promptService = BrowserServices.getInstance().getPromptService();
            if (promptService != null) {
                promptService.alertRequested(
                        new DialogParams(MozillaBrowser.this, question, title, getComponent()));
            }
        }

        public PromptResult promptRequested(String question, String title, String value) {
            PromptService promptService = BrowserServices.getInstance().getPromptService();

            if (promptService != null) {
                PromptDialogParams params = new PromptDialogParams(MozillaBrowser.this,
                        question, title, value, getComponent());
                try {
                    CloseStatus status = promptService.promptRequested(params);
                    if (status != null) {
                        // The service may change the value on params, so the result reads it back
                        // from there and not from the original argument.
                        return new PromptResult(toGeckoCloseStatus(status), params.getValue());
                    }
                } catch (Exception e) {
                    // A failing service leaves the page with the default value, just as when no
                    // service exists.
                    return new PromptResult(com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.OK, value);
                }
            }
            return new PromptResult(com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.OK, value);
        }

        public com.teamdev.jxbrowser.gecko15.prompt.CloseStatus confirmationRequested(String question, String title) {
            PromptService promptService = BrowserServices.getInstance().getPromptService();

            if (promptService != null) {
                try {
                    CloseStatus status = promptService.confirmationRequested(
                            new DialogParams(MozillaBrowser.this, question, title, getComponent()));
                    if (status != null) {
                        // A null status from the service falls through to OK below.
                        return toGeckoCloseStatus(status);
                    }
                } catch (Exception e) {
                    return com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.OK;
                }
            }
            return com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.OK;
        }

        public ConfirmationBoxCloseStatus confirmationBoxRequested(String question, String title,
                                                                   List<String> buttonLabels,
                                                                   ConfirmationBoxCloseStatus defaultStatus) {
            // Button dialogs always report the first button, without asking the user.
            return ConfirmationBoxCloseStatus.FIRST_BUTTON_PRESSED;
        }

        public LoginResult loginRequested(String question, String title, String hostname,
                                          String username, String password, String loginSchemaFormat,
                                          boolean checkValue) {
            // Login, password and select requests always return CANCEL.
            return new LoginResult(com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.CANCEL);
        }

        public LoginResult passwordRequested(String question, String title, String password,
                                             String loginSchemaFormat, boolean checkValue) {
            return new LoginResult(com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.CANCEL);
        }

        public SelectResult selectRequested(String question, String title, List<String> list) {
            return new SelectResult(com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.CANCEL);
        }

        /**
         * OK and YES both map to OK; every other status, including NO, maps to CANCEL.
         */
        private com.teamdev.jxbrowser.gecko15.prompt.CloseStatus toGeckoCloseStatus(CloseStatus status) {
            switch (status) {
                case OK:
                case YES:
                    return com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.OK;
                default:
                    return com.teamdev.jxbrowser.gecko15.prompt.CloseStatus.CANCEL;
            }
        }
    }

    /**
     * Forwards context-menu requests to the handler set through setContextMenuHandler; with no
     * handler the request is ignored.
     */
    private class MozillaContextMenuListener implements ContextMenuListener {
        public void contextMenuRequested(ContextMenuEvent e) {
            if (contextMenuHandler != null) {
                // Coordinates and target node are copied from the Gecko event before switching
                // threads, so the queued task does not read the event later.
                final Point coords = new Point(e.getX(), e.getY());
                final Node node = e.getTargetNode();

                // The handler runs later on the library's events thread, not on the thread that
                // delivered the Gecko event.
                getEventsThread().invokeLater(new Runnable() {
                    public void run() {
                        contextMenuHandler.showContextMenu(
                                new com.teamdev.jxbrowser.events.ContextMenuEvent(
                                        MozillaBrowser.this, node, coords));
                    }
                });
            }
        }
    }
}
