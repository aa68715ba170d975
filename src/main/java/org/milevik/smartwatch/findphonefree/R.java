package org.milevik.smartwatch.findphonefree;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int list_notify=0x7f0a0000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f07000f;
        public static final int common_signin_btn_dark_text_default=0x7f070006;
        public static final int common_signin_btn_dark_text_disabled=0x7f070008;
        public static final int common_signin_btn_dark_text_focused=0x7f070009;
        public static final int common_signin_btn_dark_text_pressed=0x7f070007;
        public static final int common_signin_btn_default_background=0x7f07000e;
        public static final int common_signin_btn_light_text_default=0x7f07000a;
        public static final int common_signin_btn_light_text_disabled=0x7f07000c;
        public static final int common_signin_btn_light_text_focused=0x7f07000d;
        public static final int common_signin_btn_light_text_pressed=0x7f07000b;
        public static final int common_signin_btn_text_dark=0x7f070010;
        public static final int common_signin_btn_text_light=0x7f070011;
        public static final int smart_watch_2_text_color_grey=0x7f070003;
        public static final int smart_watch_2_text_color_orange=0x7f070004;
        public static final int smart_watch_2_text_color_white=0x7f070005;
        public static final int smart_watch_text_color_grey=0x7f070000;
        public static final int smart_watch_text_color_orange=0x7f070001;
        public static final int smart_watch_text_color_white=0x7f070002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060019;
        public static final int activity_vertical_margin=0x7f06001a;
        public static final int headset_pro_control_height=0x7f060002;
        public static final int headset_pro_control_width=0x7f060001;
        public static final int headset_pro_text_size=0x7f060000;
        public static final int smart_watch_2_control_height=0x7f060012;
        public static final int smart_watch_2_control_width=0x7f060011;
        public static final int smart_watch_2_statusbar_height=0x7f060013;
        public static final int smart_watch_2_text_size_large=0x7f060016;
        public static final int smart_watch_2_text_size_medium=0x7f060017;
        public static final int smart_watch_2_text_size_small=0x7f060018;
        public static final int smart_watch_2_widget_height=0x7f060015;
        public static final int smart_watch_2_widget_width=0x7f060014;
        public static final int smart_watch_control_height=0x7f060004;
        public static final int smart_watch_control_width=0x7f060003;
        public static final int smart_watch_text_size_normal=0x7f06000b;
        public static final int smart_watch_text_size_small=0x7f06000c;
        public static final int smart_watch_text_size_widget_badge=0x7f060010;
        public static final int smart_watch_text_size_widget_name=0x7f06000d;
        public static final int smart_watch_text_size_widget_text=0x7f06000f;
        public static final int smart_watch_text_size_widget_time=0x7f06000e;
        public static final int smart_watch_widget_height_inner=0x7f060008;
        public static final int smart_watch_widget_height_outer=0x7f060006;
        public static final int smart_watch_widget_text_background_height=0x7f06000a;
        public static final int smart_watch_widget_text_background_width=0x7f060009;
        public static final int smart_watch_widget_width_inner=0x7f060007;
        public static final int smart_watch_widget_width_outer=0x7f060005;
    }
    public static final class drawable {
        public static final int badge_counter=0x7f020000;
        public static final int call=0x7f020001;
        public static final int center=0x7f020002;
        public static final int common_signin_btn_icon_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_disabled_light=0x7f020007;
        public static final int common_signin_btn_icon_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_light=0x7f02000a;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000b;
        public static final int common_signin_btn_icon_normal_light=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000e;
        public static final int common_signin_btn_text_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020012;
        public static final int common_signin_btn_text_disabled_light=0x7f020013;
        public static final int common_signin_btn_text_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_focus_light=0x7f020015;
        public static final int common_signin_btn_text_light=0x7f020016;
        public static final int common_signin_btn_text_normal_dark=0x7f020017;
        public static final int common_signin_btn_text_normal_light=0x7f020018;
        public static final int common_signin_btn_text_pressed_dark=0x7f020019;
        public static final int common_signin_btn_text_pressed_light=0x7f02001a;
        public static final int headset_pro_cancel_icn=0x7f02001b;
        public static final int headset_pro_focus_xs_icn=0x7f02001c;
        public static final int headset_pro_ok_icn=0x7f02001d;
        public static final int ic_launcher=0x7f02001e;
        public static final int ic_plusone_medium_off_client=0x7f02001f;
        public static final int ic_plusone_small_off_client=0x7f020020;
        public static final int ic_plusone_standard_off_client=0x7f020021;
        public static final int ic_plusone_tall_off_client=0x7f020022;
        public static final int icon_extension=0x7f020023;
        public static final int icon_extension_48=0x7f020024;
        public static final int icon_extension_wb=0x7f020025;
        public static final int left=0x7f020026;
        public static final int mute=0x7f020027;
        public static final int right=0x7f020028;
        public static final int text_bg=0x7f020029;
        public static final int widget_frame=0x7f02002a;
    }
    public static final class id {
        public static final int adView=0x7f080009;
        public static final int hybrid=0x7f080004;
        public static final int image=0x7f08000a;
        public static final int imageCenter=0x7f080006;
        public static final int imageLeft=0x7f080008;
        public static final int imageRight=0x7f080007;
        public static final int layout=0x7f080005;
        public static final int none=0x7f080000;
        public static final int normal=0x7f080001;
        public static final int satellite=0x7f080002;
        public static final int smart_watch_notification_widget_background=0x7f08000b;
        public static final int smart_watch_notification_widget_text_background=0x7f08000c;
        public static final int smart_watch_notification_widget_text_name=0x7f08000f;
        public static final int smart_watch_notification_widget_text_time=0x7f08000d;
        public static final int smart_watch_notification_widget_text_title=0x7f08000e;
        public static final int smart_watch_widget_custom_image=0x7f080010;
        public static final int smart_watch_widget_custom_text_view=0x7f080011;
        public static final int smart_watch_widget_event_counter_badge=0x7f080013;
        public static final int smart_watch_widget_event_counter_text=0x7f080014;
        public static final int smart_watch_widget_icon=0x7f080012;
        public static final int terrain=0x7f080003;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int custom_control_extension=0x7f030001;
        public static final int smart_watch_notification_widget=0x7f030002;
        public static final int smart_watch_widget=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int auth_client_needs_enabling_title=0x7f050016;
        public static final int auth_client_needs_installation_title=0x7f050017;
        public static final int auth_client_needs_update_title=0x7f050018;
        public static final int auth_client_play_services_err_notification_msg=0x7f050019;
        public static final int auth_client_requested_by_msg=0x7f05001a;
        public static final int auth_client_using_bad_version_title=0x7f050015;
        public static final int call=0x7f050027;
        public static final int common_google_play_services_enable_button=0x7f050007;
        public static final int common_google_play_services_enable_text=0x7f050006;
        public static final int common_google_play_services_enable_title=0x7f050005;
        public static final int common_google_play_services_install_button=0x7f050004;
        public static final int common_google_play_services_install_text_phone=0x7f050002;
        public static final int common_google_play_services_install_text_tablet=0x7f050003;
        public static final int common_google_play_services_install_title=0x7f050001;
        public static final int common_google_play_services_invalid_account_text=0x7f05000d;
        public static final int common_google_play_services_invalid_account_title=0x7f05000c;
        public static final int common_google_play_services_network_error_text=0x7f05000b;
        public static final int common_google_play_services_network_error_title=0x7f05000a;
        public static final int common_google_play_services_unknown_issue=0x7f05000e;
        public static final int common_google_play_services_unsupported_date_text=0x7f050011;
        public static final int common_google_play_services_unsupported_text=0x7f050010;
        public static final int common_google_play_services_unsupported_title=0x7f05000f;
        public static final int common_google_play_services_update_button=0x7f050012;
        public static final int common_google_play_services_update_text=0x7f050009;
        public static final int common_google_play_services_update_title=0x7f050008;
        public static final int common_signin_button_text=0x7f050013;
        public static final int common_signin_button_text_long=0x7f050014;
        public static final int forum_and_support=0x7f05002a;
        public static final int mute=0x7f050028;
        public static final int ok=0x7f050029;
        public static final int preference_activity_title=0x7f05001e;
        public static final int preference_both=0x7f050024;
        public static final int preference_device=0x7f050020;
        public static final int preference_device_summary=0x7f050021;
        public static final int preference_key_read_me=0x7f05001b;
        public static final int preference_notify=0x7f05001f;
        public static final int preference_option_read_me=0x7f05001c;
        public static final int preference_option_read_me_txt=0x7f05001d;
        public static final int preference_ringtone=0x7f050025;
        public static final int preference_sound=0x7f050022;
        public static final int preference_vibration=0x7f050023;
        public static final int professional=0x7f05002b;
        public static final int silent=0x7f050026;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
        public static final int PreferenceBaseTheme=0x7f0b0002;
        public static final int PreferenceTheme=0x7f0b0003;
    }
    public static final class styleable {
        /** Attribute ids, read through the AdsAttrs_* offsets. */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        /** Attribute ids, read through the MapAttrs_* offsets. */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    };
    public static final class xml {
        public static final int preference=0x7f040000;
    }
}
