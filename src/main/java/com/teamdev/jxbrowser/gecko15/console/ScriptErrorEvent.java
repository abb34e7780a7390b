/*
 * Holds the details of one script error as plain Java values. ConsoleService fills it field by
 * field through the setters, and console listeners then read it. Nothing is validated: strings
 * stay null and numbers stay zero until they are set.
 */
package com.teamdev.jxbrowser.gecko15.console;

public class ScriptErrorEvent {

    private String category;
    private long columnNumber;
    private String errorMessage;
    /**
     * Null until setType is called; ConsoleService always sets one of the four constants.
     */
    private ScriptErrorType type;
    private long lineNumber;
    private String sourceLine;
    private String sourceName;
    /**
     * Set by ConsoleService from the native error message, as errorMessage is.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCategory() {
        return category;
    }

    public long getColumnNumber() {
        return columnNumber;
    }

    public ScriptErrorType getType() {
        return type;
    }

    public long getLineNumber() {
        return lineNumber;
    }

    public String getSourceLine() {
        return sourceLine;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColumnNumber(long columnNumber) {
        this.columnNumber = columnNumber;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setType(ScriptErrorType type) {
        this.type = type;
    }

    public void setLineNumber(long lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setSourceLine(String sourceLine) {
        this.sourceLine = sourceLine;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
