/*
 * Decides how the app starts: it fetches remote configuration, writes the result into static
 * fields of AdConfig and AdActivity, and then either shows a splash ad or goes straight to
 * MainActivity. Control runs from initView to requestAdConfig or requestChannelConfig, then to
 * showMain after a reply or after three failed attempts. From there initAd runs 500 ms later, then
 * loadSplashAd or gotoMain. The flow ends in gotoMain, which opens MainActivity and finishes this
 * screen.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ralrivan.oefjskdn.ccday.MainActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdConfig;
import com.ralrivan.oefjskdn.ccday.ad.AdManager;
import com.ralrivan.oefjskdn.ccday.ad.AdScreenUtil;
import com.ralrivan.oefjskdn.ccday.base.BaseActivity;
import com.ralrivan.oefjskdn.ccday.entity.AdConfigModel;

import e.a.a.g.a;

import h.f.i.p;
import h.f.i.r;

import java.util.Map;

import ysyp.leying.ccdy.R;

public class LauncherActivity extends BaseActivity {
    /**
     * Hosts the splash ad view; it is made visible only once an ad renders.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    private void gotoMain() {
        // MainActivity is started first and this screen then finishes, so the launcher does not
        // stay in the back stack.
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            //用完了每一个都要及时移除
            mSplashContainer.removeAllViews();
        }
        LauncherActivity.this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // Do not start again when the existing task is only brought to the front
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the shared ad timers and marks a cold start before any config is read.
        AdActivity.adShowTime = 0;
        AdActivity.adLoadTime = 0;
        AdActivity.isColdStart = true;
        // The fixed-key channel request is used when the config key is "1" or no splash code id is
        // known; otherwise the request keyed by getConfigKey is sent.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            requestChannelConfig();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            requestAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove the exit transition for every finish of this screen, including
        // the early one in initView.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both window calls come before super.onCreate; requestWindowFeature must run before any
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the Umeng agent close the page session that onResume opens.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(LauncherActivity.this);
    }

    /**
     * Counts attempts starting at 1: failures at 1 and 2 retry, and a failure at 3 gives up, so at
     * most three requests are sent; both request methods share it, but only one runs per launch.
     */
    private int retryCount = 1;

    private void requestAdConfig() {
        // The request for this path carries the config key as parameter key; the parsed
        // AdConfigModel arrives in e and failures arrive in onError.
        r request = p.n("api/queryConfigByKey");
        request.q("key", AdConfig.getConfigKey());
        request.b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            @Override
            public void a() {

            }

            @Override
            public void e(AdConfigModel adConfigModel) {
                Log.i("广告TAG", "http--" + adConfigModel.toString());
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Ads are closed when status is "0" and the entry under this app's channel
                        // name equals the literal string here, compared ignoring case.
                        if ("0".equals(obj.get("status")) && "1.0.6".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.isAdClosed = true;
                        }
                        // A closeAd of 1 also closes ads; neither check here ever sets isAdClosed
                        // back to false.
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.isAdClosed = true;
                        }
                        // The vacation value is the default mode; an adMode entry of "1" to "5"
                        // replaces it, and any other value, or none, leaves it.
                        AdConfig.adMode = adConfigModel.getVacation();
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // adDelay is in minutes: "5" gives 5 * 60 * 1000 = 300000 ms. A
                                // non-numeric value is logged and adInterval keeps its old value.
                                AdActivity.adInterval = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // && binds tighter than ||, so the splash is shown when zol is empty and
                        // mode is not 3, or whenever channel ads are disabled; for example, zol
                        // "x" with channel ads enabled gives false.
                        if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.adMode != 3 || !AdConfig.isChannelAdEnabled()) {
                            AdConfig.showSplash = true;
                        } else {
                            AdConfig.showSplash = false;
                        }
                    } else {
                        // Without an obj map only closeAd decides, and here it can also set
                        // isAdClosed to false.
                        AdConfig.isAdClosed = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.isAdClosed = adConfigModel.getCloseAd() == 1;
                }
                // Reached for every parsed reply, whatever its code.
                showMain();
            }

            @Override
            public void onError(Throwable e) {
                // Gives up on the third failure and continues with whatever AdConfig already
                // holds.
                if (retryCount > 2) {
                    showMain();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }
        });
    }

    private void initAd() {
        // With ads closed, Umeng is not set up and the app goes straight to main.
        if (!AdConfig.isAdClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdManager.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int i, String s) {
                    Log.i("广告TAG", "初始化失败");
                    // Marks ads closed in the shared AdConfig before leaving.
                    AdConfig.isAdClosed = true;
                    // runOnUiThread makes MainActivity start on the main thread, whichever thread
                    // delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gotoMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // showSplash was set from the config reply; when it is false the splash is
                    // skipped.
                    if (AdConfig.showSplash) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gotoMain();
                            }
                        });
                    }
                }
            });
        } else {
            gotoMain();
        }
    }

    /**
     * 初始化友盟相关信息
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // AUTO mode lets the agent record page views by itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void loadSplashAd() {
        if (!AdManager.isInitialized()) {
            return;
        }
        // Pixel size for image ads; the template ad needs the same screen in dp below.
        int width = AdScreenUtil.getScreenWidth(this);
        int height = AdScreenUtil.getScreenHeight(this);
        //模板开屏
        float expressViewWidth = AdScreenUtil.getScreenWidthDp(this);
        // For a 2340 px tall screen at density 3 this is 780 dp.
        float expressViewHeight = AdScreenUtil.pxToDp(this, height);
        //创建一个代码位类型for开屏的AdSlot对象
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The last argument, 5000, is the load timeout in milliseconds.
        AdManager.getTTAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container becomes visible only when an ad has rendered.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Any close, whatever its closeType, moves on to MainActivity.
                        gotoMain();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Render and load failures both move on to MainActivity, so startup does not stop
                // on a missing ad.
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                gotoMain();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                //开屏加载成功，不进行操作
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                gotoMain();
            }
        }, 5000);
    }

    private void requestChannelConfig() {
        r request = p.n("api/queryConfigByKey");
        // Asks with this fixed key instead of getConfigKey, and stores the app name and per-store
        // values before the same ad handling as requestAdConfig.
        request.q("key", "ysyp.leying.ccdy");
        request.b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            @Override
            public void a() {

            }

            @Override
            public void e(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Each setter receives the raw map value, which is null when the key is
                        // absent.
                        AdConfig.setAppName(obj.get("appName"));
                        AdConfig.setHuawei(obj.get("huawei"));
                        AdConfig.setVivo(obj.get("vivo"));
                        AdConfig.setXiaomi(obj.get("xiaomi"));
                        AdConfig.setOppo(obj.get("oppo"));
                        AdConfig.setThree(obj.get("three"));
                        // Unlike requestAdConfig, there is no status and channel check here; only
                        // closeAd closes ads.
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.isAdClosed = true;
                        }
                        AdConfig.adMode = adConfigModel.getVacation();
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                AdActivity.adInterval = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Same rule as in requestAdConfig: an empty zol with a mode other than 3,
                        // or channel ads disabled.
                        if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.adMode != 3 || !AdConfig.isChannelAdEnabled()) {
                            AdConfig.showSplash = true;
                        } else {
                            AdConfig.showSplash = false;
                        }
                    } else {
                        AdConfig.isAdClosed = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.isAdClosed = adConfigModel.getCloseAd() == 1;
                }
                showMain();
            }

            @Override
            public void onError(Throwable e) {
                // Shares retryCount with requestAdConfig, so three failed requests lead to
                // showMain.
                if (retryCount > 2) {
                    showMain();
                } else {
                    retryCount++;
                    requestChannelConfig();
                }
            }
        });
    }

    private void showMain() {
        Log.i("广告TAG", "showMain--" + AdConfig.isAdClosed);
        // With no splash code id there is nothing to load, so ads are closed before initAd reads
        // the flag.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.isAdClosed = true;
        }
        // The 500 ms delay is posted to a Handler on the calling thread's looper; initAd then
        // chooses between the splash and MainActivity.
        new Handler().postDelayed(() -> {
            initAd();
        }, 500);
    }

}
