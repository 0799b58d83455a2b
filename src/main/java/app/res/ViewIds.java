/*
 * Gives each view, layout option and tag key name a fixed int id, held as public static final int
 * fields of one final class with no methods. Two kinds of field sit side by side. Those with an
 * inline hex initializer are compile-time constants, which the Java compiler copies into every
 * class that reads them. Blank finals get their value only when the static initializer at the end
 * of the class runs. No field changes after class initialization, and the two kinds interleave in
 * value, so ids that are numeric neighbours are often far apart in the text.
 */
package app.res;

/**
 * The class is final, so no subclass can add or hide names, and every member is static, so callers
 * write ViewIds.name without an instance. Reading an inline-initialized field does not load this
 * class at run time, because the value already sits in the caller. The first read of a field set
 * in the static block does trigger initialization of ViewIds.
 */
public final class ViewIds {
  /**
   * As a worked value, 0x7f0a000e is 2131361806 in decimal. Every value in the class begins with
   * 0x7f0a, so all are positive ints, from 2131361792 (ALT) to 2131362265 (wrap_content). Because
   * this is a constant expression, it may appear as a switch case label. A caller compiled against
   * it stores 2131361806 itself, so changing the number here leaves callers that are not
   * recompiled with the old one.
   */
  public static final int action_container = 0x7f0a000e;

  /**
   * Value 0x7f0a0010 skips 0x7f0a000f, which belongs to action_context_bar, declared much later.
   * Before giving a field a number, search the whole class, static block included, because numeric
   * neighbours are rarely textual neighbours.
   */
  public static final int action_divider = 0x7f0a0010;

  public static final int action_image = 0x7f0a0011;

  public static final int action_menu_divider = 0x7f0a0012;

  public static final int action_menu_presenter = 0x7f0a0013;

  public static final int action_mode_bar = 0x7f0a0014;

  public static final int action_mode_bar_stub = 0x7f0a0015;

  public static final int action_mode_close_button = 0x7f0a0016;

  public static final int action_text = 0x7f0a0017;

  public static final int actions = 0x7f0a0018;

  public static final int activity_chooser_view_content = 0x7f0a0019;

  public static final int add = 0x7f0a001a;

  public static final int alertTitle = 0x7f0a001b;

  /**
   * always (0x1d) sits between all (0x1c) and app_bar (0x1e), and both of those are declared in
   * the later inline run.
   */
  public static final int always = 0x7f0a001d;

  public static final int async = 0x7f0a001f;

  public static final int auto = 0x7f0a0020;

  public static final int blocking = 0x7f0a0023;

  public static final int bottom = 0x7f0a0024;

  /**
   * The jump from bottom (0x24) to buttonPanel (0x34) leaves 0x25 through 0x33 to the fifteen btn
   * fields. Fourteen of them are assigned in the static block, and only btnEmail (0x2b) is
   * initialized inline.
   */
  public static final int buttonPanel = 0x7f0a0034;

  public static final int center = 0x7f0a0038;

  public static final int center_horizontal = 0x7f0a0039;

  public static final int center_vertical = 0x7f0a003a;

  /**
   * checkbox (0x3c) and chronometer (0x3d) are compile-time constants, but the next value, 0x3e,
   * belongs to ckTnC, a blank final. A switch may list the first two as case labels but not the
   * third.
   */
  public static final int checkbox = 0x7f0a003c;

  public static final int chronometer = 0x7f0a003d;

  public static final int collapseActionView = 0x7f0a0041;

  public static final int container = 0x7f0a0049;

  public static final int content = 0x7f0a004a;

  public static final int contentPanel = 0x7f0a004b;

  public static final int decor_content_parent = 0x7f0a0050;

  public static final int default_activity_button = 0x7f0a0051;

  public static final int disableHome = 0x7f0a0059;

  public static final int discard = 0x7f0a005a;

  public static final int edit_query = 0x7f0a0061;

  public static final int end = 0x7f0a0077;

  public static final int enterAlways = 0x7f0a0078;

  public static final int enterAlwaysCollapsed = 0x7f0a0079;

  public static final int exitUntilCollapsed = 0x7f0a007a;

  public static final int expand_activities_button = 0x7f0a007b;

  public static final int expanded_menu = 0x7f0a007c;

  public static final int filled = 0x7f0a0080;

  public static final int fixed = 0x7f0a0081;

  public static final int forever = 0x7f0a0082;

  public static final int glide_custom_view_target_tag = 0x7f0a0085;

  public static final int group_divider = 0x7f0a0087;

  public static final int groups = 0x7f0a0088;

  public static final int home = 0x7f0a0089;

  public static final int homeAsUp = 0x7f0a008a;

  public static final int icon = 0x7f0a008b;

  public static final int icon_group = 0x7f0a008c;

