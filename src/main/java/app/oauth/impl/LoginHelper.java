/*
 * Runs pre-login, login and access-code requests for a ModelCallback. Each of preLogin, login and
 * getAccessCode gets the AuthSession, wraps the callback in a ResponseListener, obtains
 * RequestParams from session.newRequest with that listener, tags them with SDKRequestCode and
 * hands a task to TaskRunner. The listeners treat resultCode 103000 as success and turn most other
 * replies into JsonBuildUtil strings for the matching failure method, always passing 2 as the
 * second argument. login first turns a UIConfigBuild into an AuthPageConfig and stores it, with a
 * page-in listener, on the session before starting its task. One shared instance comes from
 * getInstance.
 */
package app.oauth.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.JsonBuildUtil;

import java.lang.ref.SoftReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LoginHelper {
    /**
     * volatile is what lets the double-checked locking in getInstance work: a thread that reads a
     * non-null value also sees the instance fully constructed.
     */
    public static volatile LoginHelper helper;
    /**
     * Overwritten by each preLogin and login call; getAccessCode uses its own local session and
     * leaves this field as it was.
     */
    public AuthSession session;

    /**
     * The outer null check skips locking once the instance exists; the inner one, under the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static LoginHelper getInstance() {
        if (helper == null) {
            synchronized (LoginHelper.class) {
                if (helper == null) {
                    helper = new LoginHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Replaced with a new builder on every login call, so after login returns it holds the builder
     * for the most recent page configuration.
     */
    public AuthPageConfig.Builder pageConfigBuilder = null;

    /**
     * Returns at once, sending no request, when callback is null; params must be non-null since
     * its keys are read directly. Results arrive through onPreLoginSuccessResult or
     * onPreLoginFailuresResult.
     */
    public void preLogin(Context context, final ModelCallback callback, AuthConfig.AuthParams params) {
        if (callback == null) {
            return;
        }
        this.session= AuthSession.getInstance(context);
        String appId = params.appId;
        String appKey = params.appKey;

        final ResponseListener l = new ResponseListener() {
            @Override
            public void onResponse(int reqType, JSONObject jsonobj) {
                int resultCode;
                String resultDesc;
                String  jsonString;
                if (jsonobj != null)
                {
                    // optInt yields 0 when resultCode is missing or not numeric, so such a reply
                    // takes the final else branch with code 0 and the server's resultDesc.
                    resultCode = jsonobj.optInt("resultCode");
                    if(resultCode == 103000)
                    {
                        // Success hands back the raw reply unchanged rather than a rebuilt JSON
                        // string.
                        callback.onPreLoginSuccessResult(jsonobj.toString(), 2);
                        return;
                    }
                    else if (resultCode == 200005)
                    {
                        // Codes 200005 and 200022 replace the server's description with a fixed
                        // message, then fall through to the shared failure call below; e.g. 200022
                        // reaches the callback as getJsonString(200022, that fixed text).
                        resultDesc = "用户未授权（READ_PHONE_STATE）";
                    }
                    else if (resultCode == 200022)
                    {
                        resultDesc = "无网络";
                    }
                    else
                    {
                        resultDesc = jsonobj.optString("resultDesc");
                        jsonString = JsonBuildUtil.getJsonString(resultCode, resultDesc);
                        callback.onPreLoginFailuresResult(jsonString, 2);
                        return;
                    }
                }
                else
                {
                    // A null reply is reported as code 55552 with a fixed message through the same
                    // shared failure call.
                    resultCode = 55552;
                    resultDesc = "移动预登陆接口json为空";
                }
                jsonString = JsonBuildUtil.getJsonString(resultCode, resultDesc);
                callback.onPreLoginFailuresResult(jsonString, 2);
            }
        };

        // preLogin tags its request with 8000, whereas login and getAccessCode both use -1.
        RequestParams netParams = session.newRequest(l);
        netParams.put("SDKRequestCode",8000);

        TaskRunner.execute(new PreLoginTask(session,session.settings, netParams, netParams, appId, appKey, l));
    }

    /**
     * Does nothing when callback is null. Otherwise a null uiConfig is replaced by a default
     * UIConfigBuild, the page-in listener and page configuration are stored on the session, and
     * only then is LoginTask started.
     */
    public void login(Context context, final ModelCallback callback, AuthConfig.AuthParams params, final UIConfigBuild uiConfig) {
        UIConfigBuild configBuild = uiConfig;

        if (callback == null) {
            return;
        }

        if(uiConfig == null){
            configBuild = new UIConfigBuild.Builder().build();
        }
        // Anonymous classes can capture only effectively final locals, and configBuild is
        // reassigned above, so the listeners read this copy instead.
        final UIConfigBuild listenerConfig = configBuild;
        // Unlike preLogin, this passes the application context rather than the context given.
        this.session = AuthSession.getInstance(context.getApplicationContext());

        session.pageInListener = new AuthPageInListener(){
            public void onResult(String key, JSONObject jsonObj) {
                // Key "200087" reports page-in success and any other key reports failure; both are
                // skipped when no AuthPageInListener is configured. key must be non-null.
                if (key.equals("200087")) {
                     if(listenerConfig.getmAuthPageInListener() != null)
                         listenerConfig.getmAuthPageInListener().onAuthPageInSuccess(jsonObj);
                } else {
                    if(listenerConfig.getmAuthPageInListener() != null)
                        listenerConfig.getmAuthPageInListener().onAuthPageInFailure(jsonObj);
                }
            }
        };

        View loginView = configBuild.getContentView();
        // The builder's contentView is whatever this SoftReference returns when read back just
        // below.
        SoftReference weakContentView =
                new SoftReference(loginView);
        pageConfigBuilder = new AuthPageConfig.Builder();

        // 1.设置布局相关
        pageConfigBuilder.contentView = (View)weakContentView.get();
        pageConfigBuilder.contentViewId = -1;
        //设置状态栏
        int bgColor = configBuild.getStatusBarBgColor();
        boolean isBlackTexColor = configBuild.getStatusBarTextColor();
        pageConfigBuilder.statusBarColor = bgColor;
        pageConfigBuilder.statusBarTextColor = isBlackTexColor;
        pageConfigBuilder.fitsSystemWindows = configBuild.getFitsSystemWindows();

        int size = configBuild.getNumberSize();
        boolean fontBold = configBuild.getNumberBold();
        // Size and bold are applied only for sizes above 8; e.g. a size of 8 leaves both builder
        // values untouched, even if bold was requested.
        if(size>8){
            pageConfigBuilder.numberSize = size;
            pageConfigBuilder.numberBold = fontBold;
        }
        pageConfigBuilder.numberColor = configBuild.getNumberColor();
        pageConfigBuilder.numberOffsetX = configBuild.getNumberOffsetX();

        // -1 marks an unset offset, and top and bottom offsets exclude each other. The bottom
        // check runs second, so if both are set the bottom wins: top 100 and bottom 50 give
        // numFieldOffsetY 0 and numFieldOffsetYBottom 50.
        if(configBuild.getNumFieldOffsetY() != -1){
            pageConfigBuilder.numFieldOffsetY = configBuild.getNumFieldOffsetY();
            pageConfigBuilder.numFieldOffsetYBottom = 0;
        }
        if(configBuild.getNumFieldOffsetY_B() != -1){
            pageConfigBuilder.numFieldOffsetYBottom = configBuild.getNumFieldOffsetY_B();
            pageConfigBuilder.numFieldOffsetY = 0;
        }


        int resId = configBuild.getLoginBtnBg();
        // The builder takes the drawable's entry name rather than its id, e.g. the id of a
        // drawable named btn_bg becomes "btn_bg"; Resources throws NotFoundException if resId does
        // not exist.
        String loginBtnbg = context.getResources().getResourceEntryName(resId);

        pageConfigBuilder.privacyNavTextColor = configBuild.getPrivacyNavTextColor();
        pageConfigBuilder.privacyNavBgColor = configBuild.getPrivacyNavBgColor();
        pageConfigBuilder.privacyNavTextSize = configBuild.getPrivacyNavTextSize();
        pageConfigBuilder.privacyNavClauseLayoutResId = configBuild.getPrivacyNavClauseLayoutResID();
        // The return image is named by this fixed string, not taken from the config.
        pageConfigBuilder.navReturnImgId = "returnId";

        String loginText =configBuild.getLoginBtnText();
        // The pattern matches text made only of whitespace, so null, empty or blank text such as "
        // \n" keeps the default login label; anything else replaces it and clears
        // loginBtnTextDefault.
        if (!TextUtils.isEmpty(loginText)&&!Pattern.compile("^\\s*\\n*$").matcher(loginText).matches()) {
            pageConfigBuilder.loginBtnTextDefault = false;
            pageConfigBuilder.loginBtnText = loginText;
        }
        pageConfigBuilder.loginBtnTextColor = configBuild.getLoginBtnTextColor();

        pageConfigBuilder.loginBtnBgPath = loginBtnbg;

        String _loginText =configBuild.getLoginBtnText();
        int loginBtnTextColor = configBuild.getLoginBtnTextColor();
        int loginBtnTextSize = configBuild.getLoginBtnTextSize();
        boolean loginBtnTextBold = configBuild.isLoginbtnTextBold();
        if (!TextUtils.isEmpty(_loginText)&&!Pattern.compile("^\\s*\\n*$").matcher(_loginText).matches()) {
            pageConfigBuilder.loginBtnText = _loginText;
            pageConfigBuilder.loginBtnTextDefault = false;
        }
        pageConfigBuilder.loginBtnTextColor = loginBtnTextColor;
        pageConfigBuilder.loginBtnTextSize = loginBtnTextSize;
        pageConfigBuilder.loginBtnTextBold = loginBtnTextBold;
        // Same -1 rule as the number field, but here the top check runs last, so when both offsets
        // are set the top one wins and the bottom becomes 0.
        if(configBuild.getLogBtnOffsetY_B() != -1){
            pageConfigBuilder.logBtnOffsetYBottom = configBuild.getLogBtnOffsetY_B();
            pageConfigBuilder.logBtnOffsetY = 0;
        }
        if(configBuild.getLogBtnOffsetY() != -1){
            pageConfigBuilder.logBtnOffsetY = configBuild.getLogBtnOffsetY();
            pageConfigBuilder.logBtnOffsetYBottom = 0;
        }

        // 2.设置隐私协议
        pageConfigBuilder.privacyEnable = true;
        pageConfigBuilder.checkBoxClickListener = new CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                 uiConfig.getCheckedChangeListener();
            }
        };
        int width = configBuild.getLoginButtonWidth();
        int height = configBuild.getLoginButtonHight();
        pageConfigBuilder.loginBtnWidth = width;
        pageConfigBuilder.loginBtnHeight = height;
        int loginmarginleft = configBuild.getLogBtnMarginLeft();
        int loginmarginright = configBuild.getLogBtnMarginRight();
        pageConfigBuilder.loginBtnMarginLeft = loginmarginleft;
        pageConfigBuilder.loginBtnMarginRight = loginmarginright;

        pageConfigBuilder.privacyClickListener = new PrivacyClickListener() {};
        pageConfigBuilder.clauseClickListener = new ClauseClickListener() {};


        // 3.其他
        // 复选框默认图片
        int checkWidth = configBuild.getCheckBoxImageWidth();
        int checkHeight = configBuild.getCheckBoxImageHeight();
        // Checkbox images are fixed resource names; only their width and height come from the
        // config.
        pageConfigBuilder.checkedImgPath = "umcsdk_check_image";
        pageConfigBuilder.uncheckedImgPath = "umcsdk_uncheck_image";
        pageConfigBuilder.checkBoxImgWidth = checkWidth;
        pageConfigBuilder.checkBoxImgHeight = checkHeight;
        // 设置复选框默认状态
        pageConfigBuilder.protocolSelected = configBuild.isProtocolSeleted();
        pageConfigBuilder.checkBoxLocation = configBuild.getCheckBoxLocation();
        // Forwards each checkbox change to the app's checkbox listener, if one is configured.
        pageConfigBuilder.checkBoxClickListener = new CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(listenerConfig.getCheckboxCheckedChangeListener() != null)
                    listenerConfig.getCheckboxCheckedChangeListener().onCheckboxCheckedChange(checked);
            }
        };

        // getUnCheckedWay is compared case-insensitively with three constants and must be
        // non-null: toast shows the tip text, shake sets the shake animation, and the dialog mode
        // sets an empty SecondAuthDialog; the last two also forward unchecked clicks to the app's
        // listener. Any other value configures none of these.
        if(configBuild.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_TOAST)){
            pageConfigBuilder.showUncheckedToast(configBuild.getCheckTipText());
        }else if(configBuild.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SHAKE)){
            pageConfigBuilder.shakeAnim = "umcsdk_anim_shake";
            pageConfigBuilder.checkboxUncheckedClickListener = new CheckboxUncheckedClickListener() {
                @Override
                public void onClick(Context context, JSONObject jsonObject) {
                    if(listenerConfig.getCheckboxUnCheckedClickListener() != null)
                        listenerConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context,jsonObject);
                }
            };

        }else if(configBuild.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG)){
            pageConfigBuilder.secondAuthDialog = new SecondAuthDialog() {};
            pageConfigBuilder.checkboxUncheckedClickListener = new CheckboxUncheckedClickListener() {
                @Override
                public void onClick(Context context,JSONObject jsonObject) {
                    if(listenerConfig.getCheckboxUnCheckedClickListener() != null)
                        listenerConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context,jsonObject);
                }
            };
        }
        // setPrivacy takes the text and four name/URL pairs; the text settings below go on the
        // builder it returns, while the offsets go on pageConfigBuilder.
        AuthPageConfig.Builder privacyBuilder = pageConfigBuilder.setPrivacy(configBuild.getPrivacyContentText(), configBuild.getProtocolName(), configBuild.getProtocolUrl(),
                configBuild.getSecondProtocolName(), configBuild.getSecondProtocolUrl(), configBuild.getThirdProtocolName(), configBuild.getThirdProtocolUrl(),
                configBuild.getFourthProtocolName(), configBuild.getFourthProtocolUrl());

        privacyBuilder.privacyTextSize = configBuild.getPrivacyTextSize();
        privacyBuilder.privacyBaseColor = configBuild.getClauseBaseColor();
        privacyBuilder.privacyColor = configBuild.getClauseColor();
        privacyBuilder.gravityCenter = configBuild.isGravityCenter();
        // Centring of the privacy text itself is always off; only gravityCenter follows the
        // config.
        privacyBuilder.privacyTextCenterGravity = false;

        int colorOtherprivacy = configBuild.getPrivacyOtherTextColor();
        int colorPrivacy = configBuild.getPrivacyColor();
        // These assignments replace the base and clause colors set just above, so the values that
        // reach build() come from getPrivacyOtherTextColor and getPrivacyColor.
        privacyBuilder.privacyBaseColor = colorOtherprivacy;
        privacyBuilder.privacyColor = colorPrivacy;
        int privacyMarginLeft = configBuild.getPrivacyMarginLeft();
        int privacyMarginRight = configBuild.getPrivacyMarginRight();
        privacyBuilder.privacyMarginLeft = privacyMarginLeft;
        privacyBuilder.privacyMarginRight = privacyMarginRight;
        privacyBuilder.privacyBookSymbol = configBuild.getPrivacyBookSymbol();

        // Bottom is checked last, so as with the number field a set bottom offset wins over a set
        // top offset.
        if (configBuild.getPrivacyOffsetY() != -1) {
            pageConfigBuilder.privacyOffsetY = configBuild.getPrivacyOffsetY();
            pageConfigBuilder.privacyOffsetYBottom = 0;
        }
        if (configBuild.getPrivacyOffsetY_B() != -1) {
            pageConfigBuilder.privacyOffsetYBottom = configBuild.getPrivacyOffsetY_B();
            pageConfigBuilder.privacyOffsetY = 0;
        }
        // Animations are applied only in complete pairs: if either name of a pair is empty,
        // neither of that pair is set.
        if(!TextUtils.isEmpty(configBuild.getAuthPageActIn_authPagein()) && !TextUtils.isEmpty(configBuild.getAuthPageActIn_lastPageOut())) {
            pageConfigBuilder.authPageInAnim = configBuild.getAuthPageActIn_authPagein();
            pageConfigBuilder.lastPageOutAnim = configBuild.getAuthPageActIn_lastPageOut();
        }
        if(!TextUtils.isEmpty(configBuild.getAuthPageActOut_authPageOut()) && !TextUtils.isEmpty(configBuild.getAuthPageActOut_nextPagein())) {
            pageConfigBuilder.authPageOutAnim = configBuild.getAuthPageActOut_authPageOut();
            pageConfigBuilder.nextPageInAnim = configBuild.getAuthPageActOut_nextPagein();
        }


        // Width and height stay 0 unless window mode is on; the theme id is set in both cases.
        int authPageWidth = 0;
        int authPageHeight = 0;
        pageConfigBuilder.authPageWidth = authPageWidth;
        pageConfigBuilder.authPageHeight = authPageHeight;
        pageConfigBuilder.authPageThemeId = configBuild.getAuthPageWindowThemeId();
        boolean isWindowMode = configBuild.getAuthPageWindowMode();
        if (isWindowMode) {
            authPageWidth = configBuild.getAuthPageWindowWith();
            authPageHeight = configBuild.getAuthPageWindowHight();
            pageConfigBuilder.authPageWidth = authPageWidth;
            pageConfigBuilder.authPageHeight = authPageHeight;
            int offsetX = configBuild.getAuthPageWindowOffsetX();
            int offsetY = configBuild.getAuthPageWindowOffsetY();
            pageConfigBuilder.authPageX = offsetX;
            pageConfigBuilder.authPageY = offsetY;
            pageConfigBuilder.authPageThemeId = configBuild.getAuthPageWindowThemeId();
            pageConfigBuilder.authPageBottom = configBuild.getAuthPageWindowBottom();
            pageConfigBuilder.backButton = configBuild.getBackButton();

        }
        pageConfigBuilder.appLanguageType = configBuild.getAppLanguageType();

        // session.pageConfig receives what the SoftReference returns, and the LoginTask started
        // below runs against this same session.
        AuthPageConfig pageConfig = pageConfigBuilder.build();
        SoftReference SoftReferenceConfig =
                new SoftReference(pageConfig);
        session.pageConfig = (AuthPageConfig)SoftReferenceConfig.get();
        
        String app_id = params.appId;
        String app_key = params.appKey;

        // 103000 passes the raw reply to onSuccessResult; 200020 returns without calling the
        // callback at all; a null reply becomes code 55551 with a fixed message, and any other
        // code keeps the server's resultDesc for onFailureResult.
        ResponseListener l = new ResponseListener() {
            public void onResponse(int reqType, JSONObject jsonobj) {

                String jsonString;
                if (jsonobj != null){
                    int res = jsonobj.optInt("resultCode");
                    if(res == 103000)
                    {
                        callback.onSuccessResult(jsonobj.toString(), 2);
                        return;
                    }
                    if(res == 200020)
                    {
                        return;
                    }
                    else
                    {
                        String resultDesc = jsonobj.optString("resultDesc");
                        jsonString = JsonBuildUtil.getJsonString(res,resultDesc);
                    }
                }
                else
                {
                    jsonString = JsonBuildUtil.getJsonString(55551,"移动登陆接口数据返回异常");
                }
                callback.onFailureResult(jsonString, 2);
            }

        };

        RequestParams netParams = session.newRequest(l);
        netParams.put("SDKRequestCode",-1);

        TaskRunner.execute(new LoginTask(session,session.settings,netParams, netParams, app_id, app_key, l));
    }




    /**
     * Uses a local session, so the session field is left untouched. Success reports only the
     * token, which optString makes "" when absent; a null reply becomes code 55551, and every
     * other code, 200020 included, goes to onGetAccessCodeFailureResult with the server's
     * resultDesc.
     */
    public void getAccessCode(Context context, final ModelCallback callback, AuthConfig.AuthParams params) {
        AuthSession session = AuthSession.getInstance(context.getApplicationContext());
        final String app_id = params.appId;
        final String app_key = params.appKey;

        ResponseListener l = new ResponseListener() {
            @Override
            public void onResponse(int reqType, JSONObject jsonobj) {
               String jsonString;
               if (jsonobj == null) {
                   callback.onGetAccessCodeFailureResult(JsonBuildUtil.getJsonString(55551,"移动登陆接口数据返回异常"), 2);
                   return;
               }
               int res = jsonobj.optInt("resultCode");
               String token = jsonobj.optString("token");
               if (res == 103000)
               {
                   callback.onGetAccessCodeSuccessResult(token, 2);
               }
               else
               {
                   String resultDesc = jsonobj.optString("resultDesc");
                   jsonString = JsonBuildUtil.getJsonString(res,resultDesc);
                   callback.onGetAccessCodeFailureResult(jsonString, 2);
               }
            }
        };

        RequestParams netParams = session.newRequest(l);
        netParams.put("SDKRequestCode",-1);
        TaskRunner.execute(new AccessCodeTask(session,session.settings, netParams, netParams, app_id, app_key, l));
    }

}
