package com.kernal.passportreader.sdk;

public final class R {
    public static final class style {
		/**
		 * 应用基础主题
		 */
        public static final int AppBaseTheme=2131689482;
        public static final int AppTheme=2131689483;
    }

    public static final class string {
        public static final int ActivationProgram=2131623936;
        public static final int Beijingsscard=2131623937;
        public static final int CFSS_Card_Portrait_Page=2131623938;
        public static final int CXSS_Card_Portrait_Page=2131623939;
        public static final int California_driver_license=2131623940;
        public static final int ChineseOfficer=2131623941;
        public static final int Driver_license=2131623943;
        public static final int EPT_HK_Macau=2131623944;
        public static final int HK_IDcard=2131623945;
        public static final int HRPO=2131623946;
        public static final int HRPR=2131623947;
        public static final int Household_Register=2131623948;
        public static final int IDCard_Macau=2131623949;
        public static final int ID_card=2131623950;
        public static final int Indonesia_Driving_License=2131623951;
        public static final int Indonesia_Id_Card=2131623952;
        public static final int Indonesia_Id_Card_KEPT=2131623953;
        public static final int Indonesia_Id_Card_KPT=2131623954;
        public static final int Intelligent_detecting_edges=2131623955;
        public static final int Interim_ID_card=2131623956;
        public static final int Japan_Driving_License=2131623957;
        public static final int MRTTTP=2131623959;
        public static final int Malaysia_Driving_license=2131623960;
        public static final int Mexico_I_Portrait_Page_AB=2131623961;
        public static final int Mexico_I_Portrait_Page_C=2131623962;
        public static final int Mexico_I_Portrait_Page_DE=2131623963;
        public static final int Mexico_I_Reverse_Page=2131623964;
        public static final int MyKad=2131623965;
        public static final int NEEPT_HK_Macau=2131623966;
        public static final int NTRTTTMTP=2131623967;
        public static final int NTRTTTMTP_01=2131623968;
        public static final int National_health_insurance_card=2131623969;
        public static final int New_IDCard_Macau=2131623970;
        public static final int New_MRTTTP=2131623971;
        public static final int Picture_sharing_mode=2131623972;
        public static final int Shenzhen_Resident_Permit=2131623974;
        public static final int Singapore_Driving_License=2131623975;
        public static final int Singapore_IDcard=2131623976;
        public static final int TRTTTMTP=2131623977;
        public static final int Taiwan_IDcard_front=2131623978;
        public static final int Taiwan_IDcard_reverse=2131623979;
        public static final int Thailand_Driving_License=2131623980;
        public static final int Thailand_Driving_License_private=2131623981;
        public static final int Thailand_id_card=2131623982;
        public static final int US=2131623985;
        public static final int action_settings=2131624032;
        public static final int activation_success;
        public static final int back=2131624081;
        public static final int backLastDir=2131624082;
        public static final int back_confirm;
        public static final int cancel;
        public static final int cancel_imei=2131624133;
        public static final int cancel_success;
        public static final int cancel_title;
        public static final int china_driver=2131624155;
        public static final int china_driver01=2131624156;
        public static final int china_driving_license=2131624157;
        public static final int chooseRecogType;
        public static final int choose_picture;
        public static final int chooserIdCardType=2131624161;
        public static final int closeddetectLightspot;
        public static final int confirm;
        public static final int cut_image=2131624216;
        public static final int detectLightspot;
        public static final int dialog_title=2131624228;
        public static final int distinguish=2131624229;
        public static final int exception;
        public static final int exception1;
        public static final int exception10;
        public static final int exception2;
        public static final int exception3;
        public static final int exception4;
        public static final int exception5;
        public static final int exception6;
        public static final int exception9;
        public static final int exit=2131624253;
        public static final int fileManage=2131624261;
        public static final int filenoexists=2131624262;
        public static final int importRecog=2131624313;
        public static final int install_fillManager;
        public static final int license_verification_failed;
        public static final int mrz=2131624425;
        public static final int network_unused;
        public static final int networkunused=2131624430;
        public static final int noFoundProgram=2131624433;
        public static final int online_activation;
        public static final int openCameraPermission;
        public static final int openPermission;
        public static final int opendetectLightspot;
        public static final int passport=2131624457;
        public static final int please_connect_network;
        public static final int please_place=2131624478;
        public static final int recognized_failed=2131624489;
        public static final int save_full_picture=2131624494;
        public static final int takePicture=2131624588;
        public static final int toast_autofocus_failure=2131624721;
        public static final int too_far_away=2131624723;
        public static final int tv_QQ_share_way=2131624728;
        public static final int tv_email_share_way=2131624729;
        public static final int tv_http_share_way=2131624731;
        public static final int tv_httpupload_title=2131624732;
        public static final int tv_wexin_share_way=2131624734;
        public static final int unsupport_auto_focus;
        public static final int unsupportflash;
        public static final int upload_File_failed=2131624745;
        public static final int upload_success=2131624750;
        public static final int visa=2131624753;

