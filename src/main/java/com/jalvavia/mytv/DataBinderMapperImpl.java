/*
 * Resolves data-binding layouts for this module. Given a layout resource id and an inflated root
 * view, it picks which of 73 binding classes to construct. Given a view tag, it returns the
 * matching layout id. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * constant from 1 to 73. A switch on that constant then requires the view's tag to equal one exact
 * "layout/<name>_0" string before building the binding. LayoutTagLookup answers the reverse
 * question, InnerBrLookup turns BR ids into their names, and layouts this class does not know
 * yield null or 0.
 */
package com.jalvavia.mytv;

import util.BindingUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ktn.stb.scofapp.BR;
import com.ktn.stb.scofapp.R;

import db.DialogEpisodeListBinding;
import db.DialogExitBinding;
import db.DialogUpdateBinding;
import db.DialogVlcTrackBinding;
import db.FragmentAddCategoryBinding;
import db.FragmentCategoryMenuBinding;
import db.FragmentChannelMenuBinding;
import db.FragmentDirectLoadingBinding;
import db.FragmentEpgBinding;
import db.FragmentEpgPlayerBinding;
import db.FragmentEpisodeBinding;
import db.FragmentExitSaveDialogBinding;
import db.FragmentLoadingBinding;
import db.FragmentLoginBinding;
import db.FragmentLoginSettingBinding;
import db.FragmentMenuStyleBinding;
import db.FragmentModernTvBinding;
import db.FragmentMovieBinding;
import db.FragmentMovieCategoryHideListBinding;
import db.FragmentMovieInfoBinding;
import db.FragmentMoviePlayerBinding;
import db.FragmentMoviePlayerChoiceBinding;
import db.FragmentMovieSearchBinding;
import db.FragmentMovieVlcPlayerBinding;
import db.FragmentMytvProLoginBinding;
import db.FragmentPinBinding;
import db.FragmentPortalChoiceBinding;
import db.FragmentSeasonBinding;
import db.FragmentSelectFavCategoryBinding;
import db.FragmentSeriesBinding;
import db.FragmentSeriesCategoryHideListBinding;
import db.FragmentSeriesInfoBinding;
import db.FragmentSeriesPlayerBinding;
import db.FragmentSeriesSearchBinding;
import db.FragmentSettingsBinding;
import db.FragmentSimpleExitDialogBinding;
import db.FragmentTvBinding;
import db.FragmentTvCategoryHideListBinding;
import db.FragmentTvSettingsBinding;
import db.FragmentUserInfoBinding;
import db.FragmentWebBinding;
import db.HeaderChannelListBinding;
import db.ItemCategoryBinding;
import db.ItemChannelBinding;
import db.ItemEditCategoryBinding;
import db.ItemEpgBinding;
import db.ItemEpgDateBinding;
import db.ItemEpisodeBinding;
import db.ItemHorizontalEpisodeBinding;
import db.ItemHorizontalProfileBinding;
import db.ItemMovieBinding;
import db.ItemPlayerChoiceBinding;
import db.ItemProfileBinding;
import db.ItemSeasonBinding;
import db.ItemSeriesBinding;
import db.ItemSettingsBinding;
import db.ItemStalkerPrefixMacBinding;
import db.ItemStalkerShortEpgBinding;
import db.ItemSuggestedMovieBinding;
import db.ItemTestBinding;
import db.LayoutInfobarActionsBinding;
import db.LayoutInfobarBinding;
import db.LayoutInfobarButtonsBinding;
import db.LayoutInfobarChannelInfoBinding;
import db.LayoutPlayerControllerBinding;
import db.LayoutPlayerMovieInfoBinding;
import db.LayoutSeriesHeaderBinding;
import db.LayoutTvChannelBinding;
import db.LayoutVodHeaderBinding;
import db.PlayerAndroidControllerBinding;
import db.PlayerControllerBinding;
import db.PlayerVlcControllerBinding;
import db.SnackbarChannelOperationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every overriding method here is final except convertBrIdToString. The class has no instance
 * fields; all of its tables are static, so every instance shares them and creating one does no
 * table work beyond the first class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key it
   * does not hold, and getDataBinder treats any value not above 0 as an unknown layout. A constant
   * equal to 0 would make its layout unreachable. The values follow the alphabetical order of the
   * layout names, and each must be unique, since the switch cases in getDataBinder are labelled
   * with them.
   */
  private static final int LAYOUT_DIALOGEPISODELIST = 1;

  private static final int LAYOUT_DIALOGEXIT = 2;

  private static final int LAYOUT_DIALOGUPDATE = 3;

  private static final int LAYOUT_DIALOGVLCTRACK = 4;

  private static final int LAYOUT_FRAGMENTADDCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTCATEGORYMENU = 6;

  private static final int LAYOUT_FRAGMENTCHANNELMENU = 7;

  private static final int LAYOUT_FRAGMENTDIRECTLOADING = 8;

  private static final int LAYOUT_FRAGMENTEPG = 9;

  private static final int LAYOUT_FRAGMENTEPGPLAYER = 10;

  private static final int LAYOUT_FRAGMENTEPISODE = 11;

  private static final int LAYOUT_FRAGMENTEXITSAVEDIALOG = 12;

  private static final int LAYOUT_FRAGMENTLOADING = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTLOGINSETTING = 15;

  private static final int LAYOUT_FRAGMENTMENUSTYLE = 16;

  private static final int LAYOUT_FRAGMENTMODERNTV = 17;

  private static final int LAYOUT_FRAGMENTMOVIE = 18;

  private static final int LAYOUT_FRAGMENTMOVIECATEGORYHIDELIST = 19;

  private static final int LAYOUT_FRAGMENTMOVIEINFO = 20;

  private static final int LAYOUT_FRAGMENTMOVIEPLAYER = 21;

  private static final int LAYOUT_FRAGMENTMOVIEPLAYERCHOICE = 22;

  private static final int LAYOUT_FRAGMENTMOVIESEARCH = 23;

  private static final int LAYOUT_FRAGMENTMOVIEVLCPLAYER = 24;

  private static final int LAYOUT_FRAGMENTMYTVPROLOGIN = 25;

  private static final int LAYOUT_FRAGMENTPIN = 26;

  private static final int LAYOUT_FRAGMENTPORTALCHOICE = 27;

  private static final int LAYOUT_FRAGMENTSEASON = 28;

  private static final int LAYOUT_FRAGMENTSELECTFAVCATEGORY = 29;

  private static final int LAYOUT_FRAGMENTSERIES = 30;

  private static final int LAYOUT_FRAGMENTSERIESCATEGORYHIDELIST = 31;

  private static final int LAYOUT_FRAGMENTSERIESINFO = 32;

  private static final int LAYOUT_FRAGMENTSERIESPLAYER = 33;

  private static final int LAYOUT_FRAGMENTSERIESSEARCH = 34;

  private static final int LAYOUT_FRAGMENTSETTINGS = 35;

  private static final int LAYOUT_FRAGMENTSIMPLEEXITDIALOG = 36;

  private static final int LAYOUT_FRAGMENTTV = 37;

  private static final int LAYOUT_FRAGMENTTVCATEGORYHIDELIST = 38;

  private static final int LAYOUT_FRAGMENTTVSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTUSERINFO = 40;

  private static final int LAYOUT_FRAGMENTWEB = 41;

  /**
   * Constants 1 to 4 cover the dialog_ layouts, 5 to 41 the fragment_ layouts and 42 this header.
   * After that, 43 to 60 are item_ layouts, 61 to 69 layout_ pieces, 70 to 72 the player_
   * controllers and 73 the snackbar.
   */
  private static final int LAYOUT_HEADERCHANNELLIST = 42;

  private static final int LAYOUT_ITEMCATEGORY = 43;

  private static final int LAYOUT_ITEMCHANNEL = 44;

  private static final int LAYOUT_ITEMEDITCATEGORY = 45;

  private static final int LAYOUT_ITEMEPG = 46;

  private static final int LAYOUT_ITEMEPGDATE = 47;

  private static final int LAYOUT_ITEMEPISODE = 48;

  private static final int LAYOUT_ITEMHORIZONTALEPISODE = 49;

  /**
   * The constant 50 is the last one handled by the first switch in getDataBinder, and 51 onward
   * are handled by the second. The split is by constant value, not by kind of layout.
   */
  private static final int LAYOUT_ITEMHORIZONTALPROFILE = 50;

  /**
   * The constant 51 is the first one that the first switch has no case for, so a view with this
   * layout is bound only after control reaches the second block.
   */
  private static final int LAYOUT_ITEMMOVIE = 51;

  private static final int LAYOUT_ITEMPLAYERCHOICE = 52;

  private static final int LAYOUT_ITEMPROFILE = 53;

  private static final int LAYOUT_ITEMSEASON = 54;

  private static final int LAYOUT_ITEMSERIES = 55;

  private static final int LAYOUT_ITEMSETTINGS = 56;

  private static final int LAYOUT_ITEMSTALKERPREFIXMAC = 57;

  private static final int LAYOUT_ITEMSTALKERSHORTEPG = 58;

  private static final int LAYOUT_ITEMSUGGESTEDMOVIE = 59;

  private static final int LAYOUT_ITEMTEST = 60;

  private static final int LAYOUT_LAYOUTINFOBAR = 61;

  private static final int LAYOUT_LAYOUTINFOBARACTIONS = 62;

  private static final int LAYOUT_LAYOUTINFOBARBUTTONS = 63;

  private static final int LAYOUT_LAYOUTINFOBARCHANNELINFO = 64;

  private static final int LAYOUT_LAYOUTPLAYERCONTROLLER = 65;

  private static final int LAYOUT_LAYOUTPLAYERMOVIEINFO = 66;

  private static final int LAYOUT_LAYOUTSERIESHEADER = 67;

  private static final int LAYOUT_LAYOUTTVCHANNEL = 68;

  private static final int LAYOUT_LAYOUTVODHEADER = 69;

  private static final int LAYOUT_PLAYERANDROIDCONTROLLER = 70;

  private static final int LAYOUT_PLAYERCONTROLLER = 71;

  private static final int LAYOUT_PLAYERVLCCONTROLLER = 72;

  /**
   * The constant 73 is the highest, and it equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and layoutTags. Those capacities are only starting sizes, so a 74th
   * layout would still be stored, with the containers growing as needed.
   */
  private static final int LAYOUT_SNACKBARCHANNELOPERATION = 73;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above, so the switch in
   * getDataBinder can use small fixed case labels instead of resource ids. The table is filled
   * once in the static block below, and in the code shown it is only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // This block runs during class initialization, before any instance method can be called, so
    // getDataBinder never sees a partly filled table. Each put ties one resource to one constant.
    // If two resources were given the same constant, both would reach the same case, and one of
    // them would always fail that case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_episode_list, LAYOUT_DIALOGEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vlc_track, LAYOUT_DIALOGVLCTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_category, LAYOUT_FRAGMENTADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_menu, LAYOUT_FRAGMENTCATEGORYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_menu, LAYOUT_FRAGMENTCHANNELMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_loading, LAYOUT_FRAGMENTDIRECTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg, LAYOUT_FRAGMENTEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg_player, LAYOUT_FRAGMENTEPGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode, LAYOUT_FRAGMENTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_save_dialog, LAYOUT_FRAGMENTEXITSAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_setting, LAYOUT_FRAGMENTLOGINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_style, LAYOUT_FRAGMENTMENUSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modern_tv, LAYOUT_FRAGMENTMODERNTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_category_hide_list, LAYOUT_FRAGMENTMOVIECATEGORYHIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_info, LAYOUT_FRAGMENTMOVIEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_player, LAYOUT_FRAGMENTMOVIEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_player_choice, LAYOUT_FRAGMENTMOVIEPLAYERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_search, LAYOUT_FRAGMENTMOVIESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_vlc_player, LAYOUT_FRAGMENTMOVIEVLCPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mytv_pro_login, LAYOUT_FRAGMENTMYTVPROLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portal_choice, LAYOUT_FRAGMENTPORTALCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season, LAYOUT_FRAGMENTSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_fav_category, LAYOUT_FRAGMENTSELECTFAVCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_category_hide_list, LAYOUT_FRAGMENTSERIESCATEGORYHIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_info, LAYOUT_FRAGMENTSERIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_player, LAYOUT_FRAGMENTSERIESPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_search, LAYOUT_FRAGMENTSERIESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_exit_dialog, LAYOUT_FRAGMENTSIMPLEEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_category_hide_list, LAYOUT_FRAGMENTTVCATEGORYHIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_settings, LAYOUT_FRAGMENTTVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_channel_list, LAYOUT_HEADERCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_category, LAYOUT_ITEMEDITCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg, LAYOUT_ITEMEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_date, LAYOUT_ITEMEPGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_episode, LAYOUT_ITEMHORIZONTALEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_profile, LAYOUT_ITEMHORIZONTALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_choice, LAYOUT_ITEMPLAYERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series, LAYOUT_ITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stalker_prefix_mac, LAYOUT_ITEMSTALKERPREFIXMAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stalker_short_epg, LAYOUT_ITEMSTALKERSHORTEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_movie, LAYOUT_ITEMSUGGESTEDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infobar, LAYOUT_LAYOUTINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infobar_actions, LAYOUT_LAYOUTINFOBARACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infobar_buttons, LAYOUT_LAYOUTINFOBARBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infobar_channel_info, LAYOUT_LAYOUTINFOBARCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_controller, LAYOUT_LAYOUTPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_movie_info, LAYOUT_LAYOUTPLAYERMOVIEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_series_header, LAYOUT_LAYOUTSERIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tv_channel, LAYOUT_LAYOUTTVCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vod_header, LAYOUT_LAYOUTVODHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_android_controller, LAYOUT_PLAYERANDROIDCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_controller, LAYOUT_PLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_vlc_controller, LAYOUT_PLAYERVLCCONTROLLER);
    // Each of the 73 layout names appears once in this block. If the same resource id were put
    // twice, the later put would replace the earlier value, and the earlier constant would lose
    // its only route into the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_channel_operation, LAYOUT_SNACKBARCHANNELOPERATION);
  }

  /**
   * Builds the binding for a single root view. Worked example: for R.layout.item_movie the lookup
   * yields 51. The first block checks that the tag is non-null, finds no case 51 and leaves its
   * switch. The second block reads the tag again, reaches case LAYOUT_ITEMMOVIE and returns a new
   * ItemMovieBinding if the tag is "layout/item_movie_0". A layout id missing from the table gives
   * 0, skips both blocks and returns null without reading the view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with a single argument returns 0 for a missing key, which is why 0 serves
    // as the not-found value and why no LAYOUT_ constant uses it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to this table, so views passed with foreign
    // layout ids may carry no tag at all without causing an exception here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a miss. Unlike the
      // unknown-layout path, which ends in null, this path throws a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 live in this switch. Every case either returns a binding or throws, so
      // control leaves the switch without a result only for constants 51 to 73, which continue to
      // the second block.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEPISODELIST: {
          // The equals method of the string literal is called with the tag, so a tag of any type
          // can be passed in. A tag that is not a String with exactly this text counts as a
          // mismatch; it causes neither a ClassCastException nor a NullPointerException.
          if ("layout/dialog_episode_list_0".equals(tag)) {
            // A new binding object is constructed on every call from the view and the component
            // passed in; nothing is cached by this class.
            return new DialogEpisodeListBinding(view, component);
          }
          // A tag naming a different layout ends here. For example, "layout/dialog_exit_0" on a
          // view passed with R.layout.dialog_episode_list is rejected. The received tag goes to
          // BindingUtils.concat along with the message text, and no other case is tried for the
          // same view.
          throw new IllegalArgumentException(BindingUtils.concat("The tag for dialog_episode_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for dialog_exit is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for dialog_update is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGVLCTRACK: {
          if ("layout/dialog_vlc_track_0".equals(tag)) {
            return new DialogVlcTrackBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for dialog_vlc_track is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDCATEGORY: {
          if ("layout/fragment_add_category_0".equals(tag)) {
            return new FragmentAddCategoryBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_add_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORYMENU: {
          if ("layout/fragment_category_menu_0".equals(tag)) {
            return new FragmentCategoryMenuBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_category_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANNELMENU: {
          if ("layout/fragment_channel_menu_0".equals(tag)) {
            return new FragmentChannelMenuBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_channel_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIRECTLOADING: {
          if ("layout/fragment_direct_loading_0".equals(tag)) {
            return new FragmentDirectLoadingBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_direct_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEPG: {
          // Matching is exact, not by prefix, so a view tagged "layout/fragment_epg_player_0" but
          // passed with R.layout.fragment_epg is rejected by this check even though the two tags
          // share their start.
          if ("layout/fragment_epg_0".equals(tag)) {
            return new FragmentEpgBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_epg is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEPGPLAYER: {
          if ("layout/fragment_epg_player_0".equals(tag)) {
            return new FragmentEpgPlayerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_epg_player is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEPISODE: {
          if ("layout/fragment_episode_0".equals(tag)) {
            return new FragmentEpisodeBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_episode is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEXITSAVEDIALOG: {
          if ("layout/fragment_exit_save_dialog_0".equals(tag)) {
            return new FragmentExitSaveDialogBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_exit_save_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINSETTING: {
          if ("layout/fragment_login_setting_0".equals(tag)) {
            return new FragmentLoginSettingBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_login_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMENUSTYLE: {
          if ("layout/fragment_menu_style_0".equals(tag)) {
            return new FragmentMenuStyleBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_menu_style is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODERNTV: {
          if ("layout/fragment_modern_tv_0".equals(tag)) {
            return new FragmentModernTvBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_modern_tv is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIE: {
          if ("layout/fragment_movie_0".equals(tag)) {
            return new FragmentMovieBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_movie is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIECATEGORYHIDELIST: {
          if ("layout/fragment_movie_category_hide_list_0".equals(tag)) {
            return new FragmentMovieCategoryHideListBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_movie_category_hide_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIEINFO: {
          if ("layout/fragment_movie_info_0".equals(tag)) {
            return new FragmentMovieInfoBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_movie_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIEPLAYER: {
          if ("layout/fragment_movie_player_0".equals(tag)) {
            return new FragmentMoviePlayerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_movie_player is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIEPLAYERCHOICE: {
          if ("layout/fragment_movie_player_choice_0".equals(tag)) {
            return new FragmentMoviePlayerChoiceBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_movie_player_choice is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIESEARCH: {
          if ("layout/fragment_movie_search_0".equals(tag)) {
            return new FragmentMovieSearchBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_movie_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIEVLCPLAYER: {
          if ("layout/fragment_movie_vlc_player_0".equals(tag)) {
            return new FragmentMovieVlcPlayerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_movie_vlc_player is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYTVPROLOGIN: {
          if ("layout/fragment_mytv_pro_login_0".equals(tag)) {
            return new FragmentMytvProLoginBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_mytv_pro_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_pin is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPORTALCHOICE: {
          if ("layout/fragment_portal_choice_0".equals(tag)) {
            return new FragmentPortalChoiceBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_portal_choice is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEASON: {
          if ("layout/fragment_season_0".equals(tag)) {
            return new FragmentSeasonBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_season is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTFAVCATEGORY: {
          if ("layout/fragment_select_fav_category_0".equals(tag)) {
            return new FragmentSelectFavCategoryBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_select_fav_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIES: {
          if ("layout/fragment_series_0".equals(tag)) {
            return new FragmentSeriesBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_series is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIESCATEGORYHIDELIST: {
          if ("layout/fragment_series_category_hide_list_0".equals(tag)) {
            return new FragmentSeriesCategoryHideListBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_series_category_hide_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIESINFO: {
          if ("layout/fragment_series_info_0".equals(tag)) {
            return new FragmentSeriesInfoBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_series_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIESPLAYER: {
          if ("layout/fragment_series_player_0".equals(tag)) {
            return new FragmentSeriesPlayerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_series_player is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIESSEARCH: {
          if ("layout/fragment_series_search_0".equals(tag)) {
            return new FragmentSeriesSearchBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_series_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIMPLEEXITDIALOG: {
          if ("layout/fragment_simple_exit_dialog_0".equals(tag)) {
            return new FragmentSimpleExitDialogBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_simple_exit_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_tv is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTVCATEGORYHIDELIST: {
          if ("layout/fragment_tv_category_hide_list_0".equals(tag)) {
            return new FragmentTvCategoryHideListBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_tv_category_hide_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTVSETTINGS: {
          if ("layout/fragment_tv_settings_0".equals(tag)) {
            return new FragmentTvSettingsBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_tv_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_user_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for fragment_web is invalid. Received: ", tag));
        }
        case  LAYOUT_HEADERCHANNELLIST: {
          if ("layout/header_channel_list_0".equals(tag)) {
            return new HeaderChannelListBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for header_channel_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_channel is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITCATEGORY: {
          if ("layout/item_edit_category_0".equals(tag)) {
            return new ItemEditCategoryBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_edit_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEPG: {
          if ("layout/item_epg_0".equals(tag)) {
            return new ItemEpgBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_epg is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEPGDATE: {
          if ("layout/item_epg_date_0".equals(tag)) {
            return new ItemEpgDateBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_epg_date is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_episode is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHORIZONTALEPISODE: {
          if ("layout/item_horizontal_episode_0".equals(tag)) {
            return new ItemHorizontalEpisodeBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_horizontal_episode is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHORIZONTALPROFILE: {
          if ("layout/item_horizontal_profile_0".equals(tag)) {
            // This is the last case of the first switch, at constant 50. Dispatch depends only on
            // the constant, so a case works in either switch as long as it is not listed in both.
            return new ItemHorizontalProfileBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_horizontal_profile is invalid. Received: ", tag));
        }
      }
    }
    // This block is reached only with a positive constant that the first switch had no case for,
    // that is 51 to 73. By this point the first block has already thrown on a null tag, and the
    // tag is read again from the same view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 51 to 73 live in this switch, each again either returning or throwing. A positive
      // constant with a case in neither switch would fall through to the final null, but every
      // constant in the table has a case in one of the two.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMOVIE: {
          if ("layout/item_movie_0".equals(tag)) {
            return new ItemMovieBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_movie is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLAYERCHOICE: {
          if ("layout/item_player_choice_0".equals(tag)) {
            return new ItemPlayerChoiceBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_player_choice is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEASON: {
          if ("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_season is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIES: {
          if ("layout/item_series_0".equals(tag)) {
            return new ItemSeriesBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_series is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTALKERPREFIXMAC: {
          if ("layout/item_stalker_prefix_mac_0".equals(tag)) {
            return new ItemStalkerPrefixMacBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_stalker_prefix_mac is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTALKERSHORTEPG: {
          if ("layout/item_stalker_short_epg_0".equals(tag)) {
            return new ItemStalkerShortEpgBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_stalker_short_epg is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUGGESTEDMOVIE: {
          if ("layout/item_suggested_movie_0".equals(tag)) {
            return new ItemSuggestedMovieBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_suggested_movie is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for item_test is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTINFOBAR: {
          if ("layout/layout_infobar_0".equals(tag)) {
            return new LayoutInfobarBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_infobar is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTINFOBARACTIONS: {
          if ("layout/layout_infobar_actions_0".equals(tag)) {
            return new LayoutInfobarActionsBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_infobar_actions is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTINFOBARBUTTONS: {
          if ("layout/layout_infobar_buttons_0".equals(tag)) {
            return new LayoutInfobarButtonsBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_infobar_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTINFOBARCHANNELINFO: {
          if ("layout/layout_infobar_channel_info_0".equals(tag)) {
            return new LayoutInfobarChannelInfoBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_infobar_channel_info is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPLAYERCONTROLLER: {
          if ("layout/layout_player_controller_0".equals(tag)) {
            return new LayoutPlayerControllerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_player_controller is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPLAYERMOVIEINFO: {
          if ("layout/layout_player_movie_info_0".equals(tag)) {
            return new LayoutPlayerMovieInfoBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_player_movie_info is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSERIESHEADER: {
          if ("layout/layout_series_header_0".equals(tag)) {
            return new LayoutSeriesHeaderBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_series_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTVCHANNEL: {
          if ("layout/layout_tv_channel_0".equals(tag)) {
            return new LayoutTvChannelBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_tv_channel is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTVODHEADER: {
          if ("layout/layout_vod_header_0".equals(tag)) {
            return new LayoutVodHeaderBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for layout_vod_header is invalid. Received: ", tag));
        }
        case  LAYOUT_PLAYERANDROIDCONTROLLER: {
          if ("layout/player_android_controller_0".equals(tag)) {
            return new PlayerAndroidControllerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for player_android_controller is invalid. Received: ", tag));
        }
        // The player_android_controller, player_controller and player_vlc_controller layouts each
        // have their own constant and tag. A view inflated from one of them is rejected when
        // passed with another's layout id.
        case  LAYOUT_PLAYERCONTROLLER: {
          if ("layout/player_controller_0".equals(tag)) {
            return new PlayerControllerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for player_controller is invalid. Received: ", tag));
        }
        case  LAYOUT_PLAYERVLCCONTROLLER: {
          if ("layout/player_vlc_controller_0".equals(tag)) {
            return new PlayerVlcControllerBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for player_vlc_controller is invalid. Received: ", tag));
        }
        // This is the case for the highest constant, 73, whose tag is also the one entered
        // directly at the end of LayoutTagLookup.
        case  LAYOUT_SNACKBARCHANNELOPERATION: {
          if ("layout/snackbar_channel_operation_0".equals(tag)) {
            return new SnackbarChannelOperationBinding(view, component);
          }
          throw new IllegalArgumentException(BindingUtils.concat("The tag for snackbar_channel_operation is invalid. Received: ", tag));
        }
      }
    }
    // This line is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means
    // this mapper has no binding for the layout, whereas a known layout with a missing or wrong
    // tag throws instead of returning null.
    return null;
  }

  /**
   * Variant of getDataBinder for an array of root views. For a known layout it requires the first
   * view to carry a tag and throws a RuntimeException otherwise. It has no switch over the 73
   * constants, so when it does not throw, the result is null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array check comes before any lookup, so views[0] is never read out of range and an
    // empty array gives null even for a known layout.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the dispatch in getDataBinder: it turns a root view tag into a layout resource id.
   * For example, "layout/snackbar_channel_operation_0" gives R.layout.snackbar_channel_operation,
   * while a tag not in layoutTags gives 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP
   * uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagLookup is touched, so such a call neither triggers that
    // class's initialization nor queries the HashMap.
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before unboxing. Returning layoutId directly on a miss would
    // throw NullPointerException.
    Integer layoutId = LayoutTagLookup.layoutTags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Lists the mappers this one depends on: the library's base adapters and the com.jalvavia base,
   * customview and player modules. A new instance of each is created on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below, so the list holds exactly those four
    // mappers in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each class is named by its fully qualified name because every one of them is also called
    // DataBinderMapperImpl, like this class, and a simple name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvavia.base.DataBinderMapperImpl());
    result.add(new com.jalvavia.customview.DataBinderMapperImpl());
    result.add(new com.jalvavia.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name for a BR id. SparseArray.get returns null for any id not among the seven put
   * in InnerBrLookup. The first call triggers InnerBrLookup's static initialization, so that table
   * is built on demand rather than when this class loads.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** Names of the BR ids, for convertBrIdToString. */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven puts below. The keys are read from BR fields rather than
     * written as numbers, so each name stays paired with its field whatever value that field
     * holds.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // BR._all is stored like any other id, so convertBrIdToString returns "_all" for it rather
      // than null.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.categoryAdapter, "categoryAdapter");
      sKeys.put(BR.channel, "channel");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.playerType, "playerType");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.profile, "profile");
    }
  }

  /**
   * Keeping the table in its own nested class means the 73-entry map is built on first use of
   * layoutTags. In the code shown, that use happens only in getLayoutId, and only when the tag
   * passed in is not null.
   */
  public static final class LayoutTagLookup {
    /**
     * Keys are tag strings of the form "layout/<name>_0" and values are R.layout ids, so this map
     * runs in the opposite direction to INTERNAL_LAYOUT_ID_LOOKUP. The final modifier fixes the
     * reference, not the contents.
     */
    public static final HashMap<String, Integer> layoutTags;

    static {
      // A HashMap with an initial capacity of 73 rounds its table up to 128 buckets, giving a
      // resize threshold of 96 at the default load factor of 0.75. The 73 tags therefore fit
      // without a rehash.
      layoutTags = new HashMap<String, Integer>(73);
      // Each call passes the first layout id, then the map, then that layout's tag, followed by
      // three more id and tag pairs. The 18 calls cover 72 layouts in the same alphabetical order
      // as the LAYOUT_ constants.
      BindingUtils.putLayoutTags(R.layout.dialog_episode_list, layoutTags, "layout/dialog_episode_list_0", R.layout.dialog_exit, "layout/dialog_exit_0", R.layout.dialog_update, "layout/dialog_update_0", R.layout.dialog_vlc_track, "layout/dialog_vlc_track_0");
      BindingUtils.putLayoutTags(R.layout.fragment_add_category, layoutTags, "layout/fragment_add_category_0", R.layout.fragment_category_menu, "layout/fragment_category_menu_0", R.layout.fragment_channel_menu, "layout/fragment_channel_menu_0", R.layout.fragment_direct_loading, "layout/fragment_direct_loading_0");
      BindingUtils.putLayoutTags(R.layout.fragment_epg, layoutTags, "layout/fragment_epg_0", R.layout.fragment_epg_player, "layout/fragment_epg_player_0", R.layout.fragment_episode, "layout/fragment_episode_0", R.layout.fragment_exit_save_dialog, "layout/fragment_exit_save_dialog_0");
      BindingUtils.putLayoutTags(R.layout.fragment_loading, layoutTags, "layout/fragment_loading_0", R.layout.fragment_login, "layout/fragment_login_0", R.layout.fragment_login_setting, "layout/fragment_login_setting_0", R.layout.fragment_menu_style, "layout/fragment_menu_style_0");
      BindingUtils.putLayoutTags(R.layout.fragment_modern_tv, layoutTags, "layout/fragment_modern_tv_0", R.layout.fragment_movie, "layout/fragment_movie_0", R.layout.fragment_movie_category_hide_list, "layout/fragment_movie_category_hide_list_0", R.layout.fragment_movie_info, "layout/fragment_movie_info_0");
      BindingUtils.putLayoutTags(R.layout.fragment_movie_player, layoutTags, "layout/fragment_movie_player_0", R.layout.fragment_movie_player_choice, "layout/fragment_movie_player_choice_0", R.layout.fragment_movie_search, "layout/fragment_movie_search_0", R.layout.fragment_movie_vlc_player, "layout/fragment_movie_vlc_player_0");
      BindingUtils.putLayoutTags(R.layout.fragment_mytv_pro_login, layoutTags, "layout/fragment_mytv_pro_login_0", R.layout.fragment_pin, "layout/fragment_pin_0", R.layout.fragment_portal_choice, "layout/fragment_portal_choice_0", R.layout.fragment_season, "layout/fragment_season_0");
      BindingUtils.putLayoutTags(R.layout.fragment_select_fav_category, layoutTags, "layout/fragment_select_fav_category_0", R.layout.fragment_series, "layout/fragment_series_0", R.layout.fragment_series_category_hide_list, "layout/fragment_series_category_hide_list_0", R.layout.fragment_series_info, "layout/fragment_series_info_0");
      BindingUtils.putLayoutTags(R.layout.fragment_series_player, layoutTags, "layout/fragment_series_player_0", R.layout.fragment_series_search, "layout/fragment_series_search_0", R.layout.fragment_settings, "layout/fragment_settings_0", R.layout.fragment_simple_exit_dialog, "layout/fragment_simple_exit_dialog_0");
      BindingUtils.putLayoutTags(R.layout.fragment_tv, layoutTags, "layout/fragment_tv_0", R.layout.fragment_tv_category_hide_list, "layout/fragment_tv_category_hide_list_0", R.layout.fragment_tv_settings, "layout/fragment_tv_settings_0", R.layout.fragment_user_info, "layout/fragment_user_info_0");
      BindingUtils.putLayoutTags(R.layout.fragment_web, layoutTags, "layout/fragment_web_0", R.layout.header_channel_list, "layout/header_channel_list_0", R.layout.item_category, "layout/item_category_0", R.layout.item_channel, "layout/item_channel_0");
      BindingUtils.putLayoutTags(R.layout.item_edit_category, layoutTags, "layout/item_edit_category_0", R.layout.item_epg, "layout/item_epg_0", R.layout.item_epg_date, "layout/item_epg_date_0", R.layout.item_episode, "layout/item_episode_0");
      BindingUtils.putLayoutTags(R.layout.item_horizontal_episode, layoutTags, "layout/item_horizontal_episode_0", R.layout.item_horizontal_profile, "layout/item_horizontal_profile_0", R.layout.item_movie, "layout/item_movie_0", R.layout.item_player_choice, "layout/item_player_choice_0");
      BindingUtils.putLayoutTags(R.layout.item_profile, layoutTags, "layout/item_profile_0", R.layout.item_season, "layout/item_season_0", R.layout.item_series, "layout/item_series_0", R.layout.item_settings, "layout/item_settings_0");
      BindingUtils.putLayoutTags(R.layout.item_stalker_prefix_mac, layoutTags, "layout/item_stalker_prefix_mac_0", R.layout.item_stalker_short_epg, "layout/item_stalker_short_epg_0", R.layout.item_suggested_movie, "layout/item_suggested_movie_0", R.layout.item_test, "layout/item_test_0");
      BindingUtils.putLayoutTags(R.layout.layout_infobar, layoutTags, "layout/layout_infobar_0", R.layout.layout_infobar_actions, "layout/layout_infobar_actions_0", R.layout.layout_infobar_buttons, "layout/layout_infobar_buttons_0", R.layout.layout_infobar_channel_info, "layout/layout_infobar_channel_info_0");
      BindingUtils.putLayoutTags(R.layout.layout_player_controller, layoutTags, "layout/layout_player_controller_0", R.layout.layout_player_movie_info, "layout/layout_player_movie_info_0", R.layout.layout_series_header, "layout/layout_series_header_0", R.layout.layout_tv_channel, "layout/layout_tv_channel_0");
      BindingUtils.putLayoutTags(R.layout.layout_vod_header, layoutTags, "layout/layout_vod_header_0", R.layout.player_android_controller, "layout/player_android_controller_0", R.layout.player_controller, "layout/player_controller_0", R.layout.player_vlc_controller, "layout/player_vlc_controller_0");
      // The 73rd layout is left over after 18 groups of four, so it is entered with a single put.
      // Its tag is the key and its resource id the value.
      layoutTags.put("layout/snackbar_channel_operation_0", R.layout.snackbar_channel_operation);
    }
  }
}