  public static final int ifRoom = 0x7f0a008d;

  public static final int image = 0x7f0a008e;

  /**
   * image_view (0x90) is followed in value by img (0x91) from the static block. The range up to
   * info (0xa2) mixes static-block img fields with inline ones such as imgCircle (0x94) and
   * imgNext (0xa0).
   */
  public static final int image_view = 0x7f0a0090;

  public static final int info = 0x7f0a00a2;

  public static final int italic = 0x7f0a00a4;

  public static final int item_touch_helper_previous_elevation = 0x7f0a00a5;

  public static final int labeled = 0x7f0a00a6;

  public static final int largeLabel = 0x7f0a00a7;

  public static final int left = 0x7f0a00a9;

  public static final int line1 = 0x7f0a00b1;

  public static final int line3 = 0x7f0a00b2;

  public static final int linear_layout = 0x7f0a00b3;

  public static final int listMode = 0x7f0a00b4;

  public static final int list_item = 0x7f0a00b5;

  public static final int lyt_action = 0x7f0a00b6;

  public static final int masked = 0x7f0a00b7;

  public static final int message = 0x7f0a00b8;

  public static final int middle = 0x7f0a00b9;

  public static final int mini = 0x7f0a00ba;

  public static final int multiply = 0x7f0a00bd;

  public static final int never = 0x7f0a00c5;

  public static final int none = 0x7f0a00c6;

  public static final int normal = 0x7f0a00c7;

  public static final int parentPanel = 0x7f0a00d0;

  public static final int parent_matrix = 0x7f0a00d1;

  public static final int progress_circular = 0x7f0a00d5;

  public static final int progress_horizontal = 0x7f0a00d6;

  public static final int radio = 0x7f0a00d7;

  /**
   * Between radio (0xd7) and rotateLeft (0xfe) lie 0xd8 to 0xf8, the 33 radio fields set in the
   * static block. After them come 0xf9 to 0xfd, the inline right, right_icon, right_side, rl_main
   * and root.
   */
  public static final int rotateLeft = 0x7f0a00fe;

  public static final int rotateRight = 0x7f0a00ff;

  /**
   * save (0x107) follows rotateRight (0xff) after the rv group, 0x100 to 0x106. Six of those seven
   * are static-block assignments, and rvHunianAroundYou (0x102) alone is inline.
   */
  public static final int save = 0x7f0a0107;

  public static final int save_image_matrix = 0x7f0a0108;

  public static final int save_non_transition_alpha = 0x7f0a0109;

  public static final int save_scale_type = 0x7f0a010a;

  public static final int screen = 0x7f0a010b;

  public static final int scrollIndicatorDown = 0x7f0a010d;

  public static final int scrollIndicatorUp = 0x7f0a010e;

  public static final int scrollView = 0x7f0a010f;

  public static final int scrollable = 0x7f0a0110;

  public static final int search_badge = 0x7f0a0111;

  public static final int search_bar = 0x7f0a0112;

  public static final int search_button = 0x7f0a0113;

  public static final int search_close_btn = 0x7f0a0114;

  public static final int search_edit_frame = 0x7f0a0115;

  public static final int search_go_btn = 0x7f0a0116;

  public static final int search_mag_icon = 0x7f0a0117;

  public static final int search_plate = 0x7f0a0118;

  public static final int search_src_text = 0x7f0a0119;

  public static final int search_voice_btn = 0x7f0a011a;

  public static final int select_dialog_listview = 0x7f0a011b;

  public static final int shape_id = 0x7f0a011d;

  public static final int shortcut = 0x7f0a011e;

  public static final int showCustom = 0x7f0a011f;

  public static final int showHome = 0x7f0a0120;

  public static final int showTitle = 0x7f0a0121;

  public static final int smallLabel = 0x7f0a0122;

  public static final int snackbar_action = 0x7f0a0123;

  public static final int snackbar_text = 0x7f0a0124;

  public static final int spacer = 0x7f0a0127;

  public static final int split_action_bar = 0x7f0a0128;

  public static final int src_atop = 0x7f0a012b;

  public static final int src_in = 0x7f0a012c;

  public static final int src_over = 0x7f0a012d;

  public static final int standard = 0x7f0a012e;

  public static final int start = 0x7f0a012f;

  public static final int submenuarrow = 0x7f0a0131;

  public static final int submit_area = 0x7f0a0132;

  public static final int tabMode = 0x7f0a0134;

  public static final int tag_transition_group = 0x7f0a0135;

  public static final int text = 0x7f0a0138;

  public static final int text2 = 0x7f0a0139;

  public static final int textSpacerNoButtons = 0x7f0a013a;

  public static final int textSpacerNoTitle = 0x7f0a013b;

  public static final int textStart = 0x7f0a013c;

