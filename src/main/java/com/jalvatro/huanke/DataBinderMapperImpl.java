/*
 * Maps Android layout resource ids and view tags to this app's data-binding classes, for 84
 * layouts, as an androidx DataBinderMapper. getDataBinder first turns a layout id into a small
 * local id from 1 to 84 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that local id,
 * checks the root view's tag against the one tag string for that layout, and builds the matching
 * binding. getLayoutId works the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a numeric variable id into its name. Lookups that find nothing return
 * 0 or null instead of throwing, and collectDependencies hands back two further mapper instances
 * from other packages.
 */
package com.jalvatro.huanke;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.databinding.ActivityClassesInfoBindingImpl;
import com.jalvatro.huanke.databinding.ActivityClassesListBindingImpl;
import com.jalvatro.huanke.databinding.ActivityContentListBindingImpl;
import com.jalvatro.huanke.databinding.ActivityFeedbackBindingImpl;
import com.jalvatro.huanke.databinding.ActivityHomeworkMidiListBindingImpl;
import com.jalvatro.huanke.databinding.ActivityIndexBindingImpl;
import com.jalvatro.huanke.databinding.ActivityInfoNameBindingImpl;
import com.jalvatro.huanke.databinding.ActivityLoginBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMakeSchoolworkBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMidiAlbumBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMidiAuditionBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMidiIndexBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMidiRecordeBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMidiSaveSuccessBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMidiSelectBindingImpl;
import com.jalvatro.huanke.databinding.ActivityMySchoolworkBindingImpl;
import com.jalvatro.huanke.databinding.ActivityQxkIndexBindingImpl;
import com.jalvatro.huanke.databinding.ActivityQxkSendBindingImpl;
import com.jalvatro.huanke.databinding.ActivityRankingBindingImpl;
import com.jalvatro.huanke.databinding.ActivityRegsiterSmsCodeBindingImpl;
import com.jalvatro.huanke.databinding.ActivityReturnDetailBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySchoolMidiAllBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySchoolMidiListBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySchoolworkDetailBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySchoolworkReturnBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySearchIndexBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySearchResultBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySelectMsjorBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySelectRoleBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySettingBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySmsCodeBindingImpl;
import com.jalvatro.huanke.databinding.ActivitySplashBindingImpl;
import com.jalvatro.huanke.databinding.ActivityStudentReturnsBindingImpl;
import com.jalvatro.huanke.databinding.ActivityStudentSchoolworkBindingImpl;
import com.jalvatro.huanke.databinding.ActivityStudentesListBindingImpl;
import com.jalvatro.huanke.databinding.ActivityVideoPlayerBindingImpl;
import com.jalvatro.huanke.databinding.ActivityWebviewBindingImpl;
import com.jalvatro.huanke.databinding.ActivityWelcomeBindingImpl;
import com.jalvatro.huanke.databinding.AdapterFeedbackAddImageBtnBindingImpl;
import com.jalvatro.huanke.databinding.AdapterFeedbackImageBindingImpl;
import com.jalvatro.huanke.databinding.DialogActionChooseBindingImpl;
import com.jalvatro.huanke.databinding.DialogAlertBindingImpl;
import com.jalvatro.huanke.databinding.DialogClassesSwitchBindingImpl;
import com.jalvatro.huanke.databinding.DialogDefaultBindingImpl;
import com.jalvatro.huanke.databinding.DialogForceUpdateBindingImpl;
import com.jalvatro.huanke.databinding.DialogImagePreviewBindingImpl;
import com.jalvatro.huanke.databinding.DialogInputCorrectBindingImpl;
import com.jalvatro.huanke.databinding.DialogInputImageBindingImpl;
import com.jalvatro.huanke.databinding.DialogInputSoundBindingImpl;
import com.jalvatro.huanke.databinding.DialogInputSoundWithUploadBindingImpl;
import com.jalvatro.huanke.databinding.DialogInputTextBindingImpl;
import com.jalvatro.huanke.databinding.DialogInputVideoBindingImpl;
import com.jalvatro.huanke.databinding.DialogJoinSchoolBindingImpl;
import com.jalvatro.huanke.databinding.DialogJoinSchoolStatusBindingImpl;
import com.jalvatro.huanke.databinding.DialogListBindingImpl;
import com.jalvatro.huanke.databinding.DialogListWithActionBarBindingImpl;
import com.jalvatro.huanke.databinding.DialogLoadingBindingImpl;
import com.jalvatro.huanke.databinding.DialogQxkCardSelectBindingImpl;
import com.jalvatro.huanke.databinding.DialogQxkStudentSelectBindingImpl;
import com.jalvatro.huanke.databinding.DialogSchoolSwitchBindingImpl;
import com.jalvatro.huanke.databinding.DialogSelectClassesBindingImpl;
import com.jalvatro.huanke.databinding.DialogSelectMajorBindingImpl;
import com.jalvatro.huanke.databinding.DialogSelectStudentBindingImpl;
import com.jalvatro.huanke.databinding.DialogShareBindingImpl;
import com.jalvatro.huanke.databinding.DialogSiteSwitchBindingImpl;
import com.jalvatro.huanke.databinding.DialogSoundPlayerBindingImpl;
import com.jalvatro.huanke.databinding.DialogTextBindingImpl;
import com.jalvatro.huanke.databinding.DialogUploadMidiBindingImpl;
import com.jalvatro.huanke.databinding.DialogValueChooseBindingImpl;
import com.jalvatro.huanke.databinding.DialogWebviewMoreBindingImpl;
import com.jalvatro.huanke.databinding.FragmentClassRoomBindingImpl;
import com.jalvatro.huanke.databinding.FragmentClassRoomStudentBindingImpl;
import com.jalvatro.huanke.databinding.FragmentClassesStudentRankingBindingImpl;
import com.jalvatro.huanke.databinding.FragmentClassesStudentReturnBindingImpl;
import com.jalvatro.huanke.databinding.FragmentClassesStudentsBindingImpl;
import com.jalvatro.huanke.databinding.FragmentContentBindingImpl;
import com.jalvatro.huanke.databinding.FragmentIndexBindingImpl;
import com.jalvatro.huanke.databinding.FragmentMineBindingImpl;
import com.jalvatro.huanke.databinding.FragmentMySchoolWorkBindingImpl;
import com.jalvatro.huanke.databinding.FragmentMyStudentReturnBindingImpl;
import com.jalvatro.huanke.databinding.FragmentRelationStudentsBindingImpl;
import com.jalvatro.huanke.databinding.FragmentSchoolworkReturnsBindingImpl;
import com.jalvatro.huanke.databinding.FragmentStudentReturnBindingImpl;
import com.jalvatro.huanke.databinding.FragmentStudentSchoolWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once, in a static initializer or a
 * nested holder class. Adding a layout needs four places to agree: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder with the tag
 * string and binding class, and the tag entry in InnerLayoutIdLookup. Leaving out any of the last
 * three makes that layout's lookups return null or 0 with no error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of this mapper's layouts". Each constant must stay
   * unique. Two equal values would put two layouts behind one switch label, and the compiler
   * rejects duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYCLASSESINFO = 1;

  private static final int LAYOUT_ACTIVITYCLASSESLIST = 2;

  private static final int LAYOUT_ACTIVITYCONTENTLIST = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYHOMEWORKMIDILIST = 5;

  private static final int LAYOUT_ACTIVITYINDEX = 6;

  private static final int LAYOUT_ACTIVITYINFONAME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAKESCHOOLWORK = 9;

  private static final int LAYOUT_ACTIVITYMIDIALBUM = 10;

  private static final int LAYOUT_ACTIVITYMIDIAUDITION = 11;

  private static final int LAYOUT_ACTIVITYMIDIINDEX = 12;

  private static final int LAYOUT_ACTIVITYMIDIRECORDE = 13;

  private static final int LAYOUT_ACTIVITYMIDISAVESUCCESS = 14;

  private static final int LAYOUT_ACTIVITYMIDISELECT = 15;

  private static final int LAYOUT_ACTIVITYMYSCHOOLWORK = 16;

  private static final int LAYOUT_ACTIVITYQXKINDEX = 17;

  private static final int LAYOUT_ACTIVITYQXKSEND = 18;

  private static final int LAYOUT_ACTIVITYRANKING = 19;

  private static final int LAYOUT_ACTIVITYREGSITERSMSCODE = 20;

  private static final int LAYOUT_ACTIVITYRETURNDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSCHOOLMIDIALL = 22;

  private static final int LAYOUT_ACTIVITYSCHOOLMIDILIST = 23;

  private static final int LAYOUT_ACTIVITYSCHOOLWORKDETAIL = 24;

  private static final int LAYOUT_ACTIVITYSCHOOLWORKRETURN = 25;

  private static final int LAYOUT_ACTIVITYSEARCHINDEX = 26;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 27;

  private static final int LAYOUT_ACTIVITYSELECTMSJOR = 28;

  private static final int LAYOUT_ACTIVITYSELECTROLE = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSMSCODE = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  /**
   * Values follow layout file name order, not constant name order. activity_student_returns (33)
   * and activity_student_schoolwork (34) sort before activity_studentes_list (35), yet this
   * declaration, 35, comes first. Only uniqueness matters to the code, so the mismatch has no
   * effect.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTESLIST = 35;

  private static final int LAYOUT_ACTIVITYSTUDENTRETURNS = 33;

  private static final int LAYOUT_ACTIVITYSTUDENTSCHOOLWORK = 34;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  private static final int LAYOUT_ACTIVITYWELCOME = 38;

  /**
   * The two feedback adapter layouts take ids 39 and 40, between the activity block (1 to 38) and
   * the dialog block (41 to 70).
   */
  private static final int LAYOUT_ADAPTERFEEDBACKADDIMAGEBTN = 39;

  private static final int LAYOUT_ADAPTERFEEDBACKIMAGE = 40;

  /**
   * Dialog layouts occupy local ids 41 to 70, thirty constants in a row with no gaps.
   */
  private static final int LAYOUT_DIALOGACTIONCHOOSE = 41;

  private static final int LAYOUT_DIALOGALERT = 42;

  private static final int LAYOUT_DIALOGCLASSESSWITCH = 43;

  private static final int LAYOUT_DIALOGDEFAULT = 44;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 45;

  private static final int LAYOUT_DIALOGIMAGEPREVIEW = 46;

  private static final int LAYOUT_DIALOGINPUTCORRECT = 47;

  private static final int LAYOUT_DIALOGINPUTIMAGE = 48;

  private static final int LAYOUT_DIALOGINPUTSOUND = 49;

  private static final int LAYOUT_DIALOGINPUTSOUNDWITHUPLOAD = 50;

  private static final int LAYOUT_DIALOGINPUTTEXT = 51;

  private static final int LAYOUT_DIALOGINPUTVIDEO = 52;

  private static final int LAYOUT_DIALOGJOINSCHOOL = 53;

  private static final int LAYOUT_DIALOGJOINSCHOOLSTATUS = 54;

  private static final int LAYOUT_DIALOGLIST = 55;

  private static final int LAYOUT_DIALOGLISTWITHACTIONBAR = 56;

  private static final int LAYOUT_DIALOGLOADING = 57;

  private static final int LAYOUT_DIALOGQXKCARDSELECT = 58;

  private static final int LAYOUT_DIALOGQXKSTUDENTSELECT = 59;

  private static final int LAYOUT_DIALOGSCHOOLSWITCH = 60;

  private static final int LAYOUT_DIALOGSELECTCLASSES = 61;

  private static final int LAYOUT_DIALOGSELECTMAJOR = 62;

  private static final int LAYOUT_DIALOGSELECTSTUDENT = 63;

  private static final int LAYOUT_DIALOGSHARE = 64;

  private static final int LAYOUT_DIALOGSITESWITCH = 65;

  private static final int LAYOUT_DIALOGSOUNDPLAYER = 66;

  private static final int LAYOUT_DIALOGTEXT = 67;

  private static final int LAYOUT_DIALOGUPLOADMIDI = 68;

  private static final int LAYOUT_DIALOGVALUECHOOSE = 69;

  private static final int LAYOUT_DIALOGWEBVIEWMORE = 70;

  /**
   * Fragment layouts take the last fourteen ids, 71 to 84.
   */
  private static final int LAYOUT_FRAGMENTCLASSROOM = 71;

  private static final int LAYOUT_FRAGMENTCLASSROOMSTUDENT = 72;

  private static final int LAYOUT_FRAGMENTCLASSESSTUDENTRANKING = 73;

  private static final int LAYOUT_FRAGMENTCLASSESSTUDENTRETURN = 74;

  private static final int LAYOUT_FRAGMENTCLASSESSTUDENTS = 75;

  private static final int LAYOUT_FRAGMENTCONTENT = 76;

  private static final int LAYOUT_FRAGMENTINDEX = 77;

  private static final int LAYOUT_FRAGMENTMINE = 78;

  private static final int LAYOUT_FRAGMENTMYSCHOOLWORK = 79;

  private static final int LAYOUT_FRAGMENTMYSTUDENTRETURN = 80;

  private static final int LAYOUT_FRAGMENTRELATIONSTUDENTS = 81;

  private static final int LAYOUT_FRAGMENTSCHOOLWORKRETURNS = 82;

  private static final int LAYOUT_FRAGMENTSTUDENTRETURN = 83;

  /**
   * The highest local id is 84, which equals the number of constants, so the ids 1 to 84 are all
   * used with no gaps. The same count is the initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTSTUDENTSCHOOLWORK = 84;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ constant. It is filled in the
   * static block below while the class initializes, so it is complete before any getDataBinder
   * call can read it. The capacity of 84 matches the number of puts, so the backing arrays need
   * not grow during setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Each put pairs a layout resource id with its local id. put replaces any earlier value for
    // the same key, so each layout must appear only once. Example: R.layout.activity_classes_info
    // maps to 1, so getDataBinder later takes case LAYOUT_ACTIVITYCLASSESINFO for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classes_info, LAYOUT_ACTIVITYCLASSESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classes_list, LAYOUT_ACTIVITYCLASSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_list, LAYOUT_ACTIVITYCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_midi_list, LAYOUT_ACTIVITYHOMEWORKMIDILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index, LAYOUT_ACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_name, LAYOUT_ACTIVITYINFONAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_schoolwork, LAYOUT_ACTIVITYMAKESCHOOLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midi_album, LAYOUT_ACTIVITYMIDIALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midi_audition, LAYOUT_ACTIVITYMIDIAUDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midi_index, LAYOUT_ACTIVITYMIDIINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midi_recorde, LAYOUT_ACTIVITYMIDIRECORDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midi_save_success, LAYOUT_ACTIVITYMIDISAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midi_select, LAYOUT_ACTIVITYMIDISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_schoolwork, LAYOUT_ACTIVITYMYSCHOOLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qxk_index, LAYOUT_ACTIVITYQXKINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qxk_send, LAYOUT_ACTIVITYQXKSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regsiter_sms_code, LAYOUT_ACTIVITYREGSITERSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_detail, LAYOUT_ACTIVITYRETURNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_midi_all, LAYOUT_ACTIVITYSCHOOLMIDIALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_midi_list, LAYOUT_ACTIVITYSCHOOLMIDILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schoolwork_detail, LAYOUT_ACTIVITYSCHOOLWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schoolwork_return, LAYOUT_ACTIVITYSCHOOLWORKRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_index, LAYOUT_ACTIVITYSEARCHINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_msjor, LAYOUT_ACTIVITYSELECTMSJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_role, LAYOUT_ACTIVITYSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // These three puts follow local ids 33, 34 and 35 in order, unlike the declarations above.
    // Insertion order does not matter, because a SparseIntArray keeps its keys sorted for binary
    // search whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_returns, LAYOUT_ACTIVITYSTUDENTRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_schoolwork, LAYOUT_ACTIVITYSTUDENTSCHOOLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studentes_list, LAYOUT_ACTIVITYSTUDENTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The adapter layouts are registered just like screens, so list item views inflated from them
    // also go through getDataBinder and need their own tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feedback_add_image_btn, LAYOUT_ADAPTERFEEDBACKADDIMAGEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feedback_image, LAYOUT_ADAPTERFEEDBACKIMAGE);
    // The dialog entries map to local ids 41 to 70 in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_choose, LAYOUT_DIALOGACTIONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_classes_switch, LAYOUT_DIALOGCLASSESSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_preview, LAYOUT_DIALOGIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_correct, LAYOUT_DIALOGINPUTCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_image, LAYOUT_DIALOGINPUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_sound, LAYOUT_DIALOGINPUTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_sound_with_upload, LAYOUT_DIALOGINPUTSOUNDWITHUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_video, LAYOUT_DIALOGINPUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_school, LAYOUT_DIALOGJOINSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_school_status, LAYOUT_DIALOGJOINSCHOOLSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_with_action_bar, LAYOUT_DIALOGLISTWITHACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qxk_card_select, LAYOUT_DIALOGQXKCARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qxk_student_select, LAYOUT_DIALOGQXKSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_school_switch, LAYOUT_DIALOGSCHOOLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_classes, LAYOUT_DIALOGSELECTCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_major, LAYOUT_DIALOGSELECTMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_student, LAYOUT_DIALOGSELECTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_site_switch, LAYOUT_DIALOGSITESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sound_player, LAYOUT_DIALOGSOUNDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text, LAYOUT_DIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_midi, LAYOUT_DIALOGUPLOADMIDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_value_choose, LAYOUT_DIALOGVALUECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview_more, LAYOUT_DIALOGWEBVIEWMORE);
    // The fragment entries map to local ids 71 to 84.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_room, LAYOUT_FRAGMENTCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_room_student, LAYOUT_FRAGMENTCLASSROOMSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes_student_ranking, LAYOUT_FRAGMENTCLASSESSTUDENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes_student_return, LAYOUT_FRAGMENTCLASSESSTUDENTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes_students, LAYOUT_FRAGMENTCLASSESSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_school_work, LAYOUT_FRAGMENTMYSCHOOLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_student_return, LAYOUT_FRAGMENTMYSTUDENTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relation_students, LAYOUT_FRAGMENTRELATIONSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schoolwork_returns, LAYOUT_FRAGMENTSCHOOLWORKRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_return, LAYOUT_FRAGMENTSTUDENTRETURN);
    // This last put brings the table to 84 entries, the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_school_work, LAYOUT_FRAGMENTSTUDENTSCHOOLWORK);
  }

  /**
   * Builds the binding for one inflated root view. If the layout id is unknown, the lookup yields
   * 0 and the method returns null without touching the view. A caller that combines several
   * mappers can take that null as "not handled here". For a known layout, the view's tag is
   * checked: it must equal the one tag string in the matching case, or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 8. Any id that was never put into the table gives
    // get's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids, since the constants run from 1 to 84. 0 means absent,
    // and no negative value is ever stored in the table.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. So a known layout whose root view has no tag fails here
      // with a RuntimeException, even though the right case exists.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with that layout's tag string, builds
      // the binding on a match, and otherwise throws IllegalArgumentException naming the layout
      // and the tag it received. Each local id from 1 to 84 has a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSESINFO: {
          // equals is called on the string literal, not on the tag. So a tag of another type, such
          // as an Integer, just fails the match and reaches the throw, with no cast error.
          if ("layout/activity_classes_info_0".equals(tag)) {
            // The constructor gets the component and view exactly as passed in; this mapper does
            // no further setup on the binding.
            return new ActivityClassesInfoBindingImpl(component, view);
          }
          // The tag cannot be null by this point, since the check before the switch already
          // rejected that. The message therefore always shows a real received value.
          throw new IllegalArgumentException("The tag for activity_classes_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSESLIST: {
          if ("layout/activity_classes_list_0".equals(tag)) {
            return new ActivityClassesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTLIST: {
          if ("layout/activity_content_list_0".equals(tag)) {
            return new ActivityContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKMIDILIST: {
          if ("layout/activity_homework_midi_list_0".equals(tag)) {
            return new ActivityHomeworkMidiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_midi_list is invalid. Received: " + tag);
        }
        // activity_index and fragment_index share the word "index" but have different layout ids,
        // local ids (6 and 77) and tag strings. A fragment_index view passed with the
        // activity_index layout id ends in this case's throw.
        case  LAYOUT_ACTIVITYINDEX: {
          if ("layout/activity_index_0".equals(tag)) {
            return new ActivityIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFONAME: {
          if ("layout/activity_info_name_0".equals(tag)) {
            return new ActivityInfoNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_name is invalid. Received: " + tag);
        }
        // Traced example: getDataBinder(c, v, R.layout.activity_login) gets local id 8 and lands
        // here. If v is tagged "layout/activity_login_0", the result is a new
        // ActivityLoginBindingImpl. If v carries another layout's tag, such as
        // "layout/activity_index_0", the throw below reports activity_login along with that
        // received tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKESCHOOLWORK: {
          if ("layout/activity_make_schoolwork_0".equals(tag)) {
            return new ActivityMakeSchoolworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_schoolwork is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIDIALBUM: {
          if ("layout/activity_midi_album_0".equals(tag)) {
            return new ActivityMidiAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midi_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIDIAUDITION: {
          if ("layout/activity_midi_audition_0".equals(tag)) {
            return new ActivityMidiAuditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midi_audition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIDIINDEX: {
          if ("layout/activity_midi_index_0".equals(tag)) {
            return new ActivityMidiIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midi_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIDIRECORDE: {
          if ("layout/activity_midi_recorde_0".equals(tag)) {
            return new ActivityMidiRecordeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midi_recorde is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIDISAVESUCCESS: {
          if ("layout/activity_midi_save_success_0".equals(tag)) {
            return new ActivityMidiSaveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midi_save_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIDISELECT: {
          if ("layout/activity_midi_select_0".equals(tag)) {
            return new ActivityMidiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSCHOOLWORK: {
          if ("layout/activity_my_schoolwork_0".equals(tag)) {
            return new ActivityMySchoolworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_schoolwork is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQXKINDEX: {
          if ("layout/activity_qxk_index_0".equals(tag)) {
            return new ActivityQxkIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qxk_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQXKSEND: {
          if ("layout/activity_qxk_send_0".equals(tag)) {
            return new ActivityQxkSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qxk_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGSITERSMSCODE: {
          if ("layout/activity_regsiter_sms_code_0".equals(tag)) {
            return new ActivityRegsiterSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regsiter_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNDETAIL: {
          if ("layout/activity_return_detail_0".equals(tag)) {
            return new ActivityReturnDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLMIDIALL: {
          if ("layout/activity_school_midi_all_0".equals(tag)) {
            return new ActivitySchoolMidiAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_midi_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLMIDILIST: {
          if ("layout/activity_school_midi_list_0".equals(tag)) {
            return new ActivitySchoolMidiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_midi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLWORKDETAIL: {
          if ("layout/activity_schoolwork_detail_0".equals(tag)) {
            return new ActivitySchoolworkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schoolwork_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLWORKRETURN: {
          if ("layout/activity_schoolwork_return_0".equals(tag)) {
            return new ActivitySchoolworkReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schoolwork_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINDEX: {
          if ("layout/activity_search_index_0".equals(tag)) {
            return new ActivitySearchIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMSJOR: {
          if ("layout/activity_select_msjor_0".equals(tag)) {
            return new ActivitySelectMsjorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_msjor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTROLE: {
          if ("layout/activity_select_role_0".equals(tag)) {
            return new ActivitySelectRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSCODE: {
          if ("layout/activity_sms_code_0".equals(tag)) {
            return new ActivitySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Case order in the switch does not matter. STUDENTRETURNS (33) and STUDENTSCHOOLWORK (34)
        // come before STUDENTESLIST (35) here, the reverse of their declaration order, and the
        // switch still jumps straight to the matching value.
        case  LAYOUT_ACTIVITYSTUDENTRETURNS: {
          if ("layout/activity_student_returns_0".equals(tag)) {
            return new ActivityStudentReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSCHOOLWORK: {
          if ("layout/activity_student_schoolwork_0".equals(tag)) {
            return new ActivityStudentSchoolworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_schoolwork is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTESLIST: {
          if ("layout/activity_studentes_list_0".equals(tag)) {
            return new ActivityStudentesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Adapter layouts follow the same tag rule as screens. An item view from
        // adapter_feedback_add_image_btn must carry that layout's own tag, not the one for
        // adapter_feedback_image, or the matching case throws.
        case  LAYOUT_ADAPTERFEEDBACKADDIMAGEBTN: {
          if ("layout/adapter_feedback_add_image_btn_0".equals(tag)) {
            return new AdapterFeedbackAddImageBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feedback_add_image_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEEDBACKIMAGE: {
          if ("layout/adapter_feedback_image_0".equals(tag)) {
            return new AdapterFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feedback_image is invalid. Received: " + tag);
        }
        // Dialog layouts are handled exactly like activity layouts. Nothing in this mapper tells a
        // dialog's root view apart from an activity's.
        case  LAYOUT_DIALOGACTIONCHOOSE: {
          if ("layout/dialog_action_choose_0".equals(tag)) {
            return new DialogActionChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLASSESSWITCH: {
          if ("layout/dialog_classes_switch_0".equals(tag)) {
            return new DialogClassesSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_classes_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULT: {
          if ("layout/dialog_default_0".equals(tag)) {
            return new DialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPREVIEW: {
          if ("layout/dialog_image_preview_0".equals(tag)) {
            return new DialogImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCORRECT: {
          if ("layout/dialog_input_correct_0".equals(tag)) {
            return new DialogInputCorrectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTIMAGE: {
          if ("layout/dialog_input_image_0".equals(tag)) {
            return new DialogInputImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTSOUND: {
          if ("layout/dialog_input_sound_0".equals(tag)) {
            return new DialogInputSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_sound is invalid. Received: " + tag);
        }
        // dialog_input_sound and dialog_input_sound_with_upload are separate layouts with separate
        // tags. The equals check is exact, so two names that share a prefix can never match each
        // other's case.
        case  LAYOUT_DIALOGINPUTSOUNDWITHUPLOAD: {
          if ("layout/dialog_input_sound_with_upload_0".equals(tag)) {
            return new DialogInputSoundWithUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_sound_with_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTTEXT: {
          if ("layout/dialog_input_text_0".equals(tag)) {
            return new DialogInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTVIDEO: {
          if ("layout/dialog_input_video_0".equals(tag)) {
            return new DialogInputVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOINSCHOOL: {
          if ("layout/dialog_join_school_0".equals(tag)) {
            return new DialogJoinSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_school is invalid. Received: " + tag);
        }
        // dialog_join_school and dialog_join_school_status also share a prefix. Each gets its own
        // local id (53 and 54) and its own exact tag.
        case  LAYOUT_DIALOGJOINSCHOOLSTATUS: {
          if ("layout/dialog_join_school_status_0".equals(tag)) {
            return new DialogJoinSchoolStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_school_status is invalid. Received: " + tag);
        }
        // dialog_list (55) and dialog_list_with_action_bar (56) are distinct layouts. A view
        // inflated from one, passed with the other's layout id, ends in that case's throw.
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTWITHACTIONBAR: {
          if ("layout/dialog_list_with_action_bar_0".equals(tag)) {
            return new DialogListWithActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_with_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQXKCARDSELECT: {
          if ("layout/dialog_qxk_card_select_0".equals(tag)) {
            return new DialogQxkCardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qxk_card_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQXKSTUDENTSELECT: {
          if ("layout/dialog_qxk_student_select_0".equals(tag)) {
            return new DialogQxkStudentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qxk_student_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHOOLSWITCH: {
          if ("layout/dialog_school_switch_0".equals(tag)) {
            return new DialogSchoolSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_school_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCLASSES: {
          if ("layout/dialog_select_classes_0".equals(tag)) {
            return new DialogSelectClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMAJOR: {
          if ("layout/dialog_select_major_0".equals(tag)) {
            return new DialogSelectMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_major is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSTUDENT: {
          if ("layout/dialog_select_student_0".equals(tag)) {
            return new DialogSelectStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_student is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSITESWITCH: {
          if ("layout/dialog_site_switch_0".equals(tag)) {
            return new DialogSiteSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_site_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOUNDPLAYER: {
          if ("layout/dialog_sound_player_0".equals(tag)) {
            return new DialogSoundPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sound_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXT: {
          if ("layout/dialog_text_0".equals(tag)) {
            return new DialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADMIDI: {
          if ("layout/dialog_upload_midi_0".equals(tag)) {
            return new DialogUploadMidiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_midi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUECHOOSE: {
          if ("layout/dialog_value_choose_0".equals(tag)) {
            return new DialogValueChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_value_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEWMORE: {
          if ("layout/dialog_webview_more_0".equals(tag)) {
            return new DialogWebviewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview_more is invalid. Received: " + tag);
        }
        // Fragment layouts, local ids 71 to 84, use the same tag check as activities and dialogs.
        case  LAYOUT_FRAGMENTCLASSROOM: {
          if ("layout/fragment_class_room_0".equals(tag)) {
            return new FragmentClassRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSROOMSTUDENT: {
          if ("layout/fragment_class_room_student_0".equals(tag)) {
            return new FragmentClassRoomStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_room_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSESSTUDENTRANKING: {
          if ("layout/fragment_classes_student_ranking_0".equals(tag)) {
            return new FragmentClassesStudentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classes_student_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSESSTUDENTRETURN: {
          if ("layout/fragment_classes_student_return_0".equals(tag)) {
            return new FragmentClassesStudentReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classes_student_return is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSESSTUDENTS: {
          if ("layout/fragment_classes_students_0".equals(tag)) {
            return new FragmentClassesStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classes_students is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        // The tag string here is "layout/fragment_index_0", not the activity_index one, so the two
        // index layouts cannot be confused.
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSCHOOLWORK: {
          if ("layout/fragment_my_school_work_0".equals(tag)) {
            return new FragmentMySchoolWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_school_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTUDENTRETURN: {
          if ("layout/fragment_my_student_return_0".equals(tag)) {
            return new FragmentMyStudentReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_student_return is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIONSTUDENTS: {
          if ("layout/fragment_relation_students_0".equals(tag)) {
            return new FragmentRelationStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relation_students is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLWORKRETURNS: {
          if ("layout/fragment_schoolwork_returns_0".equals(tag)) {
            return new FragmentSchoolworkReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schoolwork_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTRETURN: {
          if ("layout/fragment_student_return_0".equals(tag)) {
            return new FragmentStudentReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_return is invalid. Received: " + tag);
        }
        // This is the last case, local id 84. A layout id that matches but a tag that does not
        // ends in the throw below, never in the return null after the switch.
        case  LAYOUT_FRAGMENTSTUDENTSCHOOLWORK: {
          if ("layout/fragment_student_school_work_0".equals(tag)) {
            return new FragmentStudentSchoolWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_school_work is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each local id it can
    // yield has a case, and every case either returns or throws.
    return null;
  }

  /**
   * Overload that takes several root views and checks only the first one's tag. A null or empty
   * array returns null before any lookup. The switch below has no cases, so an unknown layout, or
   * a known layout with a tagged first view, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is the same positive check as the single-view overload. An unknown layout returns null
    // without reading any tag.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout with an untagged first view, this throws instead of falling through
        // to the null result.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves this switch and reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag check in
   * getDataBinder. An unknown tag returns 0. Android resource ids are non-zero, so callers can
   * read 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard a null tag would still come back as null
    // and end as 0. The guard skips the map, so a null tag never causes InnerLayoutIdLookup to be
    // initialized.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_alert_0" gives the Integer for R.layout.dialog_alert, while
    // "layout/dialog_alert" without the suffix is not a key and gives null. The null check on the
    // next line is needed, because unboxing a null Integer into the int result would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup. Ids 0 to 7 are mapped, for
   * example 4 to "mobileNumber" and 0 to "_all". Any other id, including a negative one, returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // get is called without a default value, so SparseArray returns null for a missing key, and
    // that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new instances of two other mappers: the androidx base adapters
   * mapper and the com.chad.library mapper. Each call builds fresh objects, so callers do not
   * share the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Java initializes a nested class on its first active use,
   * so this table is built only when convertBrIdToString first runs, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 fits the eight puts below, ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Each put replaces any earlier name for the same id, so each id may appear only once. Keys
      // run from 0 to 7 with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "countDown");
      sKeys.put(2, "handler");
      sKeys.put(3, "imageInfo");
      sKeys.put(4, "mobileNumber");
      sKeys.put(5, "siteName");
      sKeys.put(6, "thumb");
      sKeys.put(7, "view");
    }
  }

  /**
   * Holder for the tag-to-layout table that only getLayoutId reads. Like InnerBrLookup, it is
   * initialized on first use, so its 84 string keys are not built until getLayoutId looks up a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 84 with the default load factor of 0.75 gives 128 buckets and a
     * resize threshold of 96. The 84 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Keys are the same tag strings that getDataBinder compares against, and values are the
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A tag changed here but not in
      // the switch would let getLayoutId find a layout whose getDataBinder then rejects that tag.
      sKeys.put("layout/activity_classes_info_0", R.layout.activity_classes_info);
      sKeys.put("layout/activity_classes_list_0", R.layout.activity_classes_list);
      sKeys.put("layout/activity_content_list_0", R.layout.activity_content_list);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_homework_midi_list_0", R.layout.activity_homework_midi_list);
      sKeys.put("layout/activity_index_0", R.layout.activity_index);
      sKeys.put("layout/activity_info_name_0", R.layout.activity_info_name);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_make_schoolwork_0", R.layout.activity_make_schoolwork);
      sKeys.put("layout/activity_midi_album_0", R.layout.activity_midi_album);
      sKeys.put("layout/activity_midi_audition_0", R.layout.activity_midi_audition);
      sKeys.put("layout/activity_midi_index_0", R.layout.activity_midi_index);
      sKeys.put("layout/activity_midi_recorde_0", R.layout.activity_midi_recorde);
      sKeys.put("layout/activity_midi_save_success_0", R.layout.activity_midi_save_success);
      sKeys.put("layout/activity_midi_select_0", R.layout.activity_midi_select);
      sKeys.put("layout/activity_my_schoolwork_0", R.layout.activity_my_schoolwork);
      sKeys.put("layout/activity_qxk_index_0", R.layout.activity_qxk_index);
      sKeys.put("layout/activity_qxk_send_0", R.layout.activity_qxk_send);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_regsiter_sms_code_0", R.layout.activity_regsiter_sms_code);
      sKeys.put("layout/activity_return_detail_0", R.layout.activity_return_detail);
      sKeys.put("layout/activity_school_midi_all_0", R.layout.activity_school_midi_all);
      sKeys.put("layout/activity_school_midi_list_0", R.layout.activity_school_midi_list);
      sKeys.put("layout/activity_schoolwork_detail_0", R.layout.activity_schoolwork_detail);
      sKeys.put("layout/activity_schoolwork_return_0", R.layout.activity_schoolwork_return);
      sKeys.put("layout/activity_search_index_0", R.layout.activity_search_index);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_select_msjor_0", R.layout.activity_select_msjor);
      sKeys.put("layout/activity_select_role_0", R.layout.activity_select_role);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sms_code_0", R.layout.activity_sms_code);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_student_returns_0", R.layout.activity_student_returns);
      sKeys.put("layout/activity_student_schoolwork_0", R.layout.activity_student_schoolwork);
      sKeys.put("layout/activity_studentes_list_0", R.layout.activity_studentes_list);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/adapter_feedback_add_image_btn_0", R.layout.adapter_feedback_add_image_btn);
      sKeys.put("layout/adapter_feedback_image_0", R.layout.adapter_feedback_image);
      sKeys.put("layout/dialog_action_choose_0", R.layout.dialog_action_choose);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_classes_switch_0", R.layout.dialog_classes_switch);
      sKeys.put("layout/dialog_default_0", R.layout.dialog_default);
      sKeys.put("layout/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_image_preview_0", R.layout.dialog_image_preview);
      sKeys.put("layout/dialog_input_correct_0", R.layout.dialog_input_correct);
      sKeys.put("layout/dialog_input_image_0", R.layout.dialog_input_image);
      sKeys.put("layout/dialog_input_sound_0", R.layout.dialog_input_sound);
      sKeys.put("layout/dialog_input_sound_with_upload_0", R.layout.dialog_input_sound_with_upload);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/dialog_input_video_0", R.layout.dialog_input_video);
      sKeys.put("layout/dialog_join_school_0", R.layout.dialog_join_school);
      sKeys.put("layout/dialog_join_school_status_0", R.layout.dialog_join_school_status);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_list_with_action_bar_0", R.layout.dialog_list_with_action_bar);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_qxk_card_select_0", R.layout.dialog_qxk_card_select);
      sKeys.put("layout/dialog_qxk_student_select_0", R.layout.dialog_qxk_student_select);
      sKeys.put("layout/dialog_school_switch_0", R.layout.dialog_school_switch);
      sKeys.put("layout/dialog_select_classes_0", R.layout.dialog_select_classes);
      sKeys.put("layout/dialog_select_major_0", R.layout.dialog_select_major);
      sKeys.put("layout/dialog_select_student_0", R.layout.dialog_select_student);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_site_switch_0", R.layout.dialog_site_switch);
      sKeys.put("layout/dialog_sound_player_0", R.layout.dialog_sound_player);
      sKeys.put("layout/dialog_text_0", R.layout.dialog_text);
      sKeys.put("layout/dialog_upload_midi_0", R.layout.dialog_upload_midi);
      sKeys.put("layout/dialog_value_choose_0", R.layout.dialog_value_choose);
      sKeys.put("layout/dialog_webview_more_0", R.layout.dialog_webview_more);
      sKeys.put("layout/fragment_class_room_0", R.layout.fragment_class_room);
      sKeys.put("layout/fragment_class_room_student_0", R.layout.fragment_class_room_student);
      sKeys.put("layout/fragment_classes_student_ranking_0", R.layout.fragment_classes_student_ranking);
      sKeys.put("layout/fragment_classes_student_return_0", R.layout.fragment_classes_student_return);
      sKeys.put("layout/fragment_classes_students_0", R.layout.fragment_classes_students);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_school_work_0", R.layout.fragment_my_school_work);
      sKeys.put("layout/fragment_my_student_return_0", R.layout.fragment_my_student_return);
      sKeys.put("layout/fragment_relation_students_0", R.layout.fragment_relation_students);
      sKeys.put("layout/fragment_schoolwork_returns_0", R.layout.fragment_schoolwork_returns);
      sKeys.put("layout/fragment_student_return_0", R.layout.fragment_student_return);
      // This last entry brings the map to 84 keys, one per layout, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_student_school_work_0", R.layout.fragment_student_school_work);
    }
  }
}
