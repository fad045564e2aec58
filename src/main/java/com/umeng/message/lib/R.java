package com.umeng.message.lib;

public final class R {
    public static final class color {
        public static final int vk_black = 2131099878;
        public static final int vk_black_pressed = 2131099879;
        public static final int vk_clear = 2131099880;
        public static final int vk_color = 2131099881;
        public static final int vk_grey_color = 2131099882;
        public static final int vk_light_color = 2131099883;
        public static final int vk_share_blue_color = 2131099884;
        public static final int vk_share_gray_line = 2131099885;
        public static final int vk_share_link_color = 2131099886;
        public static final int vk_share_link_title_color = 2131099887;
        public static final int vk_share_top_blue_color = 2131099888;
        public static final int vk_white = 2131099889;

        public color() {
        }
    }

    public static final class dimen {
        public static final int vk_share_dialog_padding = 2131165417;
        public static final int vk_share_dialog_padding_top = 2131165418;
        public static final int vk_share_dialog_view_padding = 2131165419;
        public static final int vk_share_link_top_margin = 2131165420;
        public static final int vk_share_send_text_size = 2131165421;
        public static final int vk_share_settings_button_min_height = 2131165422;
        public static final int vk_share_title_link_host_size = 2131165423;
        public static final int vk_share_title_link_title_size = 2131165424;
        public static final int vk_share_title_text_size = 2131165425;
        public static final int vk_share_top_button_padding_left = 2131165426;
        public static final int vk_share_top_button_padding_right = 2131165427;
        public static final int vk_share_top_image_margin = 2131165428;
        public static final int vk_share_top_line_margin = 2131165429;
        public static final int vk_share_top_panel_height = 2131165430;
        public static final int vk_share_top_title_margin = 2131165431;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int com_facebook_close = 2131230941;
        public static final int ic_ab_app = 2131231041;
        public static final int ic_ab_done = 2131231042;
        public static final int umeng_socialize_alipay = 2131231397;
        public static final int umeng_socialize_back_icon = 2131231398;
        public static final int umeng_socialize_btn_bg = 2131231399;
        public static final int umeng_socialize_copy = 2131231400;
        public static final int umeng_socialize_copyurl = 2131231401;
        public static final int umeng_socialize_delete = 2131231402;
        public static final int umeng_socialize_ding = 2131231403;
        public static final int umeng_socialize_douban = 2131231404;
        public static final int umeng_socialize_dropbox = 2131231405;
        public static final int umeng_socialize_edit_bg = 2131231406;
        public static final int umeng_socialize_evernote = 2131231407;
        public static final int umeng_socialize_facebook = 2131231408;
        public static final int umeng_socialize_fav = 2131231409;
        public static final int umeng_socialize_fbmessage = 2131231410;
        public static final int umeng_socialize_flickr = 2131231411;
        public static final int umeng_socialize_foursquare = 2131231412;
        public static final int umeng_socialize_gmail = 2131231413;
        public static final int umeng_socialize_google = 2131231414;
        public static final int umeng_socialize_instagram = 2131231415;
        public static final int umeng_socialize_kakao = 2131231416;
        public static final int umeng_socialize_laiwang = 2131231417;
        public static final int umeng_socialize_laiwang_dynamic = 2131231418;
        public static final int umeng_socialize_line = 2131231419;
        public static final int umeng_socialize_linkedin = 2131231420;
        public static final int umeng_socialize_menu_default = 2131231421;
        public static final int umeng_socialize_more = 2131231422;
        public static final int umeng_socialize_pinterest = 2131231423;
        public static final int umeng_socialize_pocket = 2131231424;
        public static final int umeng_socialize_qq = 2131231425;
        public static final int umeng_socialize_qzone = 2131231426;
        public static final int umeng_socialize_renren = 2131231427;
        public static final int umeng_socialize_share_music = 2131231428;
        public static final int umeng_socialize_share_video = 2131231429;
        public static final int umeng_socialize_share_web = 2131231430;
        public static final int umeng_socialize_sina = 2131231431;
        public static final int umeng_socialize_sms = 2131231432;
        public static final int umeng_socialize_sms_old = 2131231433;
        public static final int umeng_socialize_tumblr = 2131231434;
        public static final int umeng_socialize_twitter = 2131231435;
        public static final int umeng_socialize_tx = 2131231436;
        public static final int umeng_socialize_wechat = 2131231437;
        public static final int umeng_socialize_whatsapp = 2131231438;
        public static final int umeng_socialize_wxcircle = 2131231439;
        public static final int umeng_socialize_yixin = 2131231440;
        public static final int umeng_socialize_yixin_circle = 2131231441;
        public static final int umeng_socialize_ynote = 2131231442;
        public static final int vk_clear_shape = 2131231456;
        public static final int vk_gray_transparent_shape = 2131231457;
        public static final int vk_icon = 2131231458;
        public static final int vk_share_send_button_background = 2131231459;

        public drawable() {
        }
    }

