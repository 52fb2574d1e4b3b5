/*
 * Fetches a remote control document for the app, parses it into sampling, reporting-policy,
 * control-flag and counter sections, and writes those values into Prefs and the report store.
 * updateControl drives the flow: shouldUpdate gates it by a stored interval, markUpdateTime
 * records the attempt, an HTTP GET downloads the text, parseJson builds a ControlConfig, and each
 * non-null section is applied in turn. The nested SamplingConfig, ReportPolicy and CounterMap
 * classes each parse one JSON sub-object, and ControlConfig only carries them from parsing to
 * applying. Stored report types are deleted from ReportStore when the fetched flags or sampling
 * turn them off.
 */
package com.qihoo.sdk.report.control;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.payload.JsonUtil;
import com.qihoo.sdk.report.payload.Logger;
import com.qihoo.sdk.report.payload.Prefs;
import com.qihoo.sdk.report.payload.TimeCache;
import com.qihoo.sdk.report.store.ReportStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the parsed sections of one control document; any section whose key is absent from the JSON
 * stays null.
 */
public class ControlConfig {
    private String configKey;
    private SamplingConfig samplingConfig;
    private ReportPolicy reportPolicy;
    /**
     * Wraps the long under key "l", or -1 when that key is absent; updateControl applies it only
     * when isUnset() is false.
     */
    private TimeStamp timeConfig;

    private CounterMap counters;

    public CounterMap getCounters() {
        return counters;
    }