  public static final int text_input_password_toggle = 0x7f0a013d;

  public static final int textinput_counter = 0x7f0a013f;

  public static final int textinput_error = 0x7f0a0140;

  public static final int textinput_helper_text = 0x7f0a0141;

  /**
   * time (0x158) comes right after the til fields, 0x142 to 0x157, which are declared inline
   * further down, so every til id can serve as a case label.
   */
  public static final int time = 0x7f0a0158;

  public static final int title = 0x7f0a0159;

  public static final int titleDividerNoCustom = 0x7f0a015a;

  public static final int title_template = 0x7f0a015b;

  public static final int top = 0x7f0a015e;

  public static final int topPanel = 0x7f0a015f;

  public static final int touch_outside = 0x7f0a0160;

  public static final int transition_current_scene = 0x7f0a0161;

  public static final int transition_layout_save = 0x7f0a0162;

  public static final int transition_position = 0x7f0a0163;

  public static final int transition_scene_layoutid_cache = 0x7f0a0164;

  public static final int transition_transform = 0x7f0a0165;

  public static final int tv_dialog_message = 0x7f0a0166;

  public static final int tv_dialog_title = 0x7f0a0167;

  /**
   * txvAppName (0x16a) is one of the txv ids with an inline value. Its lower neighbour
   * txvAddressDeveloper (0x169) is set in the static block, and its upper neighbour txvBankName
   * (0x16b) is inline and declared later.
   */
  public static final int txvAppName = 0x7f0a016a;

  /**
   * uniform jumps to 0x1cb, and the range 0x16b to 0x1ca holds txv ids, split between inline
   * declarations and static-block assignments.
   */
  public static final int uniform = 0x7f0a01cb;

  public static final int unlabeled = 0x7f0a01cc;

  public static final int up = 0x7f0a01cd;

  public static final int useLogo = 0x7f0a01ce;

  public static final int withText = 0x7f0a01d7;

  public static final int wrap_content = 0x7f0a01d9;

  /**
   * The action_bar fields, 0x08 to 0x0d, are declared after wrap_content, the largest value.
   * Reordering or appending fields therefore has no effect on their values; each id is only what
   * its own initializer or assignment says.
   */
  public static final int action_bar_activity_content = 0x7f0a0008;

  public static final int action_bar_container = 0x7f0a0009;

  public static final int action_bar_root = 0x7f0a000a;

  public static final int action_bar_spinner = 0x7f0a000b;

  public static final int action_bar_subtitle = 0x7f0a000c;

  public static final int action_bar_title = 0x7f0a000d;

  /**
   * This is the first blank final. With no initializer, Java requires exactly one assignment to it
   * in the static block. Because it is not a constant variable, it cannot be a switch case label.
   * Callers read it at run time, so a new value here reaches them without recompiling them, unlike
   * the inline fields.
   */
  public static final int btnAjukanKpr;

  public static final int btnBooking;

  public static final int btnChangeData;

  public static final int btnClose;

  public static final int btnDetail;

  public static final int btnEdit;

  /**
   * btnEmail is inline among blank-final btn fields. Its 0x2b sits between btnEdit (0x2a) and
   * btnLogin (0x2c), both assigned in the static block, so in one switch only btnEmail could be a
   * case constant.
   */
  public static final int btnEmail = 0x7f0a002b;

  public static final int btnLogin;

  public static final int btnPrice;

  public static final int btnRegister;

  public static final int btnSave;

  public static final int btnSend;

  public static final int btnSkip;

  public static final int btnTakePic;

  public static final int btnTakePicSallry;

  /**
   * cardDataTanah through cardWork (0x35 to 0x37) and the cons fields further on (0x42 to 0x48)
   * are all inline constants.
   */
  public static final int cardDataTanah = 0x7f0a0035;

  public static final int cardLokasi = 0x7f0a0036;

  public static final int cardWork = 0x7f0a0037;

  public static final int cons = 0x7f0a0042;

  public static final int consDataDiri = 0x7f0a0043;

  public static final int consHeader = 0x7f0a0044;

  public static final int consImgHeader = 0x7f0a0045;

  public static final int consProperti = 0x7f0a0046;

  public static final int consSimulasiKpr = 0x7f0a0047;

  public static final int constEmail = 0x7f0a0048;

  /**
   * cvVerifikasiData gets 0x4f in the static block, between the inline customPanel (0x4e) and
   * decor_content_parent (0x50).
   */
  public static final int cvVerifikasiData;

  /**
   * The edt values from 0x62 to 0x76 are mostly assigned in the static block. edtLblHitung (0x68),
   * edtProgramKPR (0x70) and edtTenorPinjaman (0x76) fill three of those slots with inline
   * constants declared in the later run.
   */
  public static final int edtEmail;

