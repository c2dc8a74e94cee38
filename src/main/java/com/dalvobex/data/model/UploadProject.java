package com.dalvobex.data.model;

import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Project;

import java.util.List;

/**
 * One project of an order with the local images of it that still have to be uploaded.
 */
public class UploadProject {

    private Project project;

    /**
     * Holds only the images still to upload, not all of the project's images. Null until set.
     */
    private List<ImageResource> imageResources;

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public List<ImageResource> getImageResources() {
        return imageResources;
    }

    public void setImageResources(List<ImageResource> imageResources) {
        this.imageResources = imageResources;
    }
}