    public void setCounters(CounterMap counters) {
        this.counters = counters;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public ReportPolicy getReportPolicy() {
        return reportPolicy;
    }

    public void setReportPolicy(ReportPolicy reportPolicy) {
        this.reportPolicy = reportPolicy;
    }

    public SamplingConfig getSamplingConfig() {
        return samplingConfig;
    }

    public void setSamplingConfig(SamplingConfig samplingConfig) {
        this.samplingConfig = samplingConfig;
    }

    public TimeStamp getTimeConfig() {
        return timeConfig;
    }

    public void setTimeConfig(TimeStamp timeConfig) {
        this.timeConfig = timeConfig;
    }

    /**
     * Never returns null: parse problems are logged and whatever was set before the failure is
     * returned.
     */
    public static ControlConfig parseJson(String text){
        ControlConfig config = new ControlConfig();
        try {
            // Empty text, "e" in any case, or "{}" return a config with every field still null,
            // without parsing.
            if (TextUtils.isEmpty(text)|| text.equalsIgnoreCase("e") || text.equalsIgnoreCase("{}")) {
                return config;
            }
            // Malformed text throws here, so the catch returns a config with nothing set; a later
            // failure, such as "s" holding a non-object, keeps the sections already set.
            JSONObject json = new JSONObject(text);
            config.setConfigKey(JsonUtil.getString(json, "a", ""));
            config.setTimeConfig(new TimeStamp(JsonUtil.getLong(json,"l", Long.valueOf(-1L))));

            // Each optional section is parsed only when its key is present, which is what leaves
            // absent sections null for the checks in updateControl.
            if (json.has("s")) {
                config.setSamplingConfig(SamplingConfig.fromJson(json.getJSONObject("s")));
            }

            if(json.has("g")) {
                config.setReportPolicy(ReportPolicy.fromJson(json.getJSONObject("g")));
            }

            if (json.has("t")) {
                config.setCounters(CounterMap.fromJson(json.getJSONObject("t")));
            }

        } catch (JSONException e) {
            Logger.logError("Control", "", e);
        }
        return config;
    }

    /**
     * Runs synchronously, including the network call, so it blocks the calling thread until the
     * request finishes or fails.
     */
    public static void updateControl(Context context) {
        try {
            if (shouldUpdate(context)) {
                // Recorded before the request, so a failed or non-2xx fetch still waits a full
                // interval before the next attempt.
                markUpdateTime(context);
                boolean isDebugMode = QHConfig.isBetaVersion(context);
                String configName = Logger.getAppKey(context);
                // For an app key "abc" in a beta build the requested path becomes baseUrl +
                // "abc_beta.html?m2=" + the device id.
                if(isDebugMode) {
                    configName = configName + "_beta";
                }

                String url = Prefs.baseUrl + configName + ".html?m2=" + Logger.getDeviceId(context);
                HttpGet get = new HttpGet(url);
                HttpClient client = new DefaultHttpClient();
                HttpResponse res = client.execute(get);
                int code = res.getStatusLine().getStatusCode();
                Logger.log("Control", url + " : " + code);
                // Only 2xx responses are read; any other status is logged with the URL and nothing
                // is changed.
                if (code >= 200 && code < 300) {
                    String text = EntityUtils.toString(res.getEntity());
                    Logger.log("Control", text);
                    ControlConfig config = ControlConfig.parseJson(text);
                    if (config != null) {
                        ReportPolicy policy = config.getReportPolicy();
                        if (policy != null) {
                            // The policy's reportRate is narrowed to int here; every other applied
                            // field is stored in Prefs as parsed.
                            QHStatAgent.setDefaultReportPolicy(context, (int) policy.reportRate);
                            Prefs.setBackgroundInterval(context, policy.backgroundInterval);
                            Prefs.setExpireHours(context, policy.expireHours);
                            Prefs.setReportType(context, policy.reportType);
                            Prefs.setSessionTimeout(context, policy.sessionTimeout);
                            Prefs.setPacketSize(context, policy.packetSize);
                            Prefs.setBatchSize(context, policy.batchSize);
                            Prefs.setMaxStorage(context, policy.maxStorage);
                            Prefs.setReportPeriod(context, policy.reportPeriod);
                            Prefs.setFallback(context, policy.fallback);
                            Prefs.setMaxEvents(context,policy.maxEvents);
                            Prefs.setTimeoutMs(context,policy.timeoutMs);

                        }
                        SamplingConfig sampling = config.getSamplingConfig();
                        if (sampling != null) {
                            // The base rate is stored under "activity", the exception rate under
                            // plan A's name and the error rate under plan B's name; EventReporter
                            // later reads these by plan name through Prefs.shouldReport.
                            Prefs.setSamplingRate(context, "activity", sampling.getBaseRate());
                            Prefs.setSamplingRate(context, QHStatAgent.SamplingPlan.A.name(), sampling.getExceptionRate());
                            Prefs.setSamplingRate(context, QHStatAgent.SamplingPlan.B.name(), sampling.getErrorRate());

                            // Checks the rate just stored: if the activity sample says not to
                            // report, stored activity rows are deleted at once.
                            if(!Prefs.shouldReport(context, "activity")) {
                                ReportStore.removeByType(context, "activity");
                            }
                        }
                        // Flags are saved to Prefs before the session update and the deletions
                        // below, so later readers of Prefs.getControlFlags see the same value that
                        // drives them.
                        if (!config.getTimeConfig().isUnset()) {
                            Prefs.setControlFlags(context, config.getTimeConfig().getValue());

                            ReportStore.storeSession(context, config.getTimeConfig());

                            // Type ids 12, 11, 16 and 17 pair with the stored types terminate,
                            // activity, event and social; EventReporter checks id 16 before
                            // storing any event.
                            if(!config.getTimeConfig().isTypeEnabled(12)) {
                                //if wont send terminate, remove all cache
                                ReportStore.removeByType(context, "terminate");
                            }
                            if(!config.getTimeConfig().isTypeEnabled(11)) {
                                //if wont send activity, remove all cache
                                ReportStore.removeByType(context, "activity");
                            }
                            if(!config.getTimeConfig().isTypeEnabled(16)) {
                                //if wont send event, remove all cache
                                ReportStore.removeByType(context, "event");
                            }
                            if(!config.getTimeConfig().isTypeEnabled(17)) {
                                //if wont send social, remove all cache
                                ReportStore.removeByType(context, "social");
                            }
                        }

                        if (config.getCounters() != null) {
                            // Each counter is copied into Prefs under its JSON key; the cast holds
                            // because CounterMap.fromJson stores only Long values.
                            HashMap counts = config.getCounters().getCounts();
                            Set<String> keys = counts.keySet();
                            for(String key : keys) {
                                Prefs.setCounter(context, key, ((Long)counts.get(key)).longValue());
                            }
                        }
                        Logger.log("Control", "over");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, so Prefs values and deletions applied before it stay in
            // place.
            Logger.logError("Control", "", e);
        }
    }

    /**
     * Returns whether the configured interval has passed since the last recorded update time.
     */
    private static boolean shouldUpdate(Context context) {
        long d = Prefs.getControlUpdateInterval(context);
        // values below 3600 are taken as hours
        if (d < 3600) {
            // For example a setting of 24 becomes 86400 seconds, while 3600 or more is used
            // unchanged.
            d *= 3600;
        }
        return TimeCache.checkInterval(context, TimeCache.TimeKey.ControlUpdateTime.name(), d);
    }

    private static void markUpdateTime(Context context) {
        TimeCache.saveTime(context, TimeCache.TimeKey.ControlUpdateTime.name());
    }

    /**
     * Sampling rates from the "s" section; a missing "a" gives 0, and missing "ea" or "eb" give
     * 100.
     */
    public static class SamplingConfig {
        private long baseRate;
        private long exceptionRate;
        private long errorRate;

        public long getBaseRate() {
            return baseRate;
        }

        public void setBaseRate(long baseRate) {
            this.baseRate = baseRate;
        }

        public long getExceptionRate() {
            return exceptionRate;
        }

        public void setExceptionRate(long exceptionRate) {
            this.exceptionRate = exceptionRate;
        }

        public long getErrorRate() {
            return errorRate;
        }

        public void setErrorRate(long errorRate) {
            this.errorRate = errorRate;
        }

        public static SamplingConfig fromJson(JSONObject json) {
            SamplingConfig config = new SamplingConfig();
            config.setBaseRate(JsonUtil.getLong(json, "a", Long.valueOf(0)).longValue());
            config.setExceptionRate(JsonUtil.getLong(json, "ea", Long.valueOf(100)).longValue());
            config.setErrorRate(JsonUtil.getLong(json, "eb", Long.valueOf(100)).longValue());
            return config;
        }
    }

    /**
     * Reporting limits from the "g" section; each field is read in fromJson with the default
     * written there when its key is missing.
     */
    public static class ReportPolicy {
        private long reportRate;
        private long shortInterval;
        private long mediumInterval;
        private long longInterval;
        private long backgroundInterval;
        private long windowSeconds;
        private long sessionTimeout;
        private long packetSize;
        private long batchSize;
        private long maxStorage;
        private long reportType;
        private long reportPeriod;
        private long expireHours;
        private long fallback;
        private long maxEvents;
        private long timeoutMs;

        public void setReportRate(long reportRate) {
            this.reportRate = reportRate;
        }

        public void setShortInterval(long shortInterval) {
            this.shortInterval = shortInterval;
        }

        public void setMediumInterval(long mediumInterval) {
            this.mediumInterval = mediumInterval;
        }

        public void setLongInterval(long longInterval) {
            this.longInterval = longInterval;
        }

        public void setBackgroundInterval(long backgroundInterval) {
            this.backgroundInterval = backgroundInterval;
        }

        public void setWindowSeconds(long windowSeconds) {
            this.windowSeconds = windowSeconds;
        }

        public void setSessionTimeout(long sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
        }

        public void setPacketSize(long packetSize) {
            this.packetSize = packetSize;
        }

        public void setBatchSize(long batchSize) {
            this.batchSize = batchSize;
        }

        public void setMaxStorage(long maxStorage) {
            this.maxStorage = maxStorage;
        }

        public void setReportType(long reportType) {
            this.reportType = reportType;
        }

        public void setReportPeriod(long reportPeriod) {
            this.reportPeriod = reportPeriod;
        }

        public void setExpireHours(long expireHours) {
            this.expireHours = expireHours;
        }

        public void setFallback(long fallback) {
            this.fallback = fallback;
        }

        public void setMaxEvents(long maxEvents) {
            this.maxEvents = maxEvents;
        }

        public void setTimeoutMs(long timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public static ReportPolicy fromJson(JSONObject json) {
            ReportPolicy policy = new ReportPolicy();
            policy.setReportRate(JsonUtil.getLong(json, "r", Long.valueOf(1)).longValue());
            policy.setShortInterval(JsonUtil.getLong(json, "G2", Long.valueOf(600)).longValue());
            policy.setMediumInterval(JsonUtil.getLong(json, "G3", Long.valueOf(300)).longValue());
            policy.setLongInterval(JsonUtil.getLong(json, "G4", Long.valueOf(180)).longValue());
            policy.setBackgroundInterval(JsonUtil.getLong(json, "BG", Long.valueOf(28800)).longValue());
            policy.setWindowSeconds(JsonUtil.getLong(json, "W", Long.valueOf(60)).longValue());
            policy.setExpireHours(JsonUtil.getLong(json, "t", Long.valueOf(24)).longValue());
            policy.setSessionTimeout(JsonUtil.getLong(json, "s", Long.valueOf(30000)).longValue());
            policy.setPacketSize(JsonUtil.getLong(json, "p", Long.valueOf(5120)).longValue());
            // The default is 2048 * 1024 = 2,097,152.
            policy.setBatchSize(JsonUtil.getLong(json, "b", Long.valueOf(2048*1024)).longValue());
            //default 50 MB
            policy.setMaxStorage(JsonUtil.getLong(json, "ms", Long.valueOf(50 * 1024 * 1024)).longValue());
            policy.setReportType(JsonUtil.getLong(json, "rt", Long.valueOf(1)).longValue());
            policy.setReportPeriod(JsonUtil.getLong(json, "rp", Long.valueOf(1234)).longValue());
            policy.setFallback(JsonUtil.getLong(json, "fb", Long.valueOf(0)).longValue());
            policy.setMaxEvents(JsonUtil.getLong(json,"me",Long.valueOf(100)).longValue());
            policy.setTimeoutMs(JsonUtil.getLong(json, "tm", Long.valueOf(30)).longValue());
            return policy;
        }
    }

    /**
     * Named counters from the "t" section, kept as a raw map of String keys to Long values.
     */
    public static class CounterMap {
        private HashMap counts;

        public HashMap getCounts() {
            return counts;
        }

        /**
         * An empty JSON object yields an empty map, not null, so updateControl's loop simply runs
         * zero times.
         */
        public static CounterMap fromJson(JSONObject json) {
            CounterMap map = new CounterMap();
            map.counts = new HashMap();
            Iterator<String> iter = json.keys();
            while (iter.hasNext()){
                String key = iter.next();
                // A value that getLong cannot convert is logged and skipped, so one bad entry does
                // not drop the other counters.
                try {
                    Long value = json.getLong(key);
                    map.counts.put(key, value);
                } catch (JSONException e) {
                    Logger.logError("Control", "", e);
                }
            }
            return map;
        }
    }

}