  public static final int edtJob;

  public static final int edtKabupaten;

  public static final int edtKecematan;

  public static final int edtKendala;

  public static final int edtLamaBekerja;

  public static final int edtLuas;

  public static final int edtNIK;

  public static final int edtNamaLengkap;

  public static final int edtName;

  public static final int edtPassword;

  public static final int edtPenjelasan;

  public static final int edtPhone;

  public static final int edtProvinsi;

  public static final int edtSearch;

  public static final int edtStatusPekerjaan;

  public static final int edtZenlero;

  public static final int edtTelepon;

  /**
   * imageSlider is set to 0x8f in the static block, between the inline image (0x8e) and image_view
   * (0x90).
   */
  public static final int imageSlider;

  public static final int img;

  public static final int imgBookmark;

  public static final int imgBtnSearch;

  public static final int imgContent;

  public static final int imgCopy;

  public static final int imgDeveloper;

  public static final int imgHome;

  public static final int linBtnFacebook;

  public static final int linBtnGoogle;

  public static final int linFilDataFirst;

  public static final int linHeader;

  public static final int navigation;

  public static final int progressBar;

  public static final int radioAjb;

  public static final int radioChild1;

  public static final int radioChild2;

  public static final int radioChild3;

  public static final int radioChildMoreThan3;

  public static final int radioChildNo;

  public static final int radioGroupChild;

  public static final int radioGroupInterest;

  public static final int radioGroupInterestDetail;

  public static final int radioGroupKepemilikan;

  public static final int radioGroupLahan;

  public static final int radioGroupMarried;

  public static final int radioGroupNb;

  public static final int radioGroupSallary;

  public static final int radioInterestDetail1;

  public static final int radioInterestDetail2;

  public static final int radioInterestDisaster;

  public static final int radioInterestRent;

  public static final int radioInterestSelfHelp;

  public static final int radioInterestSubsidy;

  public static final int radioKepemilikanKrabat;

  public static final int radioKepemilikanOrangTua;

  public static final int radioKepemilikanSendiri;

  public static final int radioLahanSHM;

  public static final int radioLatterC;

  public static final int radioMarriedNo;

  public static final int radioMarriedYes;

  public static final int radioNo;

  public static final int radioSallary2;

  public static final int radioSallary24;

  public static final int radioSallary46;

  public static final int radioSallary6;

  public static final int radioYes;

  public static final int rv;

  public static final int rvCara;

  public static final int rvNew;

  public static final int rvRecomended;

  public static final int rvStatus;

  public static final int rvSyarat;

  public static final int tabLayout;

  public static final int toolbar;

  public static final int toolbarLayout;

  public static final int txvAddress;

  public static final int txvAddressDeveloper;

  public static final int txvBed;

  public static final int txvClusterName;

  public static final int txvContent;

  public static final int txvCurrentKuota;

  public static final int txvDataDiri;

  public static final int txvDate;

  public static final int txvDesc;

  public static final int txvDeveloperName;

  public static final int txvEmail;

  public static final int txvForgetPassword;

  public static final int txvGaji;

  public static final int txvZalsaBex;

  public static final int txvCallaLin;

  public static final int txvInterestDetail;

  public static final int txvJumlah;

  public static final int txvKebijakan;

  public static final int txvKelurahan;

  public static final int txvKetentuanLayanan;

  public static final int txvLblKidsAmount;

  public static final int txvLblMinat;

  public static final int txvLogout;

  public static final int txvLuasBangunan;

  public static final int txvLuasTanah;

  public static final int txvName;

  public static final int txvNote;

  public static final int txvNumber;

  public static final int txvPekerjaan;

  public static final int txvPemberitahuan;

  public static final int txvPengembang;

  public static final int txvPhone;

  public static final int txvPrice;

  public static final int txvPusatBantuan;

  public static final int txvShower;

  public static final int txvStatus;

  public static final int txvTagLine;

  public static final int txvTanggal;

  public static final int txvTentangPengembang;

  public static final int txvTipeUnit;

  public static final int txvTitle;

  public static final int txvTotalKuota;

  public static final int txvValueAkta;

  public static final int txvValueFitur;

  public static final int txvValueKabupaten;

  public static final int txvValueKecamatan;

  public static final int txvValueKelurahan;

  public static final int txvValueKepemilikanTanah;

  public static final int txvValueLuasBangunan;

  public static final int txvValueLuasTanah;

  /**
   * txvValueProv (0x1c3) and txvValueProvinsi (0x1c4) are separate fields with separate ids, as
   * are viewPager (0x1d2) and view_pager (0x1d5). Code comparing against one never matches a value
   * taken from the other.
   */
  public static final int txvValueProv;

  public static final int txvValueProvinsi;

  public static final int txvValueTipeHunian;

