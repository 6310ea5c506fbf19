// Stand-in for the ad SDK configuration.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    private boolean personalized;

    public String getAppId() { return appId; }
    public boolean isPersonalized() { return personalized; }

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String s) { c.appId = s; return this; }
        /**
         * Unlike the SDK, the app name is not kept.
         */
        public Builder appName(String s) { return this; }
        public Builder personalized(boolean b) { c.personalized = b; return this; }
        public TTAdConfig build() { return c; }
    }
}
