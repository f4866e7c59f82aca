/*
 * Presents either a Hope or a Photo as one feed item, and the type field decides which wrapped
 * object the branching getters read from. Instances are built by mapToHopePhoto (directly or
 * through getDatas) or by createHopePhotoByPhoto. Each path sets the kind, stores the wrapped
 * object, cleans up id text, and copies the user, creation date and coordinates onto the wrapper.
 * The getters that branch on type assume the matching object is set; the other one may be null.
 * needHidePicture adds a visibility rule for Hope items, based on the session user and the last
 * position held in LocationHelperV2.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HopePhoto implements Serializable {
    private static final long serialVersionUID = -3389338926355656525L;

    private Date createDate;

    private int type;

    private Hope hope;

    private double longitude;

    private double latitude;

    private Photo photo;

    private User user;

    private int imgCount;// 该图片所属地图浪花一朵数

    private String city;

    private String videoUrl;

    private int myImgCount;

    private String mapName;

    /**
     * type defaults to 0, which equals HOPEPNOTO_HOPE, so a HopePhoto whose type was never set is
     * read as a Hope.
     */
    public static int HOPEPNOTO_HOPE = 0;

    public static int HOPEPNOTO_PHOTO = 1;

    public Hope getHope() {
        return hope;
    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    /**
     * Reads from the wrapped Hope when type is HOPEPNOTO_HOPE and from the Photo otherwise;
     * getVideoPreviewUrl below branches the same way.
     */
    public String getVideoUrl() {
        if (getType() == HopePhoto.HOPEPNOTO_HOPE) {
            return getHope().getVideoUrl();
        } else {
            return getPhoto().getVideoUrl();
        }
    }

    public String getVideoPreviewUrl() {
        if (getType() == HopePhoto.HOPEPNOTO_HOPE) {
            return getHope().getVideoPreviewUrl();
        } else {
            return getPhoto().getVideoPreviewUrl();
        }
    }

    /**
     * Copies the wrapped object's images into a new list, so adding to or removing from the result
     * leaves the Hope or Photo list untouched.
     */
    public List<HopeImage> getHopeImages() {
        List<HopeImage> list = new ArrayList<>();
        if (getType() == HopePhoto.HOPEPNOTO_HOPE) {
            list.addAll(getHope().getHopeImages());
        } else {
            list.addAll(getPhoto().getHopeImages());
        }

        return list;
    }

    /**
     * Returns the source's audio URL only when StringUtils.isNotEmpty accepts it; any other value
     * comes back as null, so callers need only a null check.
     */
    public String getAudioUrl() {
        if (isHope()) {
            if (StringUtils.isNotEmpty(getHope().getAudioUrl())) {
                return getHope().getAudioUrl();
            }
        } else {
            if (StringUtils.isNotEmpty(getPhoto().getAudioUrl())) {
                return getPhoto().getAudioUrl();
            }
        }
        return null;
    }

    public boolean isHope() {
        return getType() == HopePhoto.HOPEPNOTO_HOPE;
    }

    /**
     * A Photo contributes exactly one entry, its imgUrl, while a Hope contributes its whole image
     * list. If the list is still empty, one empty-string entry is added, so the result always has
     * at least one element and index 0 can be read.
     */
    public List<String> getImageList() {
        List<String> list = new ArrayList<String>();
        if (getType() == HopePhoto.HOPEPNOTO_HOPE) {
            list.addAll(getHope().getImageList());
        } else {
            list.add(getPhoto().getImgUrl());
        }
        if (list.size() == 0) {
            list.add("");
        }
        return list;
    }

    /**
     * isLocated only matters for Hope items, where it picks the located map name over the city map
     * name. Both names lose spaces and "·", then every occurrence of the city is cut from the map
     * name. Example: city "Paris" and map "Paris · Louvre" become "Paris" and "ParisLouvre", then
     * "Louvre", giving "Paris · Louvre". If both end up empty the result is "银河系某个神秘角落". An empty
     * map alone gives the city plus " · 某个神秘角落". An empty city with a map name gives " · " plus
     * that name.
     */
    public String getMapNamePoint(boolean isLocated) {
        String cityName;
        String mapName;
        if (type == HopePhoto.HOPEPNOTO_HOPE) {
            cityName = getHope().getCityName();
            if (isLocated) {
                mapName = getHope().getLocatedMapName();
            } else {
                mapName = getHope().getCityMapName();
            }
        } else {
            mapName = getPhoto().getMapName();
            cityName = getPhoto().getCityName();
        }
        // The city is cleaned before it is removed from the map name, so the match is made on the
        // space-free, dot-free forms of both.
        cityName = cityName.replace("·", "");
        cityName = cityName.replace(" ", "");
        mapName = mapName.replace(" ", "");
        mapName = mapName.replace("·", "");
        mapName = mapName.replace(cityName, "");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cityName.length() == 0 && mapName.length() == 0 ? "银河系" : cityName + " · ");
        stringBuilder.append(mapName.length() == 0 ? "某个神秘角落" : mapName);
        return stringBuilder.toString();
    }

    public int getMyImgCount() {
        return myImgCount;
    }

    public void setMyImgCount(int myImgCount) {
        this.myImgCount = myImgCount;
    }

    public String getPhoneModel() {
        if (type == HopePhoto.HOPEPNOTO_HOPE)
            return getHope().getPhoneModel();
        else
            return getPhoto().getPhoneModel();
    }

    /**
     * Only Hope items can be hidden; a Photo falls through and returns false. For a Hope with a
     * user, the owner's own item (session user id equals item user id) is never hidden. Anyone
     * else sees it hidden unless openStatus is 2 or both the time check and the location check
     * pass.
     */
    public boolean needHidePicture() {
        boolean ret = false;
        boolean bHope = isHope();
        boolean bTime = false;
        if (bHope) {
            Hope hope = getHope();
            bTime = HopeUtil.CheckedTime(hope);
            // CheckLocation runs only when CheckedTime is true, and it reads the static current
            // coordinates in LocationHelperV2, so the result depends on whatever position was last
            // stored there.
            boolean bLocate = bTime
                    && HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);
            if (getUser() == null)
                return false;
            // 我拥有的图片不接受隐藏
            // 我以外：开启状态+锁定的，要判断对位置的命中开锁。
            if (UserSession.getUser() != null && getUser().getId().equals(UserSession.getUser().getId())) {
                return false;
            } else {
                // Parses as (openStatus == 2 || bLocate) ? false : true. Example: with openStatus
                // 1, a passing time check and a failing location check, bLocate is false, so the
                // item is hidden.
                return hope.getOpenStatus() == 2 || bLocate ? false : true;
            }
        }
        return ret;
    }

    /**
     * Converts the maps one by one through mapToHopePhoto, keeping input order and size.
     */
    public static List<HopePhoto> getDatas(List<Map<String, Object>> datas) {
        List<HopePhoto> results = new ArrayList<HopePhoto>();
        for (int i = 0; i < datas.size(); i++) {
            HopePhoto result = mapToHopePhoto(datas.get(i));
            results.add(result);
        }
        return results;
    }

    /**
     * The presence of "openStatus" decides the type: without it the map binds to Photo, with it to
     * Hope. Binding goes through a JSON round trip with GSON. If present, "imgCount" must be
     * stored as a Number, or the cast throws.
     */
    public static HopePhoto mapToHopePhoto(Map<String, Object> map) {
        HopePhoto result = new HopePhoto();
        Object openStatusObj = map.get("openStatus");
        // imgCount is read before the type branch, so both kinds keep it.
        if (map.get("imgCount") != null)
            result.setImgCount(((Number) map.get("imgCount")).intValue());
        if (openStatusObj == null) {
            result.setType(HopePhoto.HOPEPNOTO_PHOTO);
            Photo photo = GSON.fromJSONString(GSON.toJSONString(map), Photo.class);
            result.setPhoto(photo);
            // A Photo may lack a user here; the wrapper's user then stays null.
            if (photo.getUser() != null) {
                // Ids that passed through the map as floating-point numbers come back as text such
                // as "123.0"; removing ".0" turns that into "123" before the user is stored.
                photo.getUser().setId(photo.getUser().getId().replace(".0", ""));
                result.setUser(photo.getUser());
            }
            result.setCreateDate(photo.getCreateDate());
            result.setLatitude(photo.getLatitude());
            result.setLongitude(photo.getLongitude());
        } else {
            result.setType(HopePhoto.HOPEPNOTO_HOPE);
            Hope hope = GSON.fromJSONString(GSON.toJSONString(map), Hope.class);
            if (hope.getUser() != null) {
                hope.getUser().setId(hope.getUser().getId().replace(".0", ""));
            }
            // user2 is rewritten only when both it and its id exist; the hope id below must be
            // non-null, since replace is called on it directly.
            if (hope.getUser2() != null && hope.getUser2().getId() != null) {
                hope.getUser2().setId(hope.getUser2().getId().replace(".0", ""));
            }
            hope.setId(hope.getId().replace(".0", ""));// by string format
            result.setHope(hope);
            // The user is copied even when null, and a null user makes needHidePicture return
            // false for this item.
            result.setUser(hope.getUser());
            result.setCreateDate(hope.getCreateDate());

            result.setLatitude(hope.getLatitude());
            result.setLongitude(hope.getLongitude());
        }
        return result;
    }

    /**
     * Needs a Photo with a non-null user, whose id gets the same ".0" clean-up; imgCount stays at
     * 0.
     */
    public static HopePhoto createHopePhotoByPhoto(Photo photo) {
        HopePhoto result = new HopePhoto();
        result.setType(HopePhoto.HOPEPNOTO_PHOTO);
        result.setPhoto(photo);
        photo.getUser().setId(photo.getUser().getId().replace(".0", ""));
        result.setUser(photo.getUser());
        result.setCreateDate(photo.getCreateDate());
        result.setLatitude(photo.getLatitude());
        result.setLongitude(photo.getLongitude());
        return result;
    }

    /**
     * Like getMapName and getCityMapName, reads only from whichever wrapped object type selects.
     */
    public String getCityName() {
        return getType() == HopePhoto.HOPEPNOTO_HOPE ? getHope().getCityName() : getPhoto().getCityName();
    }

    public String getMapName() {
        return getType() == HopePhoto.HOPEPNOTO_HOPE ? getHope().getMapName() : getPhoto().getMapName();
    }

    public String getCityMapName() {
        return getType() == HopePhoto.HOPEPNOTO_HOPE ? getHope().getCityMapName() : getPhoto().getCityMapName();
    }

    /**
     * True only for Photo items whose user's mobile equals one of two fixed strings; Hope items
     * always give false.
     */
    public boolean isSystemVideo() {
        return getUser() != null && getUser().getMobile() != null && ("888".equals(getUser().getMobile()) || "8888888888".equals(getUser().getMobile())) && !isHope();
    }

}
