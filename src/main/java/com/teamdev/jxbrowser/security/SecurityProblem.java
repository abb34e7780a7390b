package com.teamdev.jxbrowser.security;

/**
 * A problem with a server's certificate.
 */
public enum SecurityProblem {
    NOT_TRUSTED_CERTIFICATE,
    INVALID_CERTIFICATE_NAME,
    INVALID_CERTIFICATE_DATE
}
