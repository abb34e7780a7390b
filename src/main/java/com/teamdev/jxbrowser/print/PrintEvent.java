package com.teamdev.jxbrowser.print;

/**
 * A step of a print job. The source may be null while the engine reports it.
 */
public class PrintEvent {

    private final Object source;
    private final long currentProgress;
    private final long maxProgress;

    public PrintEvent(Object source) {
        this(source, 0, 0);
    }

    public PrintEvent(Object source, long currentProgress, long maxProgress) {
        this.source = source;
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
    }

    public Object getSource() {
        return source;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public long getMaxProgress() {
        return maxProgress;
    }
}