  public static final int txvValueTipeUnit;

  public static final int txvValueVerifikasi;

  public static final int viewLine;

  /**
   * viewPagerQueue is the last blank final in this run. Its 0x1d3 falls between the inline
   * viewPager (0x1d2) and view_offset_helper (0x1d4).
   */
  public static final int viewPagerQueue;

  /**
   * ALT holds 0x7f0a0000, the smallest id here. From this point the declarations return to inline
   * constants, with ckTnC as the only blank final among them.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int CTRL = 0x7f0a0001;

  public static final int FUNCTION = 0x7f0a0002;

  public static final int Guideline = 0x7f0a0003;

  public static final int META = 0x7f0a0004;

  public static final int SHIFT = 0x7f0a0005;

  public static final int SYM = 0x7f0a0006;

  public static final int action_bar = 0x7f0a0007;

  public static final int action_context_bar = 0x7f0a000f;

  public static final int all = 0x7f0a001c;

  public static final int app_bar = 0x7f0a001e;

  public static final int barrier = 0x7f0a0021;

  public static final int beginning = 0x7f0a0022;

  public static final int chains = 0x7f0a003b;

  /**
   * This blank final sits among inline constants, and its value 0x3e comes from the static block.
   * Numerically it lies between chronometer (0x3d) and clip_horizontal (0x3f), yet it cannot be
   * used where a constant expression is required.
   */
  public static final int ckTnC;

  public static final int clip_horizontal = 0x7f0a003f;

  public static final int clip_vertical = 0x7f0a0040;

  public static final int coordinator = 0x7f0a004c;

  public static final int custom = 0x7f0a004d;

  public static final int customPanel = 0x7f0a004e;

  public static final int design_bottom_sheet = 0x7f0a0052;

  public static final int design_menu_item_action_area = 0x7f0a0053;

  public static final int design_menu_item_action_area_stub = 0x7f0a0054;

  public static final int design_menu_item_text = 0x7f0a0055;

  public static final int design_navigation_view = 0x7f0a0056;

  public static final int dimensions = 0x7f0a0057;

  public static final int direct = 0x7f0a0058;

  public static final int div1 = 0x7f0a005b;

  public static final int div1a = 0x7f0a005c;

  public static final int div2 = 0x7f0a005d;

  public static final int div3 = 0x7f0a005e;

  public static final int div4 = 0x7f0a005f;

  public static final int div5 = 0x7f0a0060;

  public static final int edtLblHitung = 0x7f0a0068;

  public static final int edtProgramKPR = 0x7f0a0070;

  public static final int edtTenorPinjaman = 0x7f0a0076;

  public static final int fill = 0x7f0a007d;

  public static final int fill_horizontal = 0x7f0a007e;

  public static final int fill_vertical = 0x7f0a007f;

  public static final int fragmentContainer = 0x7f0a0083;

  public static final int ghost_view = 0x7f0a0084;

  public static final int gone = 0x7f0a0086;

  public static final int imgCircle = 0x7f0a0094;

  public static final int imgDataDiri = 0x7f0a0097;

  public static final int imgDataDiriArrow = 0x7f0a0098;

  public static final int imgInfo = 0x7f0a009b;

  public static final int imgInfoInfoAwalArrow = 0x7f0a009c;

  public static final int imgInfoPekerjaanArrow = 0x7f0a009d;

  public static final int imgInformasi = 0x7f0a009e;

  public static final int imgZalsaBex = 0x7f0a009f;

  public static final int imgNext = 0x7f0a00a0;

  public static final int imgSimulasi = 0x7f0a00a1;

  public static final int invisible = 0x7f0a00a3;

  public static final int lblZenlero = 0x7f0a00a8;

  public static final int linContent = 0x7f0a00ac;

  public static final int linDirectRegister = 0x7f0a00ad;

  public static final int linQuota = 0x7f0a00b0;

  public static final int mtrl_child_content_container = 0x7f0a00bb;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a00bc;

  public static final int navigation_bookmark = 0x7f0a00bf;

  public static final int navigation_desc = 0x7f0a00c0;

  public static final int navigation_header_container = 0x7f0a00c1;

  public static final int navigation_home = 0x7f0a00c2;

  public static final int navigation_profile = 0x7f0a00c3;

  public static final int navigation_queue = 0x7f0a00c4;

  public static final int notification_background = 0x7f0a00c8;

  public static final int notification_main_column = 0x7f0a00c9;

  public static final int notification_main_column_container = 0x7f0a00ca;

  public static final int outline = 0x7f0a00cb;

  public static final int packed = 0x7f0a00cc;

  public static final int pager_dots = 0x7f0a00cd;

  public static final int parallax = 0x7f0a00ce;

  public static final int parent = 0x7f0a00cf;

