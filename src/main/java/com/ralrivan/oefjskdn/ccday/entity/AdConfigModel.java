/*
 * Holds the config answer. Its fields have no setters here and match the keys code, closeAd,
 * vacation and obj that LaunchTest serves; obj carries string settings such as status, adMode and
 * adDelay.
 */
package com.ralrivan.oefjskdn.ccday.entity;

import java.util.Map;

/**
 * The config server's answer to api/queryConfigByKey.
 */
public class AdConfigModel {
    private int code;
    private int closeAd;
    private int vacation;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "AdConfigModel{code=" + code + ", closeAd=" + closeAd + ", vacation=" + vacation + ", obj=" + obj + "}";
    }
}
