// Stand-in for the ad load type.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { LOAD }