        static {
            activation_success=2131624033;
            back_confirm=2131624083;
            cancel=2131624131;
            cancel_success=2131624134;
            cancel_title=2131624135;
            chooseRecogType=2131624158;
            choose_picture=2131624160;
            closeddetectLightspot=2131624166;
            confirm=2131624198;
            detectLightspot=2131624224;
            exception=2131624242;
            exception1=2131624243;
            exception10=2131624244;
            exception2=2131624245;
            exception3=2131624246;
            exception4=2131624247;
            exception5=2131624248;
            exception6=2131624249;
            exception9=2131624252;
            install_fillManager=2131624317;
            license_verification_failed=2131624395;
            network_unused=2131624429;
            online_activation=2131624440;
            openCameraPermission=2131624441;
            openPermission=2131624442;
            opendetectLightspot=2131624444;
            please_connect_network=2131624477;
            unsupport_auto_focus=2131624742;
            unsupportflash=2131624743;
        }
    }

    public static final class xml {
        public static final int filepaths=2131820544;
    }

    public static final class menu {
        public static final int main=2131492864;
    }

    /**
     * 布局文件
     */
    public static final class layout {
        public static final int activity_main_idcard=2131427495;
        public static final int activity_show_result_idcard=2131427574;
        public static final int demo_camera=2131427650;
        public static final int dialog_httpupload=2131427667;
        public static final int idcardbean=2131427726;
        public static final int permission_layout;
        public static final int serialdialog;
        public static final int toast_layout=2131427931;

        static {
            permission_layout=2131427884;
            serialdialog=2131427923;
        }
    }

    public static final class drawable {
        public static final int camera_back=2131230913;
        public static final int camera_back_nomal=2131230914;
        public static final int camera_back_pressed=2131230915;
        public static final int ex_doc=2131230994;
        public static final int ex_folder=2131230995;
        public static final int flash_off;
        public static final int flash_on;
        public static final int folder=2131231020;
        public static final int frame9=2131231022;
        public static final int ic_launcher=2131231057;
        public static final int locker_btn;
        public static final int locker_btn_def=2131231132;
        public static final int locker_btn_def01;
        public static final int locker_btn_down=2131231134;
        public static final int locker_btn_down01=2131231135;
        public static final int picture=2131231184;
        public static final int spot_dection_off;
        public static final int spot_dection_on;
        public static final int strip_green=2131231373;
        public static final int style_toast=2131231374;
        public static final int tack_pic_btn=2131231378;

        static {
            flash_off=2131231018;
            flash_on=2131231019;
            locker_btn=2131231131;
            locker_btn_def01=2131231133;
            spot_dection_off=2131231371;
            spot_dection_on=2131231372;
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=2131165258;
        public static final int activity_vertical_margin=2131165261;
    }

    public static final class id {
        public static final int FrameLayout_activity_show_result=2131296268;
        public static final int FrameLayout_toolbar_show_result=2131296269;
        public static final int bg_camera_doctype=2131296635;
        public static final int btn_ActivationProgram;
        public static final int btn_Intelligent_detecting_edges;
        public static final int btn_back=2131296675;
        public static final int btn_cancel_imei;
        public static final int btn_chooserIdCardType;
        public static final int btn_exit=2131296685;
        public static final int btn_importRecog;
        public static final int btn_ok=2131296689;
        public static final int btn_takePicture;
        public static final int et_httpupload_content=2131297500;
        public static final int et_recogPicture;
        public static final int imbtn_camera_back=2131297649;
        public static final int imbtn_eject=2131297650;
        public static final int imbtn_flash=2131297652;
        public static final int imbtn_spot_dection=2131297653;
        public static final int imbtn_takepic=2131297655;
        public static final int imgview=2131297670;
        public static final int iv_httpupload_picture=2131297932;
        public static final int iv_recogPicture=2131297937;
        public static final int photo_logo=2131298476;
        public static final int progressBar=2131298535;
        public static final int re_et_recogPicture=2131298751;
        public static final int relativeLayouttotal=2131298784;
        public static final int serialdialogEdittext;
        public static final int serialdialogTextview;
        public static final int shape=2131298896;
        public static final int strip=2131299018;
        public static final int surfaceViwe=2131299055;
        public static final int text=2131299081;
        public static final int tv_camera_doctype=2131299635;
        public static final int tv_httpupload_cancel=2131299719;
        public static final int tv_httpupload_null=2131299720;
        public static final int tv_httpupload_ok=2131299721;
        public static final int tv_httpupload_title=2131299722;
        public static final int tv_reject_recog=2131299782;
        public static final int tv_set=2131299787;
        public static final int viewfinder_view=2131299895;

        static {
            btn_ActivationProgram=2131296669;
            btn_Intelligent_detecting_edges=2131296672;
            btn_cancel_imei=2131296681;
            btn_chooserIdCardType=2131296682;
            btn_importRecog=2131296687;
            btn_takePicture=2131296700;
            et_recogPicture=2131297507;
            serialdialogEdittext=2131298885;
            serialdialogTextview=2131298886;
        }
    }

    public static final class anim {
        public static final int scale_animation=2130772010;
        public static final int scale_reduce_animation=2130772011;
        public static final int shap=2130772012;
        public static final int translate_animation=2130772019;
        public static final int zoomin=2130772021;
        public static final int zoomout=2130772022;
    }
}
