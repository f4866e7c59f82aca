// Stand-in for PlayerBase's PlayRecordManager (not served): keeps the last play positions, at most the configured count.
package com.kk.taurus.playerbase.record;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayRecordManager {

    private static RecordConfig sConfig = new RecordConfig.Builder().build();

    private static final LinkedHashMap<String, Integer> RECORDS = new LinkedHashMap<String, Integer>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Integer> eldest) {
            return size() > sConfig.getMaxRecordCount();
        }
    };

    public static void setRecordConfig(RecordConfig config) {
        sConfig = config;
    }

    public static RecordConfig getConfig() {
        return sConfig;
    }

    public static synchronized void record(String key, int position) {
        if (key != null) {
            RECORDS.put(key, position);
        }
    }

    public static synchronized int getRecord(String key) {
        Integer position = key == null ? null : RECORDS.get(key);
        return position == null ? 0 : position;
    }

    public static synchronized void reset(String key) {
        RECORDS.remove(key);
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