  public static final int percent = 0x7f0a00d2;

  public static final int pin = 0x7f0a00d3;

  public static final int right = 0x7f0a00f9;

  public static final int right_icon = 0x7f0a00fa;

  public static final int right_side = 0x7f0a00fb;

  public static final int rl_main = 0x7f0a00fc;

  public static final int root = 0x7f0a00fd;

  public static final int rvHunianAroundYou = 0x7f0a0102;

  public static final int scroll = 0x7f0a010c;

  public static final int selected = 0x7f0a011c;

  public static final int snap = 0x7f0a0125;

  public static final int snapMargins = 0x7f0a0126;

  public static final int spread = 0x7f0a0129;

  public static final int spread_inside = 0x7f0a012a;

  public static final int stretch = 0x7f0a0130;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0136;

  public static final int tag_unhandled_key_listeners = 0x7f0a0137;

  public static final int text_view = 0x7f0a013e;

  /**
   * tilEmail opens an unbroken run of 22 inline til ids, 0x142 through 0x157, with no static-block
   * member among them.
   */
  public static final int tilEmail = 0x7f0a0142;

  public static final int tilHargaProperti = 0x7f0a0143;

  public static final int tilJangkaWaktu = 0x7f0a0144;

  public static final int tilKabupaten = 0x7f0a0145;

  public static final int tilKec = 0x7f0a0146;

  public static final int tilKendala = 0x7f0a0147;

  public static final int tilLamaBekerja = 0x7f0a0148;

  public static final int tilLuas = 0x7f0a0149;

  public static final int tilNIK = 0x7f0a014a;

  public static final int tilNamaLengkap = 0x7f0a014b;

  public static final int tilName = 0x7f0a014c;

  public static final int tilPassword = 0x7f0a014d;

  public static final int tilPekerjaan = 0x7f0a014e;

  public static final int tilPenjelasan = 0x7f0a014f;

  public static final int tilPhone = 0x7f0a0150;

  public static final int tilProvinsi = 0x7f0a0151;

  public static final int tilStatusPekerjaan = 0x7f0a0152;

  public static final int tilZenlero = 0x7f0a0153;

  public static final int tilSukuBunga = 0x7f0a0154;

  public static final int tilTelepon = 0x7f0a0155;

  public static final int tilTenorPinjaman = 0x7f0a0156;

  public static final int tilUangMuka = 0x7f0a0157;

  public static final int txvBankName = 0x7f0a016b;

  public static final int txvCaraTitle = 0x7f0a016d;

  public static final int txvCicilan = 0x7f0a016e;

  public static final int txvDescTitle = 0x7f0a0175;

  public static final int txvDirectRegister = 0x7f0a0177;

  public static final int txvFitur = 0x7f0a0179;

  public static final int txvJumlahPinjaman = 0x7f0a0180;

  public static final int txvKabupaten = 0x7f0a0181;

  public static final int txvKecamatan = 0x7f0a0183;

  public static final int txvKeterangan = 0x7f0a0186;

  public static final int txvLabelDaftar = 0x7f0a0187;

  public static final int txvLabelDesc = 0x7f0a0188;

  public static final int txvLabelKabupaten = 0x7f0a0189;

  public static final int txvLabelKecamatan = 0x7f0a018a;

  public static final int txvLabelKepemilikanTanah = 0x7f0a018b;

  public static final int txvLabelLuas = 0x7f0a018c;

  public static final int txvLabelPemberitahuan = 0x7f0a018d;

  public static final int txvLabelProv = 0x7f0a018e;

  public static final int txvLabelTerakhirDigunakan = 0x7f0a018f;

  public static final int txvLblHargaMulai = 0x7f0a0190;

  public static final int txvLblKtp = 0x7f0a0192;

  public static final int txvLblSalary = 0x7f0a0194;

  public static final int txvLocation = 0x7f0a0195;

  public static final int txvLogin = 0x7f0a0196;

  public static final int txvOr = 0x7f0a019d;

  public static final int txvParking = 0x7f0a019e;

  public static final int txvProfile = 0x7f0a01a4;

  public static final int txvProvinsi = 0x7f0a01a5;

  public static final int txvSertifikat = 0x7f0a01a7;

  public static final int txvSimulasi = 0x7f0a01a9;

  public static final int txvSpesifikasi = 0x7f0a01aa;

  public static final int txvSyaratTitle = 0x7f0a01ac;

  public static final int txvTipeHunian = 0x7f0a01b0;

  public static final int txvTipeZenlero = 0x7f0a01b1;

  public static final int txvTitleBesarnyaZenlero = 0x7f0a01b4;

  public static final int txvTitleLokasi = 0x7f0a01b5;

  public static final int txvTitleNew = 0x7f0a01b6;

  public static final int txvTitleRecomended = 0x7f0a01b7;

