/*
 * Maps layout resource ids and root-view tags to the binding classes of this module's layouts, as
 * an androidx DataBinderMapper. A resource id passes through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * internal id from 1 to 148. getDataBinder then picks one of three createLayoutGroup methods by
 * blocks of 50 ids, and that method checks the root view's tag before constructing the binding.
 * getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup to a resource id,
 * and convertBrIdToString names a bindable-property id through InnerBrLookup. All tables are
 * static, filled once by static initializers, and only read afterwards.
 */
package com.app.skit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.databinding.ActivityAboutUsBindingImpl;
import com.app.skit.databinding.ActivityAccountDetailsBindingImpl;
import com.app.skit.databinding.ActivityAdsPlayBindingImpl;
import com.app.skit.databinding.ActivityAdsVideoBindingImpl;
import com.app.skit.databinding.ActivityHotStarDetailsBindingImpl;
import com.app.skit.databinding.ActivityIncomeBindingImpl;
import com.app.skit.databinding.ActivityInviteCodeBindingImpl;
import com.app.skit.databinding.ActivityInviteDetailsBindingImpl;
import com.app.skit.databinding.ActivityLoginBindingImpl;
import com.app.skit.databinding.ActivityMainBindingImpl;
import com.app.skit.databinding.ActivityPhoneLoginBindingImpl;
import com.app.skit.databinding.ActivityRewardAdBindingImpl;
import com.app.skit.databinding.ActivitySettingsBindingImpl;
import com.app.skit.databinding.ActivitySignOutBindingImpl;
import com.app.skit.databinding.ActivitySplashBindingImpl;
import com.app.skit.databinding.ActivityTheaterSearchBindingImpl;
import com.app.skit.databinding.ActivityUnifiedInterstitialAdBindingImpl;
import com.app.skit.databinding.ActivityUserCollectBindingImpl;
import com.app.skit.databinding.ActivityUserVipBindingImpl;
import com.app.skit.databinding.ActivityVideoDetailsBindingImpl;
import com.app.skit.databinding.ActivityVideoHistoryBindingImpl;
import com.app.skit.databinding.ActivityVideoPlay2BindingImpl;
import com.app.skit.databinding.ActivityVideoPlayBindingImpl;
import com.app.skit.databinding.ActivityWebviewBindingImpl;
import com.app.skit.databinding.ActivityWelfareWithdrawBindingImpl;
import com.app.skit.databinding.ActivityWithdrawBindingImpl;
import com.app.skit.databinding.ActivityWithdrawHistoryBindingImpl;
import com.app.skit.databinding.FragmentCashRecordBindingImpl;
import com.app.skit.databinding.FragmentClassifyBindingImpl;
import com.app.skit.databinding.FragmentClassifyProjBindingImpl;
import com.app.skit.databinding.FragmentClassifyProjIndexBindingImpl;
import com.app.skit.databinding.FragmentCoinRecordBindingImpl;
import com.app.skit.databinding.FragmentFollowBindingImpl;
import com.app.skit.databinding.FragmentFollowDramaBindingImpl;
import com.app.skit.databinding.FragmentHotStarBindingImpl;
import com.app.skit.databinding.FragmentHotTheaterBindingImpl;
import com.app.skit.databinding.FragmentInviteFriendDetailsBindingImpl;
import com.app.skit.databinding.FragmentInviteIncomeDetailsBindingImpl;
import com.app.skit.databinding.FragmentMainBindingImpl;
import com.app.skit.databinding.FragmentMineBindingImpl;
import com.app.skit.databinding.FragmentMyFollowBindingImpl;
import com.app.skit.databinding.FragmentRankBindingImpl;
import com.app.skit.databinding.FragmentRankContentBindingImpl;
import com.app.skit.databinding.FragmentRecommend2BindingImpl;
import com.app.skit.databinding.FragmentRecommendBindingImpl;
import com.app.skit.databinding.FragmentTheater2BindingImpl;
import com.app.skit.databinding.FragmentTheaterAdsPlayBindingImpl;
import com.app.skit.databinding.FragmentTheaterBindingImpl;
import com.app.skit.databinding.FragmentTheaterContentBindingImpl;
import com.app.skit.databinding.FragmentTheaterRecommendBindingImpl;
import com.app.skit.databinding.FragmentUserCollectBindingImpl;
import com.app.skit.databinding.FragmentVideoAnthologyBindingImpl;
import com.app.skit.databinding.FragmentVideoCollectionBindingImpl;
import com.app.skit.databinding.FragmentVideoHistoryBindingImpl;
import com.app.skit.databinding.FragmentWatchHistoryBindingImpl;
import com.app.skit.databinding.FragmentWelfare2BindingImpl;
import com.app.skit.databinding.FragmentWelfareBindingImpl;
import com.app.skit.databinding.FragmentWelfareRecommendBindingImpl;
import com.app.skit.databinding.FragmentWelfareRecommendNewBindingImpl;
import com.app.skit.databinding.FragmentWelfareTaskBindingImpl;
import com.app.skit.databinding.LayoutBottomDialogTheaterDetailsBindingImpl;
import com.app.skit.databinding.LayoutDialogAdsRewardBindingImpl;
import com.app.skit.databinding.LayoutDialogAdsRewardCountdownBindingImpl;
import com.app.skit.databinding.LayoutDialogAdsVipTipBindingImpl;
import com.app.skit.databinding.LayoutDialogAgreementTipBindingImpl;
import com.app.skit.databinding.LayoutDialogBindMobileBindingImpl;
import com.app.skit.databinding.LayoutDialogBindWechatBindingImpl;
import com.app.skit.databinding.LayoutDialogCashRewardBindingImpl;
import com.app.skit.databinding.LayoutDialogCommonBindingImpl;
import com.app.skit.databinding.LayoutDialogIncomeTipBindingImpl;
import com.app.skit.databinding.LayoutDialogInviteIncomeBindingImpl;
import com.app.skit.databinding.LayoutDialogInviteSuccessBindingImpl;
import com.app.skit.databinding.LayoutDialogReceiveWelfareBindingImpl;
import com.app.skit.databinding.LayoutDialogRecommendAdsBindingImpl;
import com.app.skit.databinding.LayoutDialogSearchTheaterBindingImpl;
import com.app.skit.databinding.LayoutDialogShareBindingImpl;
import com.app.skit.databinding.LayoutDialogSignOutBindingImpl;
import com.app.skit.databinding.LayoutDialogSignOutSuccessBindingImpl;
import com.app.skit.databinding.LayoutDialogUpgradeBindingImpl;
import com.app.skit.databinding.LayoutDialogVideoSpeedBindingImpl;
import com.app.skit.databinding.LayoutDialogWatchAdBindingImpl;
import com.app.skit.databinding.LayoutDialogWithdrawRuleBindingImpl;
import com.app.skit.databinding.LayoutFragmentTheaterPlayBindingImpl;
import com.app.skit.databinding.LayoutItemAccountDetailsBindingImpl;
import com.app.skit.databinding.LayoutItemAdsBannerBindingImpl;
import com.app.skit.databinding.LayoutItemAdsBannerClassifyBindingImpl;
import com.app.skit.databinding.LayoutItemAdsCsjBindingImpl;
import com.app.skit.databinding.LayoutItemAdsCsjTheaterBindingImpl;
import com.app.skit.databinding.LayoutItemAdsImageBindingImpl;
import com.app.skit.databinding.LayoutItemAdsVideoBindingImpl;
import com.app.skit.databinding.LayoutItemClassifyProjIndexBindingImpl;
import com.app.skit.databinding.LayoutItemClassifyProjListBindingImpl;
import com.app.skit.databinding.LayoutItemCoinRecordBindingImpl;
import com.app.skit.databinding.LayoutItemFollowDramaBindingImpl;
import com.app.skit.databinding.LayoutItemHotStarBindingImpl;
import com.app.skit.databinding.LayoutItemHotTheaterBindingImpl;
import com.app.skit.databinding.LayoutItemHotTheaterNewBindingImpl;
import com.app.skit.databinding.LayoutItemInviteFriendBindingImpl;
import com.app.skit.databinding.LayoutItemInviteIncomeDetailsBindingImpl;
import com.app.skit.databinding.LayoutItemRankContentBindingImpl;
import com.app.skit.databinding.LayoutItemRecommendVideo2BindingImpl;
import com.app.skit.databinding.LayoutItemRecommendVideoListBindingImpl;
import com.app.skit.databinding.LayoutItemSearch1BindingImpl;
import com.app.skit.databinding.LayoutItemSearch2BindingImpl;
import com.app.skit.databinding.LayoutItemSearchKeywordBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankBaiduBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankDouyinBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankHotBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankKuaishouBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankNewestBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankPddBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankTaobaoBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankTengxunBindingImpl;
import com.app.skit.databinding.LayoutItemSignInListBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterBottomBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterBottomBindingV26Impl;
import com.app.skit.databinding.LayoutItemTheaterContentBottomBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterContentHorizontalBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterContentTopBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterEposideBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterEposideSectionBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterHorizontalBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterRecommendBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterSearchListviewBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterTagBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterTopBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterTopBindingV26Impl;
import com.app.skit.databinding.LayoutItemUserCollectListBindingImpl;
import com.app.skit.databinding.LayoutItemVideoAnthologyBindingImpl;
import com.app.skit.databinding.LayoutItemVideoCollectionBindingImpl;
import com.app.skit.databinding.LayoutItemVideoHistoryBindingImpl;
import com.app.skit.databinding.LayoutItemVideoHistoryListBindingImpl;
import com.app.skit.databinding.LayoutItemVideoSignDayBindingImpl;
import com.app.skit.databinding.LayoutItemVideoSpeed1BindingImpl;
import com.app.skit.databinding.LayoutItemVideoSpeedBindingImpl;
import com.app.skit.databinding.LayoutItemVideoTagBindingImpl;
import com.app.skit.databinding.LayoutItemVideoTagListBindingImpl;
import com.app.skit.databinding.LayoutItemVideoTheaterBindingImpl;
import com.app.skit.databinding.LayoutItemVipConfigBindingImpl;
import com.app.skit.databinding.LayoutItemVipRightsBindingImpl;
import com.app.skit.databinding.LayoutItemWelfareAdsBindingImpl;
import com.app.skit.databinding.LayoutItemWelfareAdsDialogBindingImpl;
import com.app.skit.databinding.LayoutItemWelfareHeaderBindingImpl;
import com.app.skit.databinding.LayoutItemWelfareWithdrawBindingImpl;
import com.app.skit.databinding.LayoutItemWelfareadBindingImpl;
import com.app.skit.databinding.LayoutItemWithdrawConfigBindingImpl;
import com.app.skit.databinding.LayoutItemWithdrawHistoryBindingImpl;
import com.app.skit.databinding.LayoutTabFollowBindingImpl;
import com.app.skit.databinding.LayoutTabRecommendBindingImpl;
import com.app.skit.databinding.LayoutVideoBroadcastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance answers the same way from the shared static tables,
 * and an instance can be built with no arguments. The constants below must stay a gap-free run
 * from 1 upward. The block arithmetic in getDataBinder and the case labels in the three group
 * methods both depend on the exact numbers. A case label placed in the wrong group method is never
 * reached, and its layout then yields null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids begin at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout. If any layout were given 0, its resource id
     * would look unknown, and getDataBinder would return null for it instead of a binding.
     */
    public static final int LAYOUT_ACTIVITYABOUTUS = 1;

    public static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 2;

    public static final int LAYOUT_ACTIVITYADSPLAY = 3;

    public static final int LAYOUT_ACTIVITYADSVIDEO = 4;

    public static final int LAYOUT_ACTIVITYHOTSTARDETAILS = 5;

    public static final int LAYOUT_ACTIVITYINCOME = 6;

    public static final int LAYOUT_ACTIVITYINVITECODE = 7;

    public static final int LAYOUT_ACTIVITYINVITEDETAILS = 8;

    public static final int LAYOUT_ACTIVITYLOGIN = 9;

    /**
     * This constant falls in the first block: (10 - 1) / 50 = 0, so getDataBinder hands it to
     * createLayoutGroup1, where its case requires the tag "layout/activity_main_0". Two keys in
     * INTERNAL_LAYOUT_ID_LOOKUP lead to this value: the plain layout id, and a second key added
     * near the end of the static block.
     */
    public static final int LAYOUT_ACTIVITYMAIN = 10;

    public static final int LAYOUT_ACTIVITYPHONELOGIN = 11;

    public static final int LAYOUT_ACTIVITYREWARDAD = 12;

    public static final int LAYOUT_ACTIVITYSETTINGS = 13;

    public static final int LAYOUT_ACTIVITYSIGNOUT = 14;

    public static final int LAYOUT_ACTIVITYSPLASH = 15;

    public static final int LAYOUT_ACTIVITYTHEATERSEARCH = 16;

    public static final int LAYOUT_ACTIVITYUNIFIEDINTERSTITIALAD = 17;

    public static final int LAYOUT_ACTIVITYUSERCOLLECT = 18;

    public static final int LAYOUT_ACTIVITYUSERVIP = 19;

    public static final int LAYOUT_ACTIVITYVIDEODETAILS = 20;

    public static final int LAYOUT_ACTIVITYVIDEOHISTORY = 21;

    /**
     * Ids 22 and 23 belong to layouts whose names differ only by a trailing "2". Only the number
     * ties a constant to its case, so these two could swap values only if their case labels
     * swapped group methods with them. Both stay in the first block, since (22 - 1) / 50 and (23 -
     * 1) / 50 are both 0.
     */
    public static final int LAYOUT_ACTIVITYVIDEOPLAY = 22;

    public static final int LAYOUT_ACTIVITYVIDEOPLAY2 = 23;

    public static final int LAYOUT_ACTIVITYWEBVIEW = 24;

    public static final int LAYOUT_ACTIVITYWELFAREWITHDRAW = 25;

    public static final int LAYOUT_ACTIVITYWITHDRAW = 26;

    public static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 27;

    public static final int LAYOUT_FRAGMENTCASHRECORD = 28;

    public static final int LAYOUT_FRAGMENTCLASSIFY = 29;

    public static final int LAYOUT_FRAGMENTCLASSIFYPROJ = 30;

    public static final int LAYOUT_FRAGMENTCLASSIFYPROJINDEX = 31;

    public static final int LAYOUT_FRAGMENTCOINRECORD = 32;

    public static final int LAYOUT_FRAGMENTFOLLOW = 33;

    public static final int LAYOUT_FRAGMENTFOLLOWDRAMA = 34;

    public static final int LAYOUT_FRAGMENTHOTSTAR = 35;

    public static final int LAYOUT_FRAGMENTHOTTHEATER = 36;

    public static final int LAYOUT_FRAGMENTINVITEFRIENDDETAILS = 37;

    public static final int LAYOUT_FRAGMENTINVITEINCOMEDETAILS = 38;

    public static final int LAYOUT_FRAGMENTMAIN = 39;

    public static final int LAYOUT_FRAGMENTMINE = 40;

    public static final int LAYOUT_FRAGMENTMYFOLLOW = 41;

    public static final int LAYOUT_FRAGMENTRANK = 42;

    public static final int LAYOUT_FRAGMENTRANKCONTENT = 43;

    public static final int LAYOUT_FRAGMENTRECOMMEND = 44;

    public static final int LAYOUT_FRAGMENTRECOMMEND2 = 45;

    public static final int LAYOUT_FRAGMENTTHEATER = 46;

    public static final int LAYOUT_FRAGMENTTHEATER2 = 47;

    public static final int LAYOUT_FRAGMENTTHEATERADSPLAY = 48;

    public static final int LAYOUT_FRAGMENTTHEATERCONTENT = 49;

    /**
     * This is the last id of the first block: (50 - 1) / 50 = 0 sends it to createLayoutGroup1,
     * while 51 gives (51 - 1) / 50 = 1. If renumbering moves an id across this edge, its case must
     * also move into the matching group method, or getDataBinder returns null for that layout.
     */
    public static final int LAYOUT_FRAGMENTTHEATERRECOMMEND = 50;

    /**
     * This is the first id of the second block: (51 - 1) / 50 = 1 sends it to createLayoutGroup2.
     * The fragment layouts are therefore split across two group methods, with ids 28 to 50 in the
     * first and ids 51 to 60 here, although nothing else about them differs.
     */
    public static final int LAYOUT_FRAGMENTUSERCOLLECT = 51;

    public static final int LAYOUT_FRAGMENTVIDEOANTHOLOGY = 52;

    public static final int LAYOUT_FRAGMENTVIDEOCOLLECTION = 53;

    public static final int LAYOUT_FRAGMENTVIDEOHISTORY = 54;

    public static final int LAYOUT_FRAGMENTWATCHHISTORY = 55;

    public static final int LAYOUT_FRAGMENTWELFARE = 56;

    public static final int LAYOUT_FRAGMENTWELFARE2 = 57;

    public static final int LAYOUT_FRAGMENTWELFARERECOMMEND = 58;

    public static final int LAYOUT_FRAGMENTWELFARERECOMMENDNEW = 59;

    public static final int LAYOUT_FRAGMENTWELFARETASK = 60;

    public static final int LAYOUT_BOTTOMDIALOGTHEATERDETAILS = 61;

    public static final int LAYOUT_DIALOGADSREWARD = 62;

    public static final int LAYOUT_DIALOGADSREWARDCOUNTDOWN = 63;

    public static final int LAYOUT_DIALOGADSVIPTIP = 64;

    public static final int LAYOUT_DIALOGAGREEMENTTIP = 65;

    public static final int LAYOUT_DIALOGBINDMOBILE = 66;

    public static final int LAYOUT_DIALOGBINDWECHAT = 67;

    public static final int LAYOUT_DIALOGCASHREWARD = 68;

    public static final int LAYOUT_DIALOGCOMMON = 69;

    public static final int LAYOUT_DIALOGINCOMETIP = 70;

    public static final int LAYOUT_DIALOGINVITEINCOME = 71;

    public static final int LAYOUT_DIALOGINVITESUCCESS = 72;

    public static final int LAYOUT_DIALOGRECEIVEWELFARE = 73;

    public static final int LAYOUT_DIALOGRECOMMENDADS = 74;

    public static final int LAYOUT_DIALOGSEARCHTHEATER = 75;

    public static final int LAYOUT_DIALOGSHARE = 76;

    public static final int LAYOUT_DIALOGSIGNOUT = 77;

    public static final int LAYOUT_DIALOGSIGNOUTSUCCESS = 78;

    public static final int LAYOUT_DIALOGUPGRADE = 79;

    public static final int LAYOUT_DIALOGVIDEOSPEED = 80;

    public static final int LAYOUT_DIALOGWATCHAD = 81;

    public static final int LAYOUT_DIALOGWITHDRAWRULE = 82;

    public static final int LAYOUT_LAYOUTFRAGMENTTHEATERPLAY = 83;

    public static final int LAYOUT_ITEMACCOUNTDETAILS = 84;

    public static final int LAYOUT_ITEMADSBANNER = 85;

    public static final int LAYOUT_ITEMADSBANNERCLASSIFY = 86;

    public static final int LAYOUT_ITEMADSCSJ = 87;

    public static final int LAYOUT_ITEMADSCSJTHEATER = 88;

    public static final int LAYOUT_ITEMADSIMAGE = 89;

    public static final int LAYOUT_ITEMADSVIDEO = 90;

    public static final int LAYOUT_ITEMCLASSIFYPROJINDEX = 91;

    public static final int LAYOUT_ITEMCLASSIFYPROJLIST = 92;

    public static final int LAYOUT_ITEMCOINRECORD = 93;

    public static final int LAYOUT_ITEMFOLLOWDRAMA = 94;

    public static final int LAYOUT_ITEMHOTSTAR = 95;

    public static final int LAYOUT_ITEMHOTTHEATER = 96;

    public static final int LAYOUT_ITEMHOTTHEATERNEW = 97;

    public static final int LAYOUT_ITEMINVITEFRIEND = 98;

    public static final int LAYOUT_ITEMINVITEINCOMEDETAILS = 99;

    /**
     * This is the last id of the second block: (100 - 1) / 50 = 1 (integer division drops the
     * .98). Its case is the final one in createLayoutGroup2, and 101 already belongs to
     * createLayoutGroup3.
     */
    public static final int LAYOUT_ITEMRANKCONTENT = 100;

    /**
     * This is the first id of the third block: (101 - 1) / 50 = 2, which getDataBinder's switch
     * routes to createLayoutGroup3. That block covers ids 101 to 148.
     */
    public static final int LAYOUT_ITEMRECOMMENDVIDEO2 = 101;

    public static final int LAYOUT_ITEMRECOMMENDVIDEOLIST = 102;

    public static final int LAYOUT_ITEMSEARCH1 = 103;

    public static final int LAYOUT_ITEMSEARCH2 = 104;

    public static final int LAYOUT_ITEMSEARCHKEYWORD = 105;

    public static final int LAYOUT_ITEMSEARCHRANKBAIDU = 106;

    public static final int LAYOUT_ITEMSEARCHRANKDOUYIN = 107;

    public static final int LAYOUT_ITEMSEARCHRANKHOT = 108;

    public static final int LAYOUT_ITEMSEARCHRANKKUAISHOU = 109;

    public static final int LAYOUT_ITEMSEARCHRANKNEWEST = 110;

    public static final int LAYOUT_ITEMSEARCHRANKPDD = 111;

    public static final int LAYOUT_ITEMSEARCHRANKTAOBAO = 112;

    public static final int LAYOUT_ITEMSEARCHRANKTENGXUN = 113;

    public static final int LAYOUT_ITEMSIGNINLIST = 114;

    /**
     * One internal id stands for two binding classes. createLayoutGroup3 chooses between
     * LayoutItemTheaterBottomBindingV26Impl and LayoutItemTheaterBottomBindingImpl from the root
     * tag. So INTERNAL_LAYOUT_ID_LOOKUP needs only the one resource id for this layout, even
     * though two tag strings are accepted for it.
     */
    public static final int LAYOUT_ITEMTHEATERBOTTOM = 115;

    public static final int LAYOUT_ITEMTHEATERCONTENTBOTTOM = 116;

    public static final int LAYOUT_ITEMTHEATERCONTENTHORIZONTAL = 117;

    public static final int LAYOUT_ITEMTHEATERCONTENTTOP = 118;

    public static final int LAYOUT_ITEMTHEATEREPOSIDE = 119;

    public static final int LAYOUT_ITEMTHEATEREPOSIDESECTION = 120;

    public static final int LAYOUT_ITEMTHEATERHORIZONTAL = 121;

    public static final int LAYOUT_ITEMTHEATERRECOMMEND = 122;

    public static final int LAYOUT_ITEMTHEATERSEARCHLISTVIEW = 123;

    public static final int LAYOUT_ITEMTHEATERTAG = 124;

    /**
     * Like LAYOUT_ITEMTHEATERBOTTOM, this id covers two tag variants: (125 - 1) / 50 = 2 puts both
     * of them in createLayoutGroup3. InnerLayoutIdLookup holds two tag keys that both map back to
     * R.layout.layout_item_theater_top.
     */
    public static final int LAYOUT_ITEMTHEATERTOP = 125;

    public static final int LAYOUT_ITEMUSERCOLLECTLIST = 126;

    public static final int LAYOUT_ITEMVIDEOANTHOLOGY = 127;

    public static final int LAYOUT_ITEMVIDEOCOLLECTION = 128;

    public static final int LAYOUT_ITEMVIDEOHISTORY = 129;

    public static final int LAYOUT_ITEMVIDEOHISTORYLIST = 130;

    public static final int LAYOUT_ITEMVIDEOSIGNDAY = 131;

    /**
     * The plain speed-item layout takes 132 and the one with a trailing "1" takes 133. Only these
     * numbers and their case labels decide the routing; the order in which classes are imported or
     * constants are listed has no effect.
     */
    public static final int LAYOUT_ITEMVIDEOSPEED = 132;

    public static final int LAYOUT_ITEMVIDEOSPEED1 = 133;

    public static final int LAYOUT_ITEMVIDEOTAG = 134;

    public static final int LAYOUT_ITEMVIDEOTAGLIST = 135;

    public static final int LAYOUT_ITEMVIDEOTHEATER = 136;

    public static final int LAYOUT_ITEMVIPCONFIG = 137;

    public static final int LAYOUT_ITEMVIPRIGHTS = 138;

    public static final int LAYOUT_ITEMWELFAREADS = 139;

    public static final int LAYOUT_ITEMWELFAREADSDIALOG = 140;

    public static final int LAYOUT_ITEMWELFAREHEADER = 141;

    public static final int LAYOUT_ITEMWELFAREWITHDRAW = 142;

    public static final int LAYOUT_ITEMWELFAREAD = 143;

    public static final int LAYOUT_ITEMWITHDRAWCONFIG = 144;

    public static final int LAYOUT_ITEMWITHDRAWHISTORY = 145;

    public static final int LAYOUT_TABFOLLOW = 146;

    public static final int LAYOUT_TABRECOMMEND = 147;

    /**
     * 148 is the highest id, and (148 - 1) / 50 = 2. Ids 149 and 150 would still land in block 2,
     * but 151 gives (151 - 1) / 50 = 3, for which getDataBinder has no case. Going past 150
     * layouts would therefore need a fourth group method and a matching switch case.
     */
    public static final int LAYOUT_VIDEOBROADCAST = 148;

    /**
     * Keys are R.layout resource ids, and values are the internal ids 1 to 148. The initial
     * capacity of 189 matches the number of entries (148 layouts and 41 short-name aliases).
     * Adding layouts only makes the array grow; it does not fail.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

    static {
        // The order of these puts does not matter: SparseIntArray keeps its keys sorted and finds
        // them by binary search, so each get costs O(log n) over the 189 keys. Putting the same
        // key twice would replace the earlier value rather than add a second entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_play, LAYOUT_ACTIVITYADSPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_video, LAYOUT_ACTIVITYADSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_star_details, LAYOUT_ACTIVITYHOTSTARDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_details, LAYOUT_ACTIVITYINVITEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_ad, LAYOUT_ACTIVITYREWARDAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_out, LAYOUT_ACTIVITYSIGNOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theater_search, LAYOUT_ACTIVITYTHEATERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unified_interstitial_ad, LAYOUT_ACTIVITYUNIFIEDINTERSTITIALAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_collect, LAYOUT_ACTIVITYUSERCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_vip, LAYOUT_ACTIVITYUSERVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_history, LAYOUT_ACTIVITYVIDEOHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play2, LAYOUT_ACTIVITYVIDEOPLAY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_withdraw, LAYOUT_ACTIVITYWELFAREWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_record, LAYOUT_FRAGMENTCASHRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_proj, LAYOUT_FRAGMENTCLASSIFYPROJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_proj_index, LAYOUT_FRAGMENTCLASSIFYPROJINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_record, LAYOUT_FRAGMENTCOINRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_drama, LAYOUT_FRAGMENTFOLLOWDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_star, LAYOUT_FRAGMENTHOTSTAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_theater, LAYOUT_FRAGMENTHOTTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friend_details, LAYOUT_FRAGMENTINVITEFRIENDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_income_details, LAYOUT_FRAGMENTINVITEINCOMEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow, LAYOUT_FRAGMENTMYFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_content, LAYOUT_FRAGMENTRANKCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend2, LAYOUT_FRAGMENTRECOMMEND2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater2, LAYOUT_FRAGMENTTHEATER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater_ads_play, LAYOUT_FRAGMENTTHEATERADSPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater_content, LAYOUT_FRAGMENTTHEATERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater_recommend, LAYOUT_FRAGMENTTHEATERRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collect, LAYOUT_FRAGMENTUSERCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_anthology, LAYOUT_FRAGMENTVIDEOANTHOLOGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_collection, LAYOUT_FRAGMENTVIDEOCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_history, LAYOUT_FRAGMENTVIDEOHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_history, LAYOUT_FRAGMENTWATCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare2, LAYOUT_FRAGMENTWELFARE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_recommend, LAYOUT_FRAGMENTWELFARERECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_recommend_new, LAYOUT_FRAGMENTWELFARERECOMMENDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_task, LAYOUT_FRAGMENTWELFARETASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_dialog_theater_details, LAYOUT_BOTTOMDIALOGTHEATERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_ads_reward, LAYOUT_DIALOGADSREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_ads_reward_countdown, LAYOUT_DIALOGADSREWARDCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_ads_vip_tip, LAYOUT_DIALOGADSVIPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_agreement_tip, LAYOUT_DIALOGAGREEMENTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_bind_mobile, LAYOUT_DIALOGBINDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_cash_reward, LAYOUT_DIALOGCASHREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_common, LAYOUT_DIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_income_tip, LAYOUT_DIALOGINCOMETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_invite_income, LAYOUT_DIALOGINVITEINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_invite_success, LAYOUT_DIALOGINVITESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_receive_welfare, LAYOUT_DIALOGRECEIVEWELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_recommend_ads, LAYOUT_DIALOGRECOMMENDADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_search_theater, LAYOUT_DIALOGSEARCHTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_sign_out, LAYOUT_DIALOGSIGNOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_sign_out_success, LAYOUT_DIALOGSIGNOUTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_upgrade, LAYOUT_DIALOGUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_video_speed, LAYOUT_DIALOGVIDEOSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_watch_ad, LAYOUT_DIALOGWATCHAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_withdraw_rule, LAYOUT_DIALOGWITHDRAWRULE);
        // Internal id 83 gives (83 - 1) / 50 = 1, so this layout is handled in createLayoutGroup2
        // even though its name reads like a fragment layout. The grouping follows the number
        // alone, not the kind of screen.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_theater_play, LAYOUT_LAYOUTFRAGMENTTHEATERPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_account_details, LAYOUT_ITEMACCOUNTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_banner, LAYOUT_ITEMADSBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_banner_classify, LAYOUT_ITEMADSBANNERCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_csj, LAYOUT_ITEMADSCSJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_csj_theater, LAYOUT_ITEMADSCSJTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_image, LAYOUT_ITEMADSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads_video, LAYOUT_ITEMADSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_classify_proj_index, LAYOUT_ITEMCLASSIFYPROJINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_classify_proj_list, LAYOUT_ITEMCLASSIFYPROJLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_coin_record, LAYOUT_ITEMCOINRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_follow_drama, LAYOUT_ITEMFOLLOWDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_hot_star, LAYOUT_ITEMHOTSTAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_hot_theater, LAYOUT_ITEMHOTTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_hot_theater_new, LAYOUT_ITEMHOTTHEATERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_invite_income_details, LAYOUT_ITEMINVITEINCOMEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_rank_content, LAYOUT_ITEMRANKCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommend_video2, LAYOUT_ITEMRECOMMENDVIDEO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommend_video_list, LAYOUT_ITEMRECOMMENDVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search1, LAYOUT_ITEMSEARCH1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search2, LAYOUT_ITEMSEARCH2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_baidu, LAYOUT_ITEMSEARCHRANKBAIDU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_douyin, LAYOUT_ITEMSEARCHRANKDOUYIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_hot, LAYOUT_ITEMSEARCHRANKHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_kuaishou, LAYOUT_ITEMSEARCHRANKKUAISHOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_newest, LAYOUT_ITEMSEARCHRANKNEWEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_pdd, LAYOUT_ITEMSEARCHRANKPDD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_taobao, LAYOUT_ITEMSEARCHRANKTAOBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_rank_tengxun, LAYOUT_ITEMSEARCHRANKTENGXUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sign_in_list, LAYOUT_ITEMSIGNINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_bottom, LAYOUT_ITEMTHEATERBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_content_bottom, LAYOUT_ITEMTHEATERCONTENTBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_content_horizontal, LAYOUT_ITEMTHEATERCONTENTHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_content_top, LAYOUT_ITEMTHEATERCONTENTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_eposide, LAYOUT_ITEMTHEATEREPOSIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_eposide_section, LAYOUT_ITEMTHEATEREPOSIDESECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_horizontal, LAYOUT_ITEMTHEATERHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_recommend, LAYOUT_ITEMTHEATERRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_search_listview, LAYOUT_ITEMTHEATERSEARCHLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_tag, LAYOUT_ITEMTHEATERTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theater_top, LAYOUT_ITEMTHEATERTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_user_collect_list, LAYOUT_ITEMUSERCOLLECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_anthology, LAYOUT_ITEMVIDEOANTHOLOGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_collection, LAYOUT_ITEMVIDEOCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_history, LAYOUT_ITEMVIDEOHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_history_list, LAYOUT_ITEMVIDEOHISTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_sign_day, LAYOUT_ITEMVIDEOSIGNDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_speed, LAYOUT_ITEMVIDEOSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_speed1, LAYOUT_ITEMVIDEOSPEED1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_tag, LAYOUT_ITEMVIDEOTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_tag_list, LAYOUT_ITEMVIDEOTAGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_theater, LAYOUT_ITEMVIDEOTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_vip_config, LAYOUT_ITEMVIPCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_vip_rights, LAYOUT_ITEMVIPRIGHTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_welfare_ads, LAYOUT_ITEMWELFAREADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_welfare_ads_dialog, LAYOUT_ITEMWELFAREADSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_welfare_header, LAYOUT_ITEMWELFAREHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_welfare_withdraw, LAYOUT_ITEMWELFAREWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_welfaread, LAYOUT_ITEMWELFAREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_withdraw_config, LAYOUT_ITEMWITHDRAWCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_withdraw_history, LAYOUT_ITEMWITHDRAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_follow, LAYOUT_TABFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_recommend, LAYOUT_TABRECOMMEND);
        // This is the last of the 148 plain entries, one for each constant from 1 to 148, so every
        // internal id is reachable from at least one resource id. The puts that follow add further
        // keys only, and add no new internal ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_broadcast, LAYOUT_VIDEOBROADCAST);
        // The short name of each pair is a resource alias of the plain layout (values/layouts.xml).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a, LAYOUT_ACTIVITYABOUTUS);
        // This maps a second key to internal id 2, the same value
        // R.layout.activity_account_details got above. getDataBinder then runs the same case, so
        // the view's root tag must still be "layout/activity_account_details_0" for a binding to
        // be built.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b, LAYOUT_ACTIVITYACCOUNTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p, LAYOUT_ACTIVITYTHEATERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t, LAYOUT_ACTIVITYVIDEODETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u, LAYOUT_ACTIVITYVIDEOHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w, LAYOUT_ACTIVITYVIDEOPLAY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.N, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.O, LAYOUT_FRAGMENTMYFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.P, LAYOUT_FRAGMENTRANK);
        // Second keys follow the same block rule as the plain ones. Internal id 61 gives (61 - 1)
        // / 50 = 1, so a lookup by this key reaches createLayoutGroup2 and its
        // layout_bottom_dialog_theater_details case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m0, LAYOUT_BOTTOMDIALOGTHEATERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n0, LAYOUT_DIALOGADSREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o0, LAYOUT_DIALOGADSREWARDCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p0, LAYOUT_DIALOGADSVIPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q0, LAYOUT_DIALOGAGREEMENTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r0, LAYOUT_DIALOGBINDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t0, LAYOUT_DIALOGCASHREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v0, LAYOUT_DIALOGINCOMETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.A0, LAYOUT_DIALOGSEARCHTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.C0, LAYOUT_DIALOGSIGNOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.D0, LAYOUT_DIALOGSIGNOUTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.Y0, LAYOUT_ITEMFOLLOWDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.Z0, LAYOUT_ITEMHOTSTAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e1, LAYOUT_ITEMRANKCONTENT);
        // This key shares internal id 115 with R.layout.layout_item_theater_bottom. Lookups
        // through it therefore get the same choice between the two theater-bottom binding classes,
        // and that choice comes from the root tag, not from which key was passed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u1, LAYOUT_ITEMTHEATERBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v1, LAYOUT_ITEMTHEATERCONTENTBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w1, LAYOUT_ITEMTHEATERCONTENTHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x1, LAYOUT_ITEMTHEATERCONTENTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y1, LAYOUT_ITEMTHEATEREPOSIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.B1, LAYOUT_ITEMTHEATERRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.E1, LAYOUT_ITEMTHEATERTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.F1, LAYOUT_ITEMUSERCOLLECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.H1, LAYOUT_ITEMVIDEOCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.I1, LAYOUT_ITEMVIDEOHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.P1, LAYOUT_ITEMVIDEOTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.W1, LAYOUT_ITEMWELFAREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.X1, LAYOUT_ITEMWITHDRAWCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.Y1, LAYOUT_ITEMWITHDRAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c2, LAYOUT_TABFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d2, LAYOUT_TABRECOMMEND);
        // After this put the array holds 189 keys but only 148 distinct values. getDataBinder
        // reads only from key to value, so keys that share a value reach one case; nothing in this
        // class maps an internal id back to a resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e2, LAYOUT_VIDEOBROADCAST);
    }

    /**
     * Builds the binding for a single root view inflated from layoutId, and constructs a new
     * binding object on every call. It returns null when layoutId is not in
     * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no tag, and
     * IllegalArgumentException when the tag does not match the layout's case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // An id that was never put into the table, such as one from another module, comes back as
        // 0, since that is SparseIntArray.get's value for a missing key. Every known layout maps
        // to a value of 1 or more.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive internal id goes on to the tag check. An unknown layout skips it
        // entirely and reaches the final null, so a view without a tag causes no exception when
        // its layout is not handled here.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed down, so the group method compares the very object
            // checked for null here. Views that belong to a known layout must carry a tag, because
            // the group methods decide everything from it.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to any accepted tag string,
            // so this throws instead of returning null. The message does not name the layout; only
            // the IllegalArgumentException in the group methods does.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 internal layout ids
            switch ((localizedLayoutId - 1) / 50) {
                // This branch takes ids 1 to 50. For example, LAYOUT_FRAGMENTMINE = 40 gives (40 -
                // 1) / 50 = 0.
                case 0: {
                    return createLayoutGroup1(bindingComponent, view, localizedLayoutId, tag);
                }
                // This branch takes ids 51 to 100. For example, LAYOUT_DIALOGCOMMON = 69 gives (69
                // - 1) / 50 = 1, with integer division dropping the .36.
                case 1: {
                    return createLayoutGroup2(bindingComponent, view, localizedLayoutId, tag);
                }
                // This branch takes ids 101 to 148. For example, LAYOUT_VIDEOBROADCAST = 148 gives
                // (148 - 1) / 50 = 2.
                case 2: {
                    return createLayoutGroup3(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts. Because the switch has no default branch, it is also
        // reached for any positive internal id whose block number is above 2.
        return null;
    }

    /**
     * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag string and
     * otherwise throws IllegalArgumentException naming the layout and the tag received. An id
     * outside 1 to 50 matches no case and yields null, so a direct call with another block's id
     * returns null instead of throwing.
     */
    public final ViewDataBinding createLayoutGroup1(DataBindingComponent bindingComponent, View view,
                                                    int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Internal id 1 arrives here because (1 - 1) / 50 = 0. When reached through
            // getDataBinder, the tag has already been checked for null, so a missing tag throws
            // there and never reaches this comparison.
            case  LAYOUT_ACTIVITYABOUTUS: {
                // The comparison calls equals on the string literal, so it needs the whole tag to
                // match exactly, with the same case. A tag object of another type, such as an
                // Integer, simply fails the match and falls to the throw below.
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(bindingComponent, view);
                }
                // The message is built by string concatenation, which calls the tag's toString. A
                // wrong tag therefore shows up as its own text, which reveals which layout the
                // view was actually inflated from.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
                if ("layout/activity_account_details_0".equals(tag)) {
                    return new ActivityAccountDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADSPLAY: {
                if ("layout/activity_ads_play_0".equals(tag)) {
                    return new ActivityAdsPlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ads_play is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADSVIDEO: {
                if ("layout/activity_ads_video_0".equals(tag)) {
                    return new ActivityAdsVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ads_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOTSTARDETAILS: {
                if ("layout/activity_hot_star_details_0".equals(tag)) {
                    return new ActivityHotStarDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hot_star_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINCOME: {
                if ("layout/activity_income_0".equals(tag)) {
                    return new ActivityIncomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITECODE: {
                if ("layout/activity_invite_code_0".equals(tag)) {
                    return new ActivityInviteCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITEDETAILS: {
                if ("layout/activity_invite_details_0".equals(tag)) {
                    return new ActivityInviteDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Two keys lead to internal id 10: R.layout.activity_main and a second key put near
            // the end of the static block. Either way, only a root tag of exactly
            // "layout/activity_main_0" yields ActivityMainBindingImpl.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPHONELOGIN: {
                if ("layout/activity_phone_login_0".equals(tag)) {
                    return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREWARDAD: {
                if ("layout/activity_reward_ad_0".equals(tag)) {
                    return new ActivityRewardAdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reward_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGS: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNOUT: {
                if ("layout/activity_sign_out_0".equals(tag)) {
                    return new ActivitySignOutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHEATERSEARCH: {
                if ("layout/activity_theater_search_0".equals(tag)) {
                    return new ActivityTheaterSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_theater_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUNIFIEDINTERSTITIALAD: {
                if ("layout/activity_unified_interstitial_ad_0".equals(tag)) {
                    return new ActivityUnifiedInterstitialAdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_unified_interstitial_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERCOLLECT: {
                if ("layout/activity_user_collect_0".equals(tag)) {
                    return new ActivityUserCollectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERVIP: {
                if ("layout/activity_user_vip_0".equals(tag)) {
                    return new ActivityUserVipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEODETAILS: {
                if ("layout/activity_video_details_0".equals(tag)) {
                    return new ActivityVideoDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOHISTORY: {
                if ("layout/activity_video_history_0".equals(tag)) {
                    return new ActivityVideoHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_history is invalid. Received: " + tag);
            }
            // The tags for ids 22 and 23 differ by a single character. Since equals needs the
            // whole string, a view tagged "layout/activity_video_play2_0" but passed with id 22
            // throws here; the switch never tries the next case.
            case  LAYOUT_ACTIVITYVIDEOPLAY: {
                if ("layout/activity_video_play_0".equals(tag)) {
                    return new ActivityVideoPlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOPLAY2: {
                if ("layout/activity_video_play2_0".equals(tag)) {
                    return new ActivityVideoPlay2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_play2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELFAREWITHDRAW: {
                if ("layout/activity_welfare_withdraw_0".equals(tag)) {
                    return new ActivityWelfareWithdrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welfare_withdraw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWITHDRAW: {
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new ActivityWithdrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWITHDRAWHISTORY: {
                if ("layout/activity_withdraw_history_0".equals(tag)) {
                    return new ActivityWithdrawHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
            }
            // Fragment layouts continue the numbering straight after the activities, at 28 here,
            // with no gap. Only the block arithmetic matters, so the first block holds activity
            // and fragment layouts side by side.
            case  LAYOUT_FRAGMENTCASHRECORD: {
                if ("layout/fragment_cash_record_0".equals(tag)) {
                    return new FragmentCashRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_record is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLASSIFY: {
                if ("layout/fragment_classify_0".equals(tag)) {
                    return new FragmentClassifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLASSIFYPROJ: {
                if ("layout/fragment_classify_proj_0".equals(tag)) {
                    return new FragmentClassifyProjBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_proj is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLASSIFYPROJINDEX: {
                if ("layout/fragment_classify_proj_index_0".equals(tag)) {
                    return new FragmentClassifyProjIndexBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_proj_index is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOINRECORD: {
                if ("layout/fragment_coin_record_0".equals(tag)) {
                    return new FragmentCoinRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coin_record is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLLOW: {
                if ("layout/fragment_follow_0".equals(tag)) {
                    return new FragmentFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLLOWDRAMA: {
                if ("layout/fragment_follow_drama_0".equals(tag)) {
                    return new FragmentFollowDramaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow_drama is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOTSTAR: {
                if ("layout/fragment_hot_star_0".equals(tag)) {
                    return new FragmentHotStarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_star is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOTTHEATER: {
                if ("layout/fragment_hot_theater_0".equals(tag)) {
                    return new FragmentHotTheaterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITEFRIENDDETAILS: {
                if ("layout/fragment_invite_friend_details_0".equals(tag)) {
                    return new FragmentInviteFriendDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_friend_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITEINCOMEDETAILS: {
                if ("layout/fragment_invite_income_details_0".equals(tag)) {
                    return new FragmentInviteIncomeDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_income_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAIN: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYFOLLOW: {
                if ("layout/fragment_my_follow_0".equals(tag)) {
                    return new FragmentMyFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRANK: {
                if ("layout/fragment_rank_0".equals(tag)) {
                    return new FragmentRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRANKCONTENT: {
                if ("layout/fragment_rank_content_0".equals(tag)) {
                    return new FragmentRankContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rank_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECOMMEND: {
                if ("layout/fragment_recommend_0".equals(tag)) {
                    return new FragmentRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
            }
            // Ids 44 and 45 belong to two recommend fragments whose tags differ by a "2". Each
            // case checks only its own tag, so a view passed with the wrong one of the two ids
            // throws; it is not passed on to the other case.
            case  LAYOUT_FRAGMENTRECOMMEND2: {
                if ("layout/fragment_recommend2_0".equals(tag)) {
                    return new FragmentRecommend2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATER: {
                if ("layout/fragment_theater_0".equals(tag)) {
                    return new FragmentTheaterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATER2: {
                if ("layout/fragment_theater2_0".equals(tag)) {
                    return new FragmentTheater2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theater2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATERADSPLAY: {
                if ("layout/fragment_theater_ads_play_0".equals(tag)) {
                    return new FragmentTheaterAdsPlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theater_ads_play is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATERCONTENT: {
                if ("layout/fragment_theater_content_0".equals(tag)) {
                    return new FragmentTheaterContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theater_content is invalid. Received: " + tag);
            }
            // This is the last case of the first block, id 50. A layout added after it with a
            // number above 50 must get its case in createLayoutGroup2, not here.
            case  LAYOUT_FRAGMENTTHEATERRECOMMEND: {
                if ("layout/fragment_theater_recommend_0".equals(tag)) {
                    return new FragmentTheaterRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theater_recommend is invalid. Received: " + tag);
            }
        }
        // Returned only for ids outside 1 to 50, which getDataBinder never passes here. It returns
        // null rather than throwing, unlike a tag mismatch.
        return null;
    }

    /**
     * Builds bindings for internal ids 51 to 100, with the same tag rule as createLayoutGroup1:
     * one exact tag per case, and IllegalArgumentException for any other tag. An id from another
     * block falls through every case to the null at the end.
     */
    public final ViewDataBinding createLayoutGroup2(DataBindingComponent bindingComponent, View view,
                                                    int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // This is id 51, the first case of this block: (51 - 1) / 50 = 1. The remaining
            // fragment layouts, up to id 60, sit here beside the dialog and item layouts.
            case  LAYOUT_FRAGMENTUSERCOLLECT: {
                if ("layout/fragment_user_collect_0".equals(tag)) {
                    return new FragmentUserCollectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOANTHOLOGY: {
                if ("layout/fragment_video_anthology_0".equals(tag)) {
                    return new FragmentVideoAnthologyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_anthology is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOCOLLECTION: {
                if ("layout/fragment_video_collection_0".equals(tag)) {
                    return new FragmentVideoCollectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOHISTORY: {
                if ("layout/fragment_video_history_0".equals(tag)) {
                    return new FragmentVideoHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWATCHHISTORY: {
                if ("layout/fragment_watch_history_0".equals(tag)) {
                    return new FragmentWatchHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_watch_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELFARE: {
                if ("layout/fragment_welfare_0".equals(tag)) {
                    return new FragmentWelfareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELFARE2: {
                if ("layout/fragment_welfare2_0".equals(tag)) {
                    return new FragmentWelfare2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELFARERECOMMEND: {
                if ("layout/fragment_welfare_recommend_0".equals(tag)) {
                    return new FragmentWelfareRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELFARERECOMMENDNEW: {
                if ("layout/fragment_welfare_recommend_new_0".equals(tag)) {
                    return new FragmentWelfareRecommendNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare_recommend_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELFARETASK: {
                if ("layout/fragment_welfare_task_0".equals(tag)) {
                    return new FragmentWelfareTaskBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare_task is invalid. Received: " + tag);
            }
            // The tag for id 61 is "layout/layout_bottom_dialog_theater_details_0". It holds
            // "layout" twice, once before the slash and once as the start of the layout name, and
            // both parts must be present for the match.
            case  LAYOUT_BOTTOMDIALOGTHEATERDETAILS: {
                if ("layout/layout_bottom_dialog_theater_details_0".equals(tag)) {
                    return new LayoutBottomDialogTheaterDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_dialog_theater_details is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADSREWARD: {
                if ("layout/layout_dialog_ads_reward_0".equals(tag)) {
                    return new LayoutDialogAdsRewardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_ads_reward is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADSREWARDCOUNTDOWN: {
                if ("layout/layout_dialog_ads_reward_countdown_0".equals(tag)) {
                    return new LayoutDialogAdsRewardCountdownBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_ads_reward_countdown is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADSVIPTIP: {
                if ("layout/layout_dialog_ads_vip_tip_0".equals(tag)) {
                    return new LayoutDialogAdsVipTipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_ads_vip_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAGREEMENTTIP: {
                if ("layout/layout_dialog_agreement_tip_0".equals(tag)) {
                    return new LayoutDialogAgreementTipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_agreement_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBINDMOBILE: {
                if ("layout/layout_dialog_bind_mobile_0".equals(tag)) {
                    return new LayoutDialogBindMobileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_bind_mobile is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBINDWECHAT: {
                if ("layout/layout_dialog_bind_wechat_0".equals(tag)) {
                    return new LayoutDialogBindWechatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_bind_wechat is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCASHREWARD: {
                if ("layout/layout_dialog_cash_reward_0".equals(tag)) {
                    return new LayoutDialogCashRewardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_cash_reward is invalid. Received: " + tag);
            }
            // Internal id 69 is reached through R.layout.layout_dialog_common only, since no
            // second key maps to it. The tag must be "layout/layout_dialog_common_0".
            case  LAYOUT_DIALOGCOMMON: {
                if ("layout/layout_dialog_common_0".equals(tag)) {
                    return new LayoutDialogCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_common is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINCOMETIP: {
                if ("layout/layout_dialog_income_tip_0".equals(tag)) {
                    return new LayoutDialogIncomeTipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_income_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINVITEINCOME: {
                if ("layout/layout_dialog_invite_income_0".equals(tag)) {
                    return new LayoutDialogInviteIncomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_invite_income is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINVITESUCCESS: {
                if ("layout/layout_dialog_invite_success_0".equals(tag)) {
                    return new LayoutDialogInviteSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_invite_success is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECEIVEWELFARE: {
                if ("layout/layout_dialog_receive_welfare_0".equals(tag)) {
                    return new LayoutDialogReceiveWelfareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_receive_welfare is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECOMMENDADS: {
                if ("layout/layout_dialog_recommend_ads_0".equals(tag)) {
                    return new LayoutDialogRecommendAdsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_recommend_ads is invalid. Received: " + tag);
            }
            // Id 75 is one of the dialog ids that also has a second key in
            // INTERNAL_LAYOUT_ID_LOOKUP. Both keys lead to this case, and only the tag decides
            // whether a binding is built.
            case  LAYOUT_DIALOGSEARCHTHEATER: {
                if ("layout/layout_dialog_search_theater_0".equals(tag)) {
                    return new LayoutDialogSearchTheaterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_search_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHARE: {
                if ("layout/layout_dialog_share_0".equals(tag)) {
                    return new LayoutDialogShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_share is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIGNOUT: {
                if ("layout/layout_dialog_sign_out_0".equals(tag)) {
                    return new LayoutDialogSignOutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_sign_out is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIGNOUTSUCCESS: {
                if ("layout/layout_dialog_sign_out_success_0".equals(tag)) {
                    return new LayoutDialogSignOutSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_sign_out_success is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUPGRADE: {
                if ("layout/layout_dialog_upgrade_0".equals(tag)) {
                    return new LayoutDialogUpgradeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_upgrade is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVIDEOSPEED: {
                if ("layout/layout_dialog_video_speed_0".equals(tag)) {
                    return new LayoutDialogVideoSpeedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_video_speed is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWATCHAD: {
                if ("layout/layout_dialog_watch_ad_0".equals(tag)) {
                    return new LayoutDialogWatchAdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_watch_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWITHDRAWRULE: {
                if ("layout/layout_dialog_withdraw_rule_0".equals(tag)) {
                    return new LayoutDialogWithdrawRuleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_withdraw_rule is invalid. Received: " + tag);
            }
            // Id 83 gives (83 - 1) / 50 = 1. Its tag keeps the full layout name
            // "layout_fragment_theater_play" after "layout/", matching
            // R.layout.layout_fragment_theater_play in InnerLayoutIdLookup.
            case  LAYOUT_LAYOUTFRAGMENTTHEATERPLAY: {
                if ("layout/layout_fragment_theater_play_0".equals(tag)) {
                    return new LayoutFragmentTheaterPlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fragment_theater_play is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTDETAILS: {
                if ("layout/layout_item_account_details_0".equals(tag)) {
                    return new LayoutItemAccountDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_account_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADSBANNER: {
                if ("layout/layout_item_ads_banner_0".equals(tag)) {
                    return new LayoutItemAdsBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_ads_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADSBANNERCLASSIFY: {
                if ("layout/layout_item_ads_banner_classify_0".equals(tag)) {
                    return new LayoutItemAdsBannerClassifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_ads_banner_classify is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADSCSJ: {
                if ("layout/layout_item_ads_csj_0".equals(tag)) {
                    return new LayoutItemAdsCsjBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_ads_csj is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADSCSJTHEATER: {
                if ("layout/layout_item_ads_csj_theater_0".equals(tag)) {
                    return new LayoutItemAdsCsjTheaterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_ads_csj_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADSIMAGE: {
                if ("layout/layout_item_ads_image_0".equals(tag)) {
                    return new LayoutItemAdsImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_ads_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADSVIDEO: {
                if ("layout/layout_item_ads_video_0".equals(tag)) {
                    return new LayoutItemAdsVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_ads_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCLASSIFYPROJINDEX: {
                if ("layout/layout_item_classify_proj_index_0".equals(tag)) {
                    return new LayoutItemClassifyProjIndexBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_classify_proj_index is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCLASSIFYPROJLIST: {
                if ("layout/layout_item_classify_proj_list_0".equals(tag)) {
                    return new LayoutItemClassifyProjListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_classify_proj_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOINRECORD: {
                if ("layout/layout_item_coin_record_0".equals(tag)) {
                    return new LayoutItemCoinRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_coin_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFOLLOWDRAMA: {
                if ("layout/layout_item_follow_drama_0".equals(tag)) {
                    return new LayoutItemFollowDramaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_follow_drama is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTSTAR: {
                if ("layout/layout_item_hot_star_0".equals(tag)) {
                    return new LayoutItemHotStarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_hot_star is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTTHEATER: {
                if ("layout/layout_item_hot_theater_0".equals(tag)) {
                    return new LayoutItemHotTheaterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_hot_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTTHEATERNEW: {
                if ("layout/layout_item_hot_theater_new_0".equals(tag)) {
                    return new LayoutItemHotTheaterNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_hot_theater_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINVITEFRIEND: {
                if ("layout/layout_item_invite_friend_0".equals(tag)) {
                    return new LayoutItemInviteFriendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_invite_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINVITEINCOMEDETAILS: {
                if ("layout/layout_item_invite_income_details_0".equals(tag)) {
                    return new LayoutItemInviteIncomeDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_invite_income_details is invalid. Received: " + tag);
            }
            // This is id 100, the last case of this block. (100 - 1) / 50 = 1 keeps it here, while
            // the next layout, 101, is handled by createLayoutGroup3.
            case  LAYOUT_ITEMRANKCONTENT: {
                if ("layout/layout_item_rank_content_0".equals(tag)) {
                    return new LayoutItemRankContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_rank_content is invalid. Received: " + tag);
            }
        }
        // Returned only for ids outside 51 to 100. A tag mismatch throws instead, so null from
        // this method always means the id was not in this block.
        return null;
    }

    /**
     * Builds bindings for internal ids 101 to 148. Two of its cases accept two tags each and
     * choose between a V26 and a plain binding class; every other case accepts one tag. The tag
     * rule and the null for foreign ids work as in the other two group methods.
     */
    public final ViewDataBinding createLayoutGroup3(DataBindingComponent bindingComponent, View view,
                                                    int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // This is id 101, the first case here: (101 - 1) / 50 = 2. Its tag is
            // "layout/layout_item_recommend_video2_0", and the name without "2" has a separate id,
            // 102, and a separate case.
            case  LAYOUT_ITEMRECOMMENDVIDEO2: {
                if ("layout/layout_item_recommend_video2_0".equals(tag)) {
                    return new LayoutItemRecommendVideo2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_recommend_video2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECOMMENDVIDEOLIST: {
                if ("layout/layout_item_recommend_video_list_0".equals(tag)) {
                    return new LayoutItemRecommendVideoListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_recommend_video_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCH1: {
                if ("layout/layout_item_search1_0".equals(tag)) {
                    return new LayoutItemSearch1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCH2: {
                if ("layout/layout_item_search2_0".equals(tag)) {
                    return new LayoutItemSearch2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHKEYWORD: {
                if ("layout/layout_item_search_keyword_0".equals(tag)) {
                    return new LayoutItemSearchKeywordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_keyword is invalid. Received: " + tag);
            }
            // The eight search-rank item layouts take ids 106 to 113 in a row, each with its own
            // binding class and tag. A view inflated from one of them but passed with another's id
            // fails the equals test and throws.
            case  LAYOUT_ITEMSEARCHRANKBAIDU: {
                if ("layout/layout_item_search_rank_baidu_0".equals(tag)) {
                    return new LayoutItemSearchRankBaiduBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_baidu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHRANKDOUYIN: {
                if ("layout/layout_item_search_rank_douyin_0".equals(tag)) {
                    return new LayoutItemSearchRankDouyinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_douyin is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHRANKHOT: {
                if ("layout/layout_item_search_rank_hot_0".equals(tag)) {
                    return new LayoutItemSearchRankHotBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_hot is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHRANKKUAISHOU: {
                if ("layout/layout_item_search_rank_kuaishou_0".equals(tag)) {
                    return new LayoutItemSearchRankKuaishouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_kuaishou is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHRANKNEWEST: {
                if ("layout/layout_item_search_rank_newest_0".equals(tag)) {
                    return new LayoutItemSearchRankNewestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_newest is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHRANKPDD: {
                if ("layout/layout_item_search_rank_pdd_0".equals(tag)) {
                    return new LayoutItemSearchRankPddBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_pdd is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHRANKTAOBAO: {
                if ("layout/layout_item_search_rank_taobao_0".equals(tag)) {
                    return new LayoutItemSearchRankTaobaoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_taobao is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHRANKTENGXUN: {
                if ("layout/layout_item_search_rank_tengxun_0".equals(tag)) {
                    return new LayoutItemSearchRankTengxunBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_search_rank_tengxun is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIGNINLIST: {
                if ("layout/layout_item_sign_in_list_0".equals(tag)) {
                    return new LayoutItemSignInListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_sign_in_list is invalid. Received: " + tag);
            }
            // Internal id 115 is the only theater-bottom id, but two binding classes can be built
            // for it. The class is chosen by which folder prefix the root tag carries,
            // "layout-v26/" or "layout/".
            case  LAYOUT_ITEMTHEATERBOTTOM: {
                // On API level 26 or higher Android inflates the resource from the layout-v26
                // folder when one exists, and that view's root tag starts with "layout-v26/". Such
                // a view gets the V26 binding class.
                if ("layout-v26/layout_item_theater_bottom_0".equals(tag)) {
                    return new LayoutItemTheaterBottomBindingV26Impl(bindingComponent, view);
                }
                // The plain folder's tag gets the plain class. Because both checks need an exact
                // string, at most one can succeed, and swapping their order would not change the
                // result.
                if ("layout/layout_item_theater_bottom_0".equals(tag)) {
                    return new LayoutItemTheaterBottomBindingImpl(bindingComponent, view);
                }
                // This is reached when the tag matches neither variant, for example a tag from
                // another layout whose view was passed with id 115.
                throw new IllegalArgumentException("The tag for layout_item_theater_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATERCONTENTBOTTOM: {
                if ("layout/layout_item_theater_content_bottom_0".equals(tag)) {
                    return new LayoutItemTheaterContentBottomBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_content_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATERCONTENTHORIZONTAL: {
                if ("layout/layout_item_theater_content_horizontal_0".equals(tag)) {
                    return new LayoutItemTheaterContentHorizontalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_content_horizontal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATERCONTENTTOP: {
                if ("layout/layout_item_theater_content_top_0".equals(tag)) {
                    return new LayoutItemTheaterContentTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_content_top is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATEREPOSIDE: {
                if ("layout/layout_item_theater_eposide_0".equals(tag)) {
                    return new LayoutItemTheaterEposideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_eposide is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATEREPOSIDESECTION: {
                if ("layout/layout_item_theater_eposide_section_0".equals(tag)) {
                    return new LayoutItemTheaterEposideSectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_eposide_section is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATERHORIZONTAL: {
                if ("layout/layout_item_theater_horizontal_0".equals(tag)) {
                    return new LayoutItemTheaterHorizontalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_horizontal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATERRECOMMEND: {
                if ("layout/layout_item_theater_recommend_0".equals(tag)) {
                    return new LayoutItemTheaterRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATERSEARCHLISTVIEW: {
                if ("layout/layout_item_theater_search_listview_0".equals(tag)) {
                    return new LayoutItemTheaterSearchListviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_search_listview is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATERTAG: {
                if ("layout/layout_item_theater_tag_0".equals(tag)) {
                    return new LayoutItemTheaterTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_tag is invalid. Received: " + tag);
            }
            // Internal id 125 works like 115. "layout-v26/layout_item_theater_top_0" builds
            // LayoutItemTheaterTopBindingV26Impl, "layout/layout_item_theater_top_0" builds
            // LayoutItemTheaterTopBindingImpl, and any other tag throws.
            case  LAYOUT_ITEMTHEATERTOP: {
                if ("layout-v26/layout_item_theater_top_0".equals(tag)) {
                    return new LayoutItemTheaterTopBindingV26Impl(bindingComponent, view);
                }
                if ("layout/layout_item_theater_top_0".equals(tag)) {
                    return new LayoutItemTheaterTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_theater_top is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERCOLLECTLIST: {
                if ("layout/layout_item_user_collect_list_0".equals(tag)) {
                    return new LayoutItemUserCollectListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_user_collect_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOANTHOLOGY: {
                if ("layout/layout_item_video_anthology_0".equals(tag)) {
                    return new LayoutItemVideoAnthologyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_anthology is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOCOLLECTION: {
                if ("layout/layout_item_video_collection_0".equals(tag)) {
                    return new LayoutItemVideoCollectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOHISTORY: {
                if ("layout/layout_item_video_history_0".equals(tag)) {
                    return new LayoutItemVideoHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOHISTORYLIST: {
                if ("layout/layout_item_video_history_list_0".equals(tag)) {
                    return new LayoutItemVideoHistoryListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_history_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOSIGNDAY: {
                if ("layout/layout_item_video_sign_day_0".equals(tag)) {
                    return new LayoutItemVideoSignDayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_sign_day is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOSPEED: {
                if ("layout/layout_item_video_speed_0".equals(tag)) {
                    return new LayoutItemVideoSpeedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_speed is invalid. Received: " + tag);
            }
            // Id 133 needs the tag "layout/layout_item_video_speed1_0". A view from the speed item
            // without the "1", id 132, is caught by its own case and never reaches this one.
            case  LAYOUT_ITEMVIDEOSPEED1: {
                if ("layout/layout_item_video_speed1_0".equals(tag)) {
                    return new LayoutItemVideoSpeed1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_speed1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOTAG: {
                if ("layout/layout_item_video_tag_0".equals(tag)) {
                    return new LayoutItemVideoTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_tag is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOTAGLIST: {
                if ("layout/layout_item_video_tag_list_0".equals(tag)) {
                    return new LayoutItemVideoTagListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_tag_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOTHEATER: {
                if ("layout/layout_item_video_theater_0".equals(tag)) {
                    return new LayoutItemVideoTheaterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_theater is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIPCONFIG: {
                if ("layout/layout_item_vip_config_0".equals(tag)) {
                    return new LayoutItemVipConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_vip_config is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIPRIGHTS: {
                if ("layout/layout_item_vip_rights_0".equals(tag)) {
                    return new LayoutItemVipRightsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_vip_rights is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWELFAREADS: {
                if ("layout/layout_item_welfare_ads_0".equals(tag)) {
                    return new LayoutItemWelfareAdsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_welfare_ads is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWELFAREADSDIALOG: {
                if ("layout/layout_item_welfare_ads_dialog_0".equals(tag)) {
                    return new LayoutItemWelfareAdsDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_welfare_ads_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWELFAREHEADER: {
                if ("layout/layout_item_welfare_header_0".equals(tag)) {
                    return new LayoutItemWelfareHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_welfare_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWELFAREWITHDRAW: {
                if ("layout/layout_item_welfare_withdraw_0".equals(tag)) {
                    return new LayoutItemWelfareWithdrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_welfare_withdraw is invalid. Received: " + tag);
            }
            // Id 143's tag, "layout/layout_item_welfaread_0", has no underscore between "welfare"
            // and "ad". It therefore differs from the welfare_ads tag of id 139, and only the
            // exact string passes.
            case  LAYOUT_ITEMWELFAREAD: {
                if ("layout/layout_item_welfaread_0".equals(tag)) {
                    return new LayoutItemWelfareadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_welfaread is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWITHDRAWCONFIG: {
                if ("layout/layout_item_withdraw_config_0".equals(tag)) {
                    return new LayoutItemWithdrawConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_withdraw_config is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWITHDRAWHISTORY: {
                if ("layout/layout_item_withdraw_history_0".equals(tag)) {
                    return new LayoutItemWithdrawHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_withdraw_history is invalid. Received: " + tag);
            }
            case  LAYOUT_TABFOLLOW: {
                if ("layout/layout_tab_follow_0".equals(tag)) {
                    return new LayoutTabFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_TABRECOMMEND: {
                if ("layout/layout_tab_recommend_0".equals(tag)) {
                    return new LayoutTabRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_recommend is invalid. Received: " + tag);
            }
            // This is id 148, the last case of all: (148 - 1) / 50 = 2. Any new layout added past
            // it needs both a constant and a case here, or a new group method once ids pass 150.
            case  LAYOUT_VIDEOBROADCAST: {
                if ("layout/layout_video_broadcast_0".equals(tag)) {
                    return new LayoutVideoBroadcastBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_broadcast is invalid. Received: " + tag);
            }
        }
        // Returned only for ids outside 101 to 148, which getDataBinder never passes here.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views. For a known layout it checks only
     * that the first view has a tag. No case here builds a binding from several views, so the
     * result is null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] is read only when at
        // least one element exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view method: a missing key gives 0, and only a positive id
        // leads on to the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is examined. A missing tag throws RuntimeException
            // just as in the single-view method, while a present tag leads to the null below.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts, and for known ones whose first view has a tag.
        return null;
    }

    /**
     * Maps a root tag back to its plain layout resource id, or to 0 for a null or unknown tag. For
     * example, "layout-v26/layout_item_theater_top_0" returns R.layout.layout_item_theater_top.
     * Passing that id to getDataBinder reaches the case where this very tag builds the V26 class.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted, so callers get one answer, 0, for both
        // "no tag" and "unknown tag".
        if (tag == null) {
            return 0;
        }
        // Touching sKeys here triggers InnerLayoutIdLookup's static initializer on first use, so
        // the map is loaded only when a tag lookup first happens.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is non-null, so an unknown tag gives 0 rather than a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a bindable-property id. For example, 6 gives "viewModel" and 0 gives
     * "_all". Any id outside 0 to 6 gives null, because SparseArray.get returns null for a missing
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup's seven entries through its static initializer; later
        // calls only search them.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list and new mapper instances are created on every call. The capacity of 2 equals
        // the number of mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // This is the data-binding library's own mapper for its base adapters package. A merging
        // mapper in the library calls collectDependencies and can try each listed mapper for
        // layouts this class returns null for.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second mapper comes from another package, referenced by its fully qualified name
        // because its simple name equals this class's. Each call makes a fresh instance, as it
        // does for the first mapper.
        result.add(new com.pelnono.common.DataBinderMapperImpl());
        // The returned list is a new ArrayList owned by the caller. Changing it does not affect
        // later calls, which build their own lists.
        return result;
    }

    /**
     * Backs convertBrIdToString with a fixed table of property ids 0 to 6 and their names. Nothing
     * outside the static block below writes to it within this class.
     */
    public static class InnerBrLookup {
        /**
         * The initial capacity of 7 matches the seven puts below, one for each id from 0 to 6.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Id 0 is named "_all"; the other names run in alphabetical order from 1 to 6.
            sKeys.put(0, "_all");
            sKeys.put(1, "balanceResult");
            sKeys.put(2, "data");
            sKeys.put(3, "sketchInfo");
            sKeys.put(4, "userInfo");
            sKeys.put(5, "videoInfo");
            // Id 6, the last entry, is "viewModel". Any higher id has no name here, so
            // convertBrIdToString returns null for it.
            sKeys.put(6, "viewModel");
        }
    }

    /**
     * Backs getLayoutId with one entry per accepted root tag, 150 in all: the 148 plain tags plus
     * the two "layout-v26/" tags. Values are always the plain resource ids, so every value can be
     * found in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 150 makes HashMap allocate 256 buckets, with a resize threshold
         * of 0.75 × 256 = 192. All 150 entries therefore fit without rehashing, and up to 42 more
         * would too.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);

        static {
            // Each key is the same string the matching case in the group methods compares with
            // equals. So a tag accepted here maps to a resource id whose case accepts it too, and
            // renaming one string without the other breaks that round trip.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_account_details_0", R.layout.activity_account_details);
            sKeys.put("layout/activity_ads_play_0", R.layout.activity_ads_play);
            sKeys.put("layout/activity_ads_video_0", R.layout.activity_ads_video);
            sKeys.put("layout/activity_hot_star_details_0", R.layout.activity_hot_star_details);
            sKeys.put("layout/activity_income_0", R.layout.activity_income);
            sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
            sKeys.put("layout/activity_invite_details_0", R.layout.activity_invite_details);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
            sKeys.put("layout/activity_reward_ad_0", R.layout.activity_reward_ad);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_sign_out_0", R.layout.activity_sign_out);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_theater_search_0", R.layout.activity_theater_search);
            sKeys.put("layout/activity_unified_interstitial_ad_0", R.layout.activity_unified_interstitial_ad);
            sKeys.put("layout/activity_user_collect_0", R.layout.activity_user_collect);
            sKeys.put("layout/activity_user_vip_0", R.layout.activity_user_vip);
            sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
            sKeys.put("layout/activity_video_history_0", R.layout.activity_video_history);
            sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
            sKeys.put("layout/activity_video_play2_0", R.layout.activity_video_play2);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/activity_welfare_withdraw_0", R.layout.activity_welfare_withdraw);
            sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            sKeys.put("layout/activity_withdraw_history_0", R.layout.activity_withdraw_history);
            sKeys.put("layout/fragment_cash_record_0", R.layout.fragment_cash_record);
            sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
            sKeys.put("layout/fragment_classify_proj_0", R.layout.fragment_classify_proj);
            sKeys.put("layout/fragment_classify_proj_index_0", R.layout.fragment_classify_proj_index);
            sKeys.put("layout/fragment_coin_record_0", R.layout.fragment_coin_record);
            sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
            sKeys.put("layout/fragment_follow_drama_0", R.layout.fragment_follow_drama);
            sKeys.put("layout/fragment_hot_star_0", R.layout.fragment_hot_star);
            sKeys.put("layout/fragment_hot_theater_0", R.layout.fragment_hot_theater);
            sKeys.put("layout/fragment_invite_friend_details_0", R.layout.fragment_invite_friend_details);
            sKeys.put("layout/fragment_invite_income_details_0", R.layout.fragment_invite_income_details);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_follow_0", R.layout.fragment_my_follow);
            sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
            sKeys.put("layout/fragment_rank_content_0", R.layout.fragment_rank_content);
            sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
            sKeys.put("layout/fragment_recommend2_0", R.layout.fragment_recommend2);
            sKeys.put("layout/fragment_theater_0", R.layout.fragment_theater);
            sKeys.put("layout/fragment_theater2_0", R.layout.fragment_theater2);
            sKeys.put("layout/fragment_theater_ads_play_0", R.layout.fragment_theater_ads_play);
            sKeys.put("layout/fragment_theater_content_0", R.layout.fragment_theater_content);
            sKeys.put("layout/fragment_theater_recommend_0", R.layout.fragment_theater_recommend);
            sKeys.put("layout/fragment_user_collect_0", R.layout.fragment_user_collect);
            sKeys.put("layout/fragment_video_anthology_0", R.layout.fragment_video_anthology);
            sKeys.put("layout/fragment_video_collection_0", R.layout.fragment_video_collection);
            sKeys.put("layout/fragment_video_history_0", R.layout.fragment_video_history);
            sKeys.put("layout/fragment_watch_history_0", R.layout.fragment_watch_history);
            sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
            sKeys.put("layout/fragment_welfare2_0", R.layout.fragment_welfare2);
            sKeys.put("layout/fragment_welfare_recommend_0", R.layout.fragment_welfare_recommend);
            sKeys.put("layout/fragment_welfare_recommend_new_0", R.layout.fragment_welfare_recommend_new);
            sKeys.put("layout/fragment_welfare_task_0", R.layout.fragment_welfare_task);
            sKeys.put("layout/layout_bottom_dialog_theater_details_0", R.layout.layout_bottom_dialog_theater_details);
            sKeys.put("layout/layout_dialog_ads_reward_0", R.layout.layout_dialog_ads_reward);
            sKeys.put("layout/layout_dialog_ads_reward_countdown_0", R.layout.layout_dialog_ads_reward_countdown);
            sKeys.put("layout/layout_dialog_ads_vip_tip_0", R.layout.layout_dialog_ads_vip_tip);
            sKeys.put("layout/layout_dialog_agreement_tip_0", R.layout.layout_dialog_agreement_tip);
            sKeys.put("layout/layout_dialog_bind_mobile_0", R.layout.layout_dialog_bind_mobile);
            sKeys.put("layout/layout_dialog_bind_wechat_0", R.layout.layout_dialog_bind_wechat);
            sKeys.put("layout/layout_dialog_cash_reward_0", R.layout.layout_dialog_cash_reward);
            sKeys.put("layout/layout_dialog_common_0", R.layout.layout_dialog_common);
            sKeys.put("layout/layout_dialog_income_tip_0", R.layout.layout_dialog_income_tip);
            sKeys.put("layout/layout_dialog_invite_income_0", R.layout.layout_dialog_invite_income);
            sKeys.put("layout/layout_dialog_invite_success_0", R.layout.layout_dialog_invite_success);
            sKeys.put("layout/layout_dialog_receive_welfare_0", R.layout.layout_dialog_receive_welfare);
            sKeys.put("layout/layout_dialog_recommend_ads_0", R.layout.layout_dialog_recommend_ads);
            sKeys.put("layout/layout_dialog_search_theater_0", R.layout.layout_dialog_search_theater);
            sKeys.put("layout/layout_dialog_share_0", R.layout.layout_dialog_share);
            sKeys.put("layout/layout_dialog_sign_out_0", R.layout.layout_dialog_sign_out);
            sKeys.put("layout/layout_dialog_sign_out_success_0", R.layout.layout_dialog_sign_out_success);
            sKeys.put("layout/layout_dialog_upgrade_0", R.layout.layout_dialog_upgrade);
            sKeys.put("layout/layout_dialog_video_speed_0", R.layout.layout_dialog_video_speed);
            sKeys.put("layout/layout_dialog_watch_ad_0", R.layout.layout_dialog_watch_ad);
            sKeys.put("layout/layout_dialog_withdraw_rule_0", R.layout.layout_dialog_withdraw_rule);
            sKeys.put("layout/layout_fragment_theater_play_0", R.layout.layout_fragment_theater_play);
            sKeys.put("layout/layout_item_account_details_0", R.layout.layout_item_account_details);
            sKeys.put("layout/layout_item_ads_banner_0", R.layout.layout_item_ads_banner);
            sKeys.put("layout/layout_item_ads_banner_classify_0", R.layout.layout_item_ads_banner_classify);
            sKeys.put("layout/layout_item_ads_csj_0", R.layout.layout_item_ads_csj);
            sKeys.put("layout/layout_item_ads_csj_theater_0", R.layout.layout_item_ads_csj_theater);
            sKeys.put("layout/layout_item_ads_image_0", R.layout.layout_item_ads_image);
            sKeys.put("layout/layout_item_ads_video_0", R.layout.layout_item_ads_video);
            sKeys.put("layout/layout_item_classify_proj_index_0", R.layout.layout_item_classify_proj_index);
            sKeys.put("layout/layout_item_classify_proj_list_0", R.layout.layout_item_classify_proj_list);
            sKeys.put("layout/layout_item_coin_record_0", R.layout.layout_item_coin_record);
            sKeys.put("layout/layout_item_follow_drama_0", R.layout.layout_item_follow_drama);
            sKeys.put("layout/layout_item_hot_star_0", R.layout.layout_item_hot_star);
            sKeys.put("layout/layout_item_hot_theater_0", R.layout.layout_item_hot_theater);
            sKeys.put("layout/layout_item_hot_theater_new_0", R.layout.layout_item_hot_theater_new);
            sKeys.put("layout/layout_item_invite_friend_0", R.layout.layout_item_invite_friend);
            sKeys.put("layout/layout_item_invite_income_details_0", R.layout.layout_item_invite_income_details);
            sKeys.put("layout/layout_item_rank_content_0", R.layout.layout_item_rank_content);
            sKeys.put("layout/layout_item_recommend_video2_0", R.layout.layout_item_recommend_video2);
            sKeys.put("layout/layout_item_recommend_video_list_0", R.layout.layout_item_recommend_video_list);
            sKeys.put("layout/layout_item_search1_0", R.layout.layout_item_search1);
            sKeys.put("layout/layout_item_search2_0", R.layout.layout_item_search2);
            sKeys.put("layout/layout_item_search_keyword_0", R.layout.layout_item_search_keyword);
            sKeys.put("layout/layout_item_search_rank_baidu_0", R.layout.layout_item_search_rank_baidu);
            sKeys.put("layout/layout_item_search_rank_douyin_0", R.layout.layout_item_search_rank_douyin);
            sKeys.put("layout/layout_item_search_rank_hot_0", R.layout.layout_item_search_rank_hot);
            sKeys.put("layout/layout_item_search_rank_kuaishou_0", R.layout.layout_item_search_rank_kuaishou);
            sKeys.put("layout/layout_item_search_rank_newest_0", R.layout.layout_item_search_rank_newest);
            sKeys.put("layout/layout_item_search_rank_pdd_0", R.layout.layout_item_search_rank_pdd);
            sKeys.put("layout/layout_item_search_rank_taobao_0", R.layout.layout_item_search_rank_taobao);
            sKeys.put("layout/layout_item_search_rank_tengxun_0", R.layout.layout_item_search_rank_tengxun);
            sKeys.put("layout/layout_item_sign_in_list_0", R.layout.layout_item_sign_in_list);
            // This key, "layout-v26/layout_item_theater_bottom_0", maps to the same resource id as
            // the plain tag on the next line. getLayoutId cannot tell the two variants apart; only
            // createLayoutGroup3 does, from the tag.
            sKeys.put("layout-v26/layout_item_theater_bottom_0", R.layout.layout_item_theater_bottom);
            // The plain variant of the theater-bottom tag. Because these two keys differ as
            // strings, both entries stay in the map, whereas identical keys would let the second
            // put replace the first.
            sKeys.put("layout/layout_item_theater_bottom_0", R.layout.layout_item_theater_bottom);
            sKeys.put("layout/layout_item_theater_content_bottom_0", R.layout.layout_item_theater_content_bottom);
            sKeys.put("layout/layout_item_theater_content_horizontal_0", R.layout.layout_item_theater_content_horizontal);
            sKeys.put("layout/layout_item_theater_content_top_0", R.layout.layout_item_theater_content_top);
            sKeys.put("layout/layout_item_theater_eposide_0", R.layout.layout_item_theater_eposide);
            sKeys.put("layout/layout_item_theater_eposide_section_0", R.layout.layout_item_theater_eposide_section);
            sKeys.put("layout/layout_item_theater_horizontal_0", R.layout.layout_item_theater_horizontal);
            sKeys.put("layout/layout_item_theater_recommend_0", R.layout.layout_item_theater_recommend);
            sKeys.put("layout/layout_item_theater_search_listview_0", R.layout.layout_item_theater_search_listview);
            sKeys.put("layout/layout_item_theater_tag_0", R.layout.layout_item_theater_tag);
            // The second pair of variant tags, for the theater-top layout. Both map to
            // R.layout.layout_item_theater_top, which INTERNAL_LAYOUT_ID_LOOKUP turns into
            // internal id 125.
            sKeys.put("layout-v26/layout_item_theater_top_0", R.layout.layout_item_theater_top);
            sKeys.put("layout/layout_item_theater_top_0", R.layout.layout_item_theater_top);
            sKeys.put("layout/layout_item_user_collect_list_0", R.layout.layout_item_user_collect_list);
            sKeys.put("layout/layout_item_video_anthology_0", R.layout.layout_item_video_anthology);
            sKeys.put("layout/layout_item_video_collection_0", R.layout.layout_item_video_collection);
            sKeys.put("layout/layout_item_video_history_0", R.layout.layout_item_video_history);
            sKeys.put("layout/layout_item_video_history_list_0", R.layout.layout_item_video_history_list);
            sKeys.put("layout/layout_item_video_sign_day_0", R.layout.layout_item_video_sign_day);
            sKeys.put("layout/layout_item_video_speed_0", R.layout.layout_item_video_speed);
            sKeys.put("layout/layout_item_video_speed1_0", R.layout.layout_item_video_speed1);
            sKeys.put("layout/layout_item_video_tag_0", R.layout.layout_item_video_tag);
            sKeys.put("layout/layout_item_video_tag_list_0", R.layout.layout_item_video_tag_list);
            sKeys.put("layout/layout_item_video_theater_0", R.layout.layout_item_video_theater);
            sKeys.put("layout/layout_item_vip_config_0", R.layout.layout_item_vip_config);
            sKeys.put("layout/layout_item_vip_rights_0", R.layout.layout_item_vip_rights);
            sKeys.put("layout/layout_item_welfare_ads_0", R.layout.layout_item_welfare_ads);
            sKeys.put("layout/layout_item_welfare_ads_dialog_0", R.layout.layout_item_welfare_ads_dialog);
            sKeys.put("layout/layout_item_welfare_header_0", R.layout.layout_item_welfare_header);
            sKeys.put("layout/layout_item_welfare_withdraw_0", R.layout.layout_item_welfare_withdraw);
            sKeys.put("layout/layout_item_welfaread_0", R.layout.layout_item_welfaread);
            sKeys.put("layout/layout_item_withdraw_config_0", R.layout.layout_item_withdraw_config);
            sKeys.put("layout/layout_item_withdraw_history_0", R.layout.layout_item_withdraw_history);
            sKeys.put("layout/layout_tab_follow_0", R.layout.layout_tab_follow);
            sKeys.put("layout/layout_tab_recommend_0", R.layout.layout_tab_recommend);
            // This is the last of the 150 puts; it maps "layout/layout_video_broadcast_0" to the
            // resource id for internal id 148. The short second keys used in
            // INTERNAL_LAYOUT_ID_LOOKUP never appear as values in this map.
            sKeys.put("layout/layout_video_broadcast_0", R.layout.layout_video_broadcast);
        }
    }
}
