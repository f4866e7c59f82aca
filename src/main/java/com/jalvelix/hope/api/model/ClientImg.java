/*
 * Serializable image record with a direct URL, up to three description strings and an optional
 * nested ImageBean. getImageUrl falls back to the nested bean's image name when no URL is set.
 * getImgDesc joins the non-empty descriptions into one multi-line text.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.StringUtils;

import java.io.Serializable;

public class ClientImg implements Serializable {

    /**
     * Fixed so that previously serialized instances stay readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -1171395219511164406L;
    private String imageUrl;
    private String imgDesc1;    //1.这是哪？	climbedMountain（爬过的山）  climbedRockApprtments（爬过的公寓） tryPlace（去过的地方）
    private String imgDesc2;    //2.时间？
    private String imgDesc3;    //3.是干啥？
    private ImageBean image;

    public ClientImg() {
    }

    public String getImageUrl() {
        // An explicit URL wins even when it is empty; only a null URL with a non-null bean name
        // triggers the fallback. Example: imageUrl null and image name "a.jpg" returns "a.jpg";
        // both null returns null.
        if (imageUrl == null && image != null && image.getImageName() != null) {
            return image.getImageName();
        } else {
            return imageUrl;
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgDesc1() {
        return imgDesc1;
    }

    public void setImgDesc1(String imgDesc1) {
        this.imgDesc1 = imgDesc1;
    }

    public String getImgDesc2() {
        return imgDesc2;
    }

    public void setImgDesc2(String imgDesc2) {
        this.imgDesc2 = imgDesc2;
    }

    public String getImgDesc3() {
        return imgDesc3;
    }

    public void setImgDesc3(String imgDesc3) {
        this.imgDesc3 = imgDesc3;
    }

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }


    public StringBuilder getImgDesc() {
        // Each later description gets a newline before it only when present. Example: desc1 empty,
        // desc2 "X", desc3 "Y" gives "\nX\nY", because desc1 is skipped. All three empty gives an
        // empty builder, never null.
        StringBuilder imgDesc = new StringBuilder("");
        if (StringUtils.isNotEmpty(this.imgDesc1)) {
            imgDesc.append(this.imgDesc1);
        }
        if (StringUtils.isNotEmpty(this.imgDesc2)) {
            imgDesc.append("\n");
            imgDesc.append(this.imgDesc2);
        }
        if (StringUtils.isNotEmpty(this.imgDesc3)) {
            imgDesc.append("\n");
            imgDesc.append(this.imgDesc3);
        }
        return imgDesc;
    }
}