  public static final int txvTnc = 0x7f0a01b8;

  public static final int txvValueKeterangan = 0x7f0a01c0;

  public static final int txvValueSertifikat = 0x7f0a01c5;

  public static final int txvValueTipeZenlero = 0x7f0a01c7;

  public static final int txvVerifikasi = 0x7f0a01ca;

  public static final int viewBorder = 0x7f0a01cf;

  public static final int viewDev = 0x7f0a01d0;

  public static final int viewPager = 0x7f0a01d2;

  public static final int view_offset_helper = 0x7f0a01d4;

  public static final int view_pager = 0x7f0a01d5;

  public static final int visible = 0x7f0a01d6;

  /**
   * wrap (0x1d8) is one below wrap_content (0x1d9), the largest value in the class.
   */
  public static final int wrap = 0x7f0a01d8;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // The block runs once, during initialization of ViewIds, triggered by the first read of any
    // field set here. The assignments do not read one another, so their order changes no value.
    // Removing one, or assigning a field twice, is a compile error, because each blank final must
    // be definitely assigned exactly once.
    btnAjukanKpr = 0x7f0a0025;
    btnBooking = 0x7f0a0026;
    btnChangeData = 0x7f0a0027;
    btnClose = 0x7f0a0028;
    btnDetail = 0x7f0a0029;
    btnEdit = 0x7f0a002a;
    btnLogin = 0x7f0a002c;
    btnPrice = 0x7f0a002d;
    btnRegister = 0x7f0a002e;
    btnSave = 0x7f0a002f;
    btnSend = 0x7f0a0030;
    btnSkip = 0x7f0a0031;
    btnTakePic = 0x7f0a0032;
    btnTakePicSallry = 0x7f0a0033;
    // ckTnC is assigned here although it is declared among the inline constants. Putting this
    // value on its declaration instead would make it a compile-time constant, so callers would
    // copy the number rather than read the field.
    ckTnC = 0x7f0a003e;
    cvVerifikasiData = 0x7f0a004f;
    edtEmail = 0x7f0a0062;
    edtJob = 0x7f0a0063;
    edtKabupaten = 0x7f0a0064;
    edtKecematan = 0x7f0a0065;
    edtKendala = 0x7f0a0066;
    edtLamaBekerja = 0x7f0a0067;
    edtLuas = 0x7f0a0069;
    edtNIK = 0x7f0a006a;
    edtNamaLengkap = 0x7f0a006b;
    edtName = 0x7f0a006c;
    edtPassword = 0x7f0a006d;
    edtPenjelasan = 0x7f0a006e;
    edtPhone = 0x7f0a006f;
    edtProvinsi = 0x7f0a0071;
    edtSearch = 0x7f0a0072;
    edtStatusPekerjaan = 0x7f0a0073;
    edtZenlero = 0x7f0a0074;
    edtTelepon = 0x7f0a0075;
    imageSlider = 0x7f0a008f;
    img = 0x7f0a0091;
    imgBookmark = 0x7f0a0092;
    imgBtnSearch = 0x7f0a0093;
    imgContent = 0x7f0a0095;
    imgCopy = 0x7f0a0096;
    imgDeveloper = 0x7f0a0099;
    imgHome = 0x7f0a009a;
    linBtnFacebook = 0x7f0a00aa;
    linBtnGoogle = 0x7f0a00ab;
    linFilDataFirst = 0x7f0a00ae;
    linHeader = 0x7f0a00af;
    navigation = 0x7f0a00be;
    progressBar = 0x7f0a00d4;
    // The 33 radio assignments from here on take every value from 0xd8 to 0xf8 without a gap, in
    // the same order as their declarations.
    radioAjb = 0x7f0a00d8;
    radioChild1 = 0x7f0a00d9;
    radioChild2 = 0x7f0a00da;
    radioChild3 = 0x7f0a00db;
    radioChildMoreThan3 = 0x7f0a00dc;
    radioChildNo = 0x7f0a00dd;
    radioGroupChild = 0x7f0a00de;
    radioGroupInterest = 0x7f0a00df;
    radioGroupInterestDetail = 0x7f0a00e0;
    radioGroupKepemilikan = 0x7f0a00e1;
    radioGroupLahan = 0x7f0a00e2;
    radioGroupMarried = 0x7f0a00e3;
    radioGroupNb = 0x7f0a00e4;
    radioGroupSallary = 0x7f0a00e5;
    radioInterestDetail1 = 0x7f0a00e6;
    radioInterestDetail2 = 0x7f0a00e7;
    radioInterestDisaster = 0x7f0a00e8;
    radioInterestRent = 0x7f0a00e9;
    radioInterestSelfHelp = 0x7f0a00ea;
    radioInterestSubsidy = 0x7f0a00eb;
    radioKepemilikanKrabat = 0x7f0a00ec;
    radioKepemilikanOrangTua = 0x7f0a00ed;
    radioKepemilikanSendiri = 0x7f0a00ee;
    radioLahanSHM = 0x7f0a00ef;
    radioLatterC = 0x7f0a00f0;
    radioMarriedNo = 0x7f0a00f1;
    radioMarriedYes = 0x7f0a00f2;
    radioNo = 0x7f0a00f3;
    radioSallary2 = 0x7f0a00f4;
    radioSallary24 = 0x7f0a00f5;
    radioSallary46 = 0x7f0a00f6;
    radioSallary6 = 0x7f0a00f7;
    radioYes = 0x7f0a00f8;
    // The rv assignments skip 0x102, which rvHunianAroundYou holds as an inline constant.
    rv = 0x7f0a0100;
    rvCara = 0x7f0a0101;
    rvNew = 0x7f0a0103;
    rvRecomended = 0x7f0a0104;
    rvStatus = 0x7f0a0105;
    rvSyarat = 0x7f0a0106;
    // tabLayout gets 0x133, between the inline submit_area (0x132) and tabMode (0x134).
    tabLayout = 0x7f0a0133;
    // toolbar (0x15c) and toolbarLayout (0x15d) fill the slots between the inline title_template
    // (0x15b) and top (0x15e).
    toolbar = 0x7f0a015c;
    toolbarLayout = 0x7f0a015d;
    // The txv assignments start at 0x168. Gaps such as 0x16a (txvAppName) and 0x16b (txvBankName)
    // belong to inline txv fields.
    txvAddress = 0x7f0a0168;
    txvAddressDeveloper = 0x7f0a0169;
    txvBed = 0x7f0a016c;
    txvClusterName = 0x7f0a016f;
    txvContent = 0x7f0a0170;
    txvCurrentKuota = 0x7f0a0171;
    txvDataDiri = 0x7f0a0172;
    txvDate = 0x7f0a0173;
    txvDesc = 0x7f0a0174;
    txvDeveloperName = 0x7f0a0176;
    txvEmail = 0x7f0a0178;
    txvForgetPassword = 0x7f0a017a;
    txvGaji = 0x7f0a017b;
    txvZalsaBex = 0x7f0a017c;
    txvCallaLin = 0x7f0a017d;
    txvInterestDetail = 0x7f0a017e;
    txvJumlah = 0x7f0a017f;
    txvKebijakan = 0x7f0a0182;
    txvKelurahan = 0x7f0a0184;
    txvKetentuanLayanan = 0x7f0a0185;
    txvLblKidsAmount = 0x7f0a0191;
    txvLblMinat = 0x7f0a0193;
    txvLogout = 0x7f0a0197;
    txvLuasBangunan = 0x7f0a0198;
    txvLuasTanah = 0x7f0a0199;
    txvName = 0x7f0a019a;
    txvNote = 0x7f0a019b;
    txvNumber = 0x7f0a019c;
    txvPekerjaan = 0x7f0a019f;
    txvPemberitahuan = 0x7f0a01a0;
    txvPengembang = 0x7f0a01a1;
    txvPhone = 0x7f0a01a2;
    txvPrice = 0x7f0a01a3;
    txvPusatBantuan = 0x7f0a01a6;
    txvShower = 0x7f0a01a8;
    txvStatus = 0x7f0a01ab;
    txvTagLine = 0x7f0a01ad;
    txvTanggal = 0x7f0a01ae;
    txvTentangPengembang = 0x7f0a01af;
    txvTipeUnit = 0x7f0a01b2;
    txvTitle = 0x7f0a01b3;
    txvTotalKuota = 0x7f0a01b9;
    txvValueAkta = 0x7f0a01ba;
    txvValueFitur = 0x7f0a01bb;
    txvValueKabupaten = 0x7f0a01bc;
    txvValueKecamatan = 0x7f0a01bd;
    txvValueKelurahan = 0x7f0a01be;
    txvValueKepemilikanTanah = 0x7f0a01bf;
    txvValueLuasBangunan = 0x7f0a01c1;
    txvValueLuasTanah = 0x7f0a01c2;
    txvValueProv = 0x7f0a01c3;
    txvValueProvinsi = 0x7f0a01c4;
    txvValueTipeHunian = 0x7f0a01c6;
    txvValueTipeUnit = 0x7f0a01c8;
    txvValueVerifikasi = 0x7f0a01c9;
    viewLine = 0x7f0a01d1;
    // This is the last assignment; once it completes, ViewIds is fully initialized. Under the
    // JVM's class-initialization locking, another thread that reads these fields while
    // initialization is in progress blocks until this point.
    viewPagerQueue = 0x7f0a01d3;
  }
}
