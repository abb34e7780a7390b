/*
 * Registers itself with the embedded Gecko engine as the component behind the prompter contract,
 * then turns the engine's nsIPrompt calls into calls on a Java PromptHandler. The single instance
 * is created lazily, and its constructor registers it as a factory on the XPCOM thread. Both
 * createInstance and getPrompt return that same object. Each getPrompt call picks the handler for
 * its window from the registered providers, or falls back to the silent handler, and stores it in
 * a field that every later dialog method reads. Each dialog method runs that handler on the AWT
 * thread, waits for it, and copies an OK result back into the engine's in/out arrays.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrompt;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPromptFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PromptWatcher implements nsIFactory, nsIPrompt, nsIPromptFactory {
    public static PromptWatcher instance;

    /**
     * Creates the watcher on the first call, which also registers it with the engine; later calls
     * return the same object and do not register again.
     */
    public static PromptWatcher getInstance() {
        if (instance == null) {
            instance = new PromptWatcher();
        }
        return instance;
    }

    /**
     * Handler chosen by the latest getPrompt call and read by every dialog method below; it is
     * null until getPrompt has run at least once.
     */
    private PromptHandler promptHandler;
    private final PromptHandler silentPromptHandler = new SilentPromptHandler();
    /**
     * Checked in insertion order by getPrompt, so the first provider that returns a handler wins.
     */
    private final List<PromptHandlerProvider> providers = new ArrayList<PromptHandlerProvider>();

    private PromptWatcher() {
        // invokeAndWait blocks the constructor until registration has run on the XPCOM thread, so
        // the watcher is registered by the time getInstance returns.
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                registerPromptService();
            }
        });
    }

    private void registerPromptService() {
        // A fresh random UUID serves as the class id, and this object is the factory for the
        // prompter contract id, so the engine's later lookups of that contract reach
        // createInstance here.
        Mozilla.GetComponentRegistrar().registerFactory(UUID.randomUUID().toString(), "PromptService",
                "@mozilla.org/prompter;1", this);
    }

    @Override
    public nsISupports createInstance(nsISupports aOuter, String iid) {
        // Ignores the outer object and the interface id and returns this watcher, so every prompt
        // service the engine obtains is this one object and shares its handler field.
        return this;
    }

    @Override
    public void lockFactory(boolean lock) {
        throw new UnsupportedOperationException();
    }

    @Override
    public nsISupports queryInterface(String iid) {
        return XPCOMJavaProxyManager.queryInterface(this, iid);
    }

    public void addPromptHandlerProvider(PromptHandlerProvider promptHandlerProvider) {
        providers.add(promptHandlerProvider);
    }

    public void removePromptHandlerProvider(PromptHandlerProvider promptHandlerProvider) {
        providers.remove(promptHandlerProvider);
    }

    public List<PromptHandlerProvider> getPromptHandlerProviders() {
        // Returns a copy, so getPrompt can keep iterating even if a provider adds or removes
        // providers during the loop.
        return new ArrayList<PromptHandlerProvider>(providers);
    }

    @Override
    public nsISupports getPrompt(nsIDOMWindow window, String iid) {
        // Resetting first means a window that no provider covers never keeps the handler chosen
        // for an earlier window.
        useSilentHandler();
        // Providers are asked in order; a null answer passes the window on to the next one.
        for (PromptHandlerProvider provider : getPromptHandlerProviders()) {
            PromptHandler tempHandler = provider.getHandler(window);
            if (tempHandler != null) {
                promptHandler = tempHandler;
                return this;
            }
        }
        // Returns this even when no provider answered, which leaves the silent handler in place.
        return this;
    }

    private void useSilentHandler() {
        promptHandler = silentPromptHandler;
    }


    @Override
    public void alert(final String dialogTitle, final String text) {
        // Runs the handler on the AWT thread and blocks the engine's caller until the handler
        // returns.
        XPCOM.invokeInAWTThreadAndWait(new Runnable() {
            public void run() {
                promptHandler.alertRequested(text, dialogTitle);
            }
        });
    }

    @Override
    public void alertCheck(String dialogTitle, String text, String checkMsg, boolean[] checkValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean confirm(final String dialogTitle, final String text) {
        // Carries the answer out of the runnable; it ends up true only if the handler returns OK,
        // so a null status counts as not confirmed.
        final AtomicBoolean confirmed = new AtomicBoolean();
        XPCOM.invokeInAWTThreadAndWait(new Runnable() {
            public void run() {
                CloseStatus status = promptHandler.confirmationRequested(text, dialogTitle);
                confirmed.set(status == CloseStatus.OK);
            }
        });
        return confirmed.get();
    }

    @Override
    public boolean confirmCheck(String dialogTitle, String text, String checkMsg, boolean[] checkValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int confirmEx(final String dialogTitle, final String text, final long buttonFlags, final String button0,
                         final String button1, final String button2, String checkMsg, boolean[] checkValue) {
        // labels of the buttons encoded in the flags
        final List buttonLabels = buttonLabels(buttonFlags, button0, button1, button2);
        // default button encoded in the flags
        ConfirmationBoxCloseStatus tempStatus = null;
        // With no decoded labels the default stays null; otherwise it is read from the flags.
        if (!buttonLabels.isEmpty()) {
            tempStatus = defaultButtonStatus(buttonFlags);
        }
        final ConfirmationBoxCloseStatus defaultStatus = tempStatus;
        final AtomicInteger pressedButton = new AtomicInteger();
        XPCOM.invokeInAWTThreadAndWait(new Runnable() {
            @Override
            public void run() {
                ConfirmationBoxCloseStatus status = promptHandler.confirmationBoxRequested(text, dialogTitle,
                        buttonLabels, defaultStatus);
                // The returned code is the position of the pressed button. No status is a
                // cancellation, which the engine reports as button 1, as for a dismissed dialog.
                pressedButton.set(status == null ? ConfirmationBoxCloseStatus.SECOND_BUTTON_PRESSED.getValue()
                        : status.getValue());
            }
        });
        return pressedButton.get();
    }

    /**
     * Decodes up to three button labels from one 8-bit field per button, starting at bit 0. For
     * example, flags 0x0201 give field 1 for button 0 and field 2 for button 1, so the list is OK,
     * Cancel, and the zero field for button 2 ends the loop.
     */
    private List<String> buttonLabels(long flags, String button0, String button1, String button2) {
        HashMap<Long, String> predefinedButtonsMap = new HashMap<Long, String>();
        predefinedButtonsMap.put(1L, "OK");
        predefinedButtonsMap.put(2L, "Cancel");
        predefinedButtonsMap.put(3L, "Yes");
        predefinedButtonsMap.put(4L, "No");
        predefinedButtonsMap.put(5L, "Save");
        predefinedButtonsMap.put(6L, "Don't Save");
        predefinedButtonsMap.put(7L, "Revert");
        List<String> buttons = new ArrayList<String>();
        String[] titles = {button0, button1, button2};
        for (int i = 0; i < 3; i++) {
            long buttonFlag;
            if (i == 0) {
                buttonFlag = (flags) & 0xFF;
            } else if (i == 1) {
                buttonFlag = (flags >> 8) & 0xFF;
            } else {
                buttonFlag = (flags >> 16) & 0xFF;
            }
            // A zero field ends decoding, so any later non-zero field is ignored and the list can
            // hold fewer than three labels.
            if (buttonFlag == 0) {
                break;
            }
            // 127 marks a button with a custom title
            if (127 == buttonFlag) {
                buttons.add(titles[i]);
                continue;
            }
            // A field that is neither 127 nor in the map adds no label, so later labels move down
            // one position in the list.
            if (predefinedButtonsMap.containsKey(buttonFlag)) {
                buttons.add(predefinedButtonsMap.get(buttonFlag));
            }
        }
        return buttons;
    }

    /**
     * Takes bits 24 and 25 as the default button position, which gives 0 to 3. For example,
     * 0x01000000 gives 1, which is SECOND_BUTTON_PRESSED. A value of 3 has no matching item, so
     * the lookup throws IllegalArgumentException.
     */
    private ConfirmationBoxCloseStatus defaultButtonStatus(long flags) {
        int defaultButtonHolder = (int) ((flags) & 0x03000000) >> 24;
        return ConfirmationBoxCloseStatus.getConfirmationBoxCloseStatusByIndex(defaultButtonHolder);
    }

    @Override
    public boolean prompt(final String dialogTitle, final String text, final String[] value,
                          String checkMsg, boolean[] checkValue) {
        // The handler receives the current value as its default, and the holder brings its result
        // back from the AWT thread.
        final AtomicReference<PromptResult> resultHolder = new AtomicReference<PromptResult>();
        XPCOM.invokeInAWTThreadAndWait(new Runnable() {
            public void run() {
                PromptResult result = promptHandler.promptRequested(text, dialogTitle, value[0]);
                resultHolder.set(result);
            }
        });
        final PromptResult result = resultHolder.get();
        // A null result counts as cancellation and leaves value[0] unchanged.
        if (result == null) {
            return false;
        }
        // value[0] is overwritten only on OK, and it becomes null if the result carries no value.
        if (result.getCloseStatus() == CloseStatus.OK) {
            value[0] = result.getValue();
        }
        return result.getCloseStatus() == CloseStatus.OK;
    }

    @Override
    public boolean promptPassword(final String dialogTitle, final String text, final String[] password,
                                  final String realm, final boolean[] checkValue) {
        final AtomicReference<LoginResult> resultHolder = new AtomicReference<LoginResult>();
        XPCOM.invokeInAWTThreadAndWait(new Runnable() {
            public void run() {
                // The realm is passed as the handler's loginSchemaFormat argument, with the
                // current password and checkbox state as defaults.
                LoginResult result = promptHandler.passwordRequested(text, dialogTitle, password[0], realm,
                        checkValue[0]);
                resultHolder.set(result);
            }
        });
        LoginResult result = resultHolder.get();
        // On a null result or any status other than OK, the engine's arrays are left untouched and
        // false is returned.
        if (result == null || result.getCloseStatus() != CloseStatus.OK) {
            return false;
        }
        password[0] = result.getPassword();
        checkValue[0] = result.isCheckValue();
        return true;
    }

    @Override
    public boolean promptUsernameAndPassword(final String dialogTitle, final String text,
                                             final String[] userName, final String[] password,
                                             final String realm, final boolean[] checkValue) {
        final AtomicReference<LoginResult> resultHolder = new AtomicReference<LoginResult>();
        XPCOM.invokeInAWTThreadAndWait(new Runnable() {
            public void run() {
                // The hostname argument is always an empty string here.
                LoginResult result = promptHandler.loginRequested(text, dialogTitle, "", userName[0],
                        password[0], realm, checkValue[0]);
                resultHolder.set(result);
            }
        });
        LoginResult result = resultHolder.get();
        if (result == null || result.getCloseStatus() != CloseStatus.OK) {
            return false;
        }
        userName[0] = result.getUserName();
        password[0] = result.getPassword();
        checkValue[0] = result.isCheckValue();
        return true;
    }

    @Override
    public boolean select(final String dialogTitle, final String text, long count, final String[] list, int[] selected) {
        final AtomicReference<SelectResult> resultHolder = new AtomicReference<SelectResult>();
        XPCOM.invokeInAWTThreadAndWait(new Runnable() {
            public void run() {
                // count is not read; the length of the list array alone decides which items the
                // handler sees.
                SelectResult result = promptHandler.selectRequested(text, dialogTitle, Arrays.asList(list));
                resultHolder.set(result);
            }
        });
        SelectResult result = resultHolder.get();
        if (result == null || result.getCloseStatus() != CloseStatus.OK) {
            return false;
        }
        // Maps the chosen value back to a position with indexOf: the first equal entry wins when
        // there are duplicates, and a value missing from the list yields -1.
        selected[0] = Arrays.asList(list).indexOf(result.getSelectedValue());
        return true;
    }
}
