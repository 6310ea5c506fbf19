// Stand-in for an ad request description.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;

    public String getCodeId() { return codeId; }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String id) { s.codeId = id; return this; }
        /**
         * Unlike the SDK's builder, these sizes and the load type are dropped.
         */
        public Builder setExpressViewAcceptedSize(float w, float h) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setAdLoadType(TTAdLoadType t) { return this; }
        public AdSlot build() { return s; }
    }
}
