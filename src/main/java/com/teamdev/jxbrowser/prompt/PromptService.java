package com.teamdev.jxbrowser.prompt;

/**
 * Shows the JavaScript dialogs of pages. It is called on the AWT thread; a null answer or an
 * exception counts as OK.
 */
public interface PromptService {

    void alertRequested(DialogParams params);

    CloseStatus confirmationRequested(DialogParams params);

    CloseStatus promptRequested(PromptDialogParams params);
}
