package com.teamdev.jxbrowser.gecko15.xpcom.util;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefBranch;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefService;

public class PrivilegeProvider {
    public void enableUniversalXPConnectForLocalFiles() {
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIPrefService prefService = prefService();
                setFileUriPolicy(prefService);
                nsIPrefBranch prefBranch = localFileBranch(prefService);
                prefBranch.setCharPref("granted", "UniversalXPConnect");
                prefBranch.setCharPref("id", "file://");
            }
        });
    }

    private nsIPrefBranch localFileBranch(nsIPrefService prefService) {
        // Every pref here is written to the default branch, not the user branch.
        return prefService.getDefaultBranch("capability.principal.codebase.p0.");
    }

    private nsIPrefService prefService() {
        return XPCOM.getService("@mozilla.org/preferences-service;1", nsIPrefService.class);
    }

    public void disableUniversalXPConnectForLocalFiles() {
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIPrefService prefService = prefService();
                setFileUriPolicy(prefService);
                nsIPrefBranch prefBranch = localFileBranch(prefService);
                // Deleting granted before setting denied keeps the branch from holding both, and
                // the id written by the enable method is left in place.
                prefBranch.deleteBranch("granted");
                prefBranch.setCharPref("denied", "UniversalXPConnect");
            }
        });

    }

    private void setFileUriPolicy(nsIPrefService prefService) {
        // The bool pref is passed as an int: 0 turns strict_origin_policy off, while
        // setCodebasePrincipalSupport passes 1 to turn its pref on.
        prefService.getDefaultBranch("security.fileuri.").setBoolPref("strict_origin_policy", 0);
    }

    public void enableUniversalXPConnectForURL(final String url) {
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIPrefService prefService = prefService();
                setCodebasePrincipalSupport(prefService);
                nsIPrefBranch prefBranch = urlBranch(prefService, url);
                prefBranch.setCharPref("granted", "UniversalXPConnect");
                prefBranch.setCharPref("id", url);
            }
        });
    }

    private void setCodebasePrincipalSupport(nsIPrefService prefService) {
        prefService.getDefaultBranch("signed.applets.").setBoolPref("codebase_principal_support", 1);
    }

    public void disableUniversalXPConnectForURL(final String url) {
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIPrefService prefService = prefService();
                setCodebasePrincipalSupport(prefService);
                nsIPrefBranch prefBranch = urlBranch(prefService, url);
                prefBranch.deleteBranch("granted");
                prefBranch.setCharPref("denied", "UniversalXPConnect");
            }
        });
    }

    private nsIPrefBranch urlBranch(nsIPrefService prefService, String url) {
        // Each URL gets its own branch keyed by its String hashCode, so enabling and disabling the
        // same url string reach the same entries.
        return prefService.getDefaultBranch("capability.principal.codebase." + url.hashCode() + ".");
    }
}
