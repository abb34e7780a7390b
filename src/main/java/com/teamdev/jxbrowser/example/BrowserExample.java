package com.teamdev.jxbrowser.example;

import com.teamdev.jxbrowser.Browser;
import com.teamdev.jxbrowser.BrowserFactory;
import com.teamdev.jxbrowser.BrowserType;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Shows a Mozilla15 browser in a window and navigates to the URL given on the command line. Where the
 * engine can't start, it says why and exits.
 */
public class BrowserExample {

    public static void main(String[] args) {
        String url = args.length > 0 ? args[0] : "about:blank";
        final Browser browser;
        try {
            browser = BrowserFactory.createBrowser(BrowserType.Mozilla15);
        } catch (Throwable e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            System.err.println("The browser can't be started: " + cause.getMessage());
            System.exit(1);
            return;
        }
        JFrame frame = new JFrame("Browser");
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.add(browser.getComponent(), BorderLayout.CENTER);
        frame.setSize(800, 600);
        frame.setVisible(true);
        browser.navigate(url);
    }
}
