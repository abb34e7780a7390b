package com.teamdev.jxbrowser.security;

import java.util.Set;

/**
 * Decides whether a load with certificate problems goes on. It is called on the engine's thread.
 */
public interface HttpSecurityHandler {

    HttpSecurityAction onSecurityProblem(Set<SecurityProblem> problems);
}
