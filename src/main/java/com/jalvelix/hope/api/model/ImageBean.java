package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A picture file on the server, by name.
 */
public class ImageBean implements Serializable {
    private String imageName;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
