// Stand-in for PlayerBase's PlayRecordManager (not served): holds the play-record settings the app sets (at most how many positions are kept).
package com.kk.taurus.playerbase.record;

public class PlayRecordManager {

    private static RecordConfig sConfig = new RecordConfig.Builder().build();

    public static void setRecordConfig(RecordConfig config) {
        sConfig = config;
    }

    public static RecordConfig getConfig() {
        return sConfig;
    }

    public static class RecordConfig {

        private final int maxRecordCount;

        private RecordConfig(Builder builder) {
            this.maxRecordCount = builder.maxRecordCount;
        }

        public int getMaxRecordCount() {
            return maxRecordCount;
        }

        public static class Builder {

            private int maxRecordCount = 200;

            public Builder setMaxRecordCount(int maxRecordCount) {
                this.maxRecordCount = maxRecordCount;
                return this;
            }

            public RecordConfig build() {
                return new RecordConfig(this);
            }
        }
    }
}
