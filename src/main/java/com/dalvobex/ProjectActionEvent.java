package com.dalvobex;

/** Event: the image order of a page resource changed. */
public class ProjectActionEvent {
    private final String pageResourceId;
    /**
     * The new sequence of the page resource's images, as text.
     */
    private final String sequence;

    public ProjectActionEvent(String pageResourceId, String sequence) {
        this.pageResourceId = pageResourceId;
        this.sequence = sequence;
    }
}
