/*
 * Holds the options for importing picked media: a save-path prefix and two nullable flags that
 * pick a filename prefix for copied videos. The nested Builder collects the same three values and
 * copies them into a fresh instance in build(), so later Builder calls don't change objects
 * already built.
 */
package com.jalvelix.hope.helper;

public class CompressPictureParams {

    /**
     * Output file names are appended to this string directly, with no separator added between
     * them.
     */
    private String savePath;
    /**用户尺寸*/
    private Boolean userSize;
    /**用户数量*/
    private Boolean userAmount;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public Boolean getUserSize() {
        return userSize;
    }

    public void setUserSize(Boolean userSize) {
        this.userSize = userSize;
    }

    public Boolean getUserAmount() {
        return userAmount;
    }

    public void setUserAmount(Boolean userAmount) {
        this.userAmount = userAmount;
    }

    /**
     * Any setter left uncalled leaves that value null in the built object, and callers that test
     * Boolean.TRUE.equals then read a null flag as false.
     */
    public static final class Builder {
        private String savePath;
        private Boolean userSize;
        private Boolean userAmount ;


        public Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder setUserSize(Boolean userSize) {
            this.userSize = userSize;
            return this;
        }

        public Builder setUserAmount(Boolean userAmount) {
            this.userAmount = userAmount;
            return this;
        }

        /**
         * Creates a new instance on every call, so one Builder can produce several independent
         * params objects.
         */
        public CompressPictureParams build() {
            CompressPictureParams compressPictureParams = new CompressPictureParams();
            compressPictureParams.setSavePath(this.savePath);
            compressPictureParams.setUserSize(this.userSize);
            compressPictureParams.setUserAmount(this.userAmount);
            return compressPictureParams;
        }
    }
}
