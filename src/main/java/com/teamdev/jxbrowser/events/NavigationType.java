/*
 * Kind of navigation; NavigationEvent's short constructor uses NAVIGATE.
 */
package com.teamdev.jxbrowser.events;

public enum NavigationType {
    NAVIGATE,
    REDIRECT
}