    public static final class id {
        public static final int attachmentLinkLayout = 2131296483;
        public static final int captchaAnswer = 2131296767;
        public static final int captcha_container = 2131296768;
        public static final int com_facebook_fragment_container = 2131296968;
        public static final int com_facebook_login_activity_progress_bar = 2131296969;
        public static final int copyUrl = 2131297015;
        public static final int imageView = 2131297619;
        public static final int imagesContainer = 2131297641;
        public static final int imagesScrollView = 2131297642;
        public static final int linkHost = 2131298105;
        public static final int linkTitle = 2131298106;
        public static final int notification_bar_image = 2131298314;
        public static final int notification_large_icon1 = 2131298318;
        public static final int notification_large_icon2 = 2131298319;
        public static final int notification_text = 2131298322;
        public static final int notification_title = 2131298323;
        public static final int postContentLayout = 2131298483;
        public static final int postSettingsLayout = 2131298484;
        public static final int progress = 2131298534;
        public static final int progressBar = 2131298535;
        public static final int progress_bar = 2131298537;
        public static final int progress_bar_parent = 2131298538;
        public static final int root = 2131298829;
        public static final int sendButton = 2131298881;
        public static final int sendButtonLayout = 2131298882;
        public static final int sendProgress = 2131298883;
        public static final int shareText = 2131298897;
        public static final int socialize_image_view = 2131298975;
        public static final int socialize_text_view = 2131298976;
        public static final int topBarLayout = 2131299362;
        public static final int umeng_back = 2131299842;
        public static final int umeng_del = 2131299843;
        public static final int umeng_image_edge = 2131299844;
        public static final int umeng_share_btn = 2131299845;
        public static final int umeng_share_icon = 2131299846;
        public static final int umeng_socialize_follow = 2131299847;
        public static final int umeng_socialize_follow_check = 2131299848;
        public static final int umeng_socialize_share_bottom_area = 2131299849;
        public static final int umeng_socialize_share_edittext = 2131299850;
        public static final int umeng_socialize_share_titlebar = 2131299851;
        public static final int umeng_socialize_share_word_num = 2131299852;
        public static final int umeng_socialize_titlebar = 2131299853;
        public static final int umeng_title = 2131299854;
        public static final int umeng_web_title = 2131299855;
        public static final int upush_notification1 = 2131299857;
        public static final int upush_notification2 = 2131299858;
        public static final int webView = 2131299908;
        public static final int webview = 2131299909;

        public id() {
        }
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2131427630;
        public static final int com_facebook_login_fragment = 2131427631;
        public static final int socialize_share_menu_item = 2131427925;
        public static final int umeng_socialize_activity_kakao_webview = 2131427934;
        public static final int umeng_socialize_oauth_dialog = 2131427935;
        public static final int umeng_socialize_share = 2131427936;
        public static final int upush_bar_image_notification = 2131427937;
        public static final int upush_notification = 2131427938;
        public static final int vk_captcha_dialog = 2131427955;
        public static final int vk_open_auth_dialog = 2131427956;
        public static final int vk_share_dialog = 2131427957;

        public layout() {
        }
    }

    public static final class string {
        public static final int com_facebook_dialogloginactivity_ok_button = 2131624168;
        public static final int com_facebook_image_download_unknown_error = 2131624169;
        public static final int com_facebook_internet_permission_error_message = 2131624170;
        public static final int com_facebook_internet_permission_error_title = 2131624171;
        public static final int com_facebook_like_button_liked = 2131624172;
        public static final int com_facebook_like_button_not_liked = 2131624173;
        public static final int com_facebook_loading = 2131624174;
        public static final int com_facebook_loginview_cancel_action = 2131624175;
        public static final int com_facebook_loginview_log_in_button = 2131624176;
        public static final int com_facebook_loginview_log_in_button_long = 2131624177;
        public static final int com_facebook_loginview_log_out_action = 2131624178;
        public static final int com_facebook_loginview_log_out_button = 2131624179;
        public static final int com_facebook_loginview_logged_in_as = 2131624180;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131624181;
        public static final int com_facebook_requesterror_password_changed = 2131624182;
        public static final int com_facebook_requesterror_permissions = 2131624183;
        public static final int com_facebook_requesterror_reconnect = 2131624184;
        public static final int com_facebook_send_button_text = 2131624185;
        public static final int com_facebook_share_button_text = 2131624186;
        public static final int com_facebook_tooltip_default = 2131624187;
        public static final int foursquare_content = 2131624272;
        public static final int foursquare_no_client = 2131624273;
        public static final int foursquare_showword = 2131624274;
        public static final int kakao_content = 2131624386;
        public static final int kakao_no_client = 2131624387;
        public static final int kakao_no_content = 2131624388;
        public static final int kakao_showword = 2131624389;
        public static final int messenger_send_button_text = 2131624419;
        public static final int umeng_socialize_sharetodouban = 2131624735;
        public static final int umeng_socialize_sharetolinkin = 2131624736;
        public static final int umeng_socialize_sharetorenren = 2131624737;
        public static final int umeng_socialize_sharetosina = 2131624738;
        public static final int umeng_socialize_sharetotencent = 2131624739;
        public static final int umeng_socialize_sharetotwitter = 2131624740;
        public static final int vk_enter_captcha_text = 2131624754;
        public static final int vk_name = 2131624755;
        public static final int vk_new_message_text = 2131624756;
        public static final int vk_new_post_settings = 2131624757;
        public static final int vk_retry = 2131624758;
        public static final int vk_send = 2131624759;
        public static final int vk_share = 2131624760;

        public string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131689785;
        public static final int VKAlertDialog = 2131689794;
        public static final int VK_Transparent = 2131689793;
        public static final int umeng_socialize_popup_dialog = 2131689941;

        public style() {
        }
    }

    public R() {
    }
}
