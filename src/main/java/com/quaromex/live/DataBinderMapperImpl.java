/*
 * Maps 35 data-bound item layouts to their binding classes for the androidx data binding library.
 * A static table turns each R.layout id into an internal number from 1 to 35. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching Item...BindingImpl. getLayoutId runs the reverse path, from tag
 * string to R.layout id, and convertBrIdToString turns a BR field number into its variable name.
 * Layouts not listed here give null or 0, and collectDependencies names two further mappers to
 * which such lookups can be passed.
 */
package com.quaromex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.databinding.ItemAccountBindingImpl;
import com.quaromex.live.databinding.ItemAddFriendListBindingImpl;
import com.quaromex.live.databinding.ItemBookingSingerBindingImpl;
import com.quaromex.live.databinding.ItemChatMsgLeftBindingImpl;
import com.quaromex.live.databinding.ItemChatMsgLeftNewBindingImpl;
import com.quaromex.live.databinding.ItemChatMsgRightBindingImpl;
import com.quaromex.live.databinding.ItemChooseBindIdBindingImpl;
import com.quaromex.live.databinding.ItemEmojiChooseBindingImpl;
import com.quaromex.live.databinding.ItemFriendGroupListBindingImpl;
import com.quaromex.live.databinding.ItemGetHongbaoUserBindingImpl;
import com.quaromex.live.databinding.ItemGiftChooseBindingImpl;
import com.quaromex.live.databinding.ItemGiftSendNumBindingImpl;
import com.quaromex.live.databinding.ItemGroupBindingImpl;
import com.quaromex.live.databinding.ItemGroupGiftChooseBindingImpl;
import com.quaromex.live.databinding.ItemGroupSendGiftBindingImpl;
import com.quaromex.live.databinding.ItemLikeBindingImpl;
import com.quaromex.live.databinding.ItemMicListBindingImpl;
import com.quaromex.live.databinding.ItemMsgListBindingImpl;
import com.quaromex.live.databinding.ItemPriChatLeftBindingImpl;
import com.quaromex.live.databinding.ItemPriChatRightBindingImpl;
import com.quaromex.live.databinding.ItemPriMicBindingImpl;
import com.quaromex.live.databinding.ItemPrivateTargetBindingImpl;
import com.quaromex.live.databinding.ItemPubMicBindingImpl;
import com.quaromex.live.databinding.ItemRecentlyBrowseBindingImpl;
import com.quaromex.live.databinding.ItemRoomChatListBindingImpl;
import com.quaromex.live.databinding.ItemRoomSingerBindingImpl;
import com.quaromex.live.databinding.ItemRoomSortBindingImpl;
import com.quaromex.live.databinding.ItemRoomUserBindingImpl;
import com.quaromex.live.databinding.ItemSearchBindingImpl;
import com.quaromex.live.databinding.ItemSearchMsgBindingImpl;
import com.quaromex.live.databinding.ItemSearchMsgListBindingImpl;
import com.quaromex.live.databinding.ItemSearchResultBindingImpl;
import com.quaromex.live.databinding.ItemSwitchAccountBindingImpl;
import com.quaromex.live.databinding.ItemTargetBindingImpl;
import com.quaromex.live.databinding.ItemUserTargetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so every instance shares the same
 * read-only tables and behaves the same. The three tables must agree: INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch cases in getDataBinder and InnerLayoutIdLookup. Adding a layout means adding a
 * constant, a lookup entry, a case and a tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "layout not handled here", so no layout may use 0.
   */
  private static final int LAYOUT_ITEMACCOUNT = 1;

  private static final int LAYOUT_ITEMADDFRIENDLIST = 2;

  private static final int LAYOUT_ITEMBOOKINGSINGER = 3;

  private static final int LAYOUT_ITEMCHATMSGLEFT = 4;

  private static final int LAYOUT_ITEMCHATMSGLEFTNEW = 5;

  private static final int LAYOUT_ITEMCHATMSGRIGHT = 6;

  private static final int LAYOUT_ITEMCHOOSEBINDID = 7;

  private static final int LAYOUT_ITEMEMOJICHOOSE = 8;

  private static final int LAYOUT_ITEMFRIENDGROUPLIST = 9;

  private static final int LAYOUT_ITEMGETHONGBAOUSER = 10;

  private static final int LAYOUT_ITEMGIFTCHOOSE = 11;

  private static final int LAYOUT_ITEMGIFTSENDNUM = 12;

  private static final int LAYOUT_ITEMGROUP = 13;

  private static final int LAYOUT_ITEMGROUPGIFTCHOOSE = 14;

  private static final int LAYOUT_ITEMGROUPSENDGIFT = 15;

  private static final int LAYOUT_ITEMLIKE = 16;

  private static final int LAYOUT_ITEMMICLIST = 17;

  private static final int LAYOUT_ITEMMSGLIST = 18;

  private static final int LAYOUT_ITEMPRICHATLEFT = 19;

  private static final int LAYOUT_ITEMPRICHATRIGHT = 20;

  private static final int LAYOUT_ITEMPRIMIC = 21;

  private static final int LAYOUT_ITEMPRIVATETARGET = 22;

  private static final int LAYOUT_ITEMPUBMIC = 23;

  private static final int LAYOUT_ITEMRECENTLYBROWSE = 24;

  private static final int LAYOUT_ITEMROOMCHATLIST = 25;

  private static final int LAYOUT_ITEMROOMSINGER = 26;

  private static final int LAYOUT_ITEMROOMSORT = 27;

  private static final int LAYOUT_ITEMROOMUSER = 28;

  private static final int LAYOUT_ITEMSEARCH = 29;

  private static final int LAYOUT_ITEMSEARCHMSG = 30;

  private static final int LAYOUT_ITEMSEARCHMSGLIST = 31;

  private static final int LAYOUT_ITEMSEARCHRESULT = 32;

  private static final int LAYOUT_ITEMSWITCHACCOUNT = 33;

  private static final int LAYOUT_ITEMTARGET = 34;

  /**
   * The highest internal id, 35, equals the number of layouts and the initial capacity given to
   * each of the three lookup tables.
   */
  private static final int LAYOUT_ITEMUSERTARGET = 35;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A sparse int array
   * avoids boxing and suits resource ids, which are large and scattered rather than dense.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each R.layout id appears once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_friend_list, LAYOUT_ITEMADDFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_singer, LAYOUT_ITEMBOOKINGSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_left, LAYOUT_ITEMCHATMSGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_left_new, LAYOUT_ITEMCHATMSGLEFTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_right, LAYOUT_ITEMCHATMSGRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_bind_id, LAYOUT_ITEMCHOOSEBINDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_choose, LAYOUT_ITEMEMOJICHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_group_list, LAYOUT_ITEMFRIENDGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_hongbao_user, LAYOUT_ITEMGETHONGBAOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_choose, LAYOUT_ITEMGIFTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_send_num, LAYOUT_ITEMGIFTSENDNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_gift_choose, LAYOUT_ITEMGROUPGIFTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_send_gift, LAYOUT_ITEMGROUPSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mic_list, LAYOUT_ITEMMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_list, LAYOUT_ITEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pri_chat_left, LAYOUT_ITEMPRICHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pri_chat_right, LAYOUT_ITEMPRICHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pri_mic, LAYOUT_ITEMPRIMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_target, LAYOUT_ITEMPRIVATETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pub_mic, LAYOUT_ITEMPUBMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_browse, LAYOUT_ITEMRECENTLYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_chat_list, LAYOUT_ITEMROOMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_singer, LAYOUT_ITEMROOMSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_sort, LAYOUT_ITEMROOMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_user, LAYOUT_ITEMROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_msg, LAYOUT_ITEMSEARCHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_msg_list, LAYOUT_ITEMSEARCHMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_account, LAYOUT_ITEMSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_target, LAYOUT_ITEMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_target, LAYOUT_ITEMUSERTARGET);
  }

  /**
   * The result is built in two steps: the R.layout id is first translated to a small internal id,
   * and then the view's tag picks and checks the binding class. For example, layoutId
   * R.layout.item_like gives 16, and a tag of "layout/item_like_0" then yields a new
   * ItemLikeBindingImpl bound to the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module is not in the table, so get returns 0 and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. Everything else skips the tag check entirely, so an untagged
    // view with a foreign layout does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, because the tag carries the
      // layout name that each case compares against.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root view has no tag cannot be checked. This fails at once
        // with a RuntimeException instead of returning null, which would look like "not my
        // layout".
        throw new RuntimeException("view must have a tag");
      }
      // Every internal id from 1 to 35 has a case, and each case either returns a binding or
      // throws. Control reaches the final return null only when the id was 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMACCOUNT: {
          // The comparison is written literal-first, so it works when the tag is any Object. A
          // non-String tag, or a String for a different layout, is simply unequal and leads to the
          // exception below rather than a ClassCastException.
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch between the inflated
          // layout and the requested id can be read straight from the error.
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFRIENDLIST: {
          if ("layout/item_add_friend_list_0".equals(tag)) {
            return new ItemAddFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGSINGER: {
          if ("layout/item_booking_singer_0".equals(tag)) {
            return new ItemBookingSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMSGLEFT: {
          if ("layout/item_chat_msg_left_0".equals(tag)) {
            return new ItemChatMsgLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_msg_left is invalid. Received: " + tag);
        }
        // item_chat_msg_left_new is a separate layout from item_chat_msg_left with its own tag, so
        // a view inflated from one never passes the check for the other, despite the shared
        // prefix.
        case  LAYOUT_ITEMCHATMSGLEFTNEW: {
          if ("layout/item_chat_msg_left_new_0".equals(tag)) {
            return new ItemChatMsgLeftNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_msg_left_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMSGRIGHT: {
          if ("layout/item_chat_msg_right_0".equals(tag)) {
            return new ItemChatMsgRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_msg_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEBINDID: {
          if ("layout/item_choose_bind_id_0".equals(tag)) {
            return new ItemChooseBindIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_bind_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJICHOOSE: {
          if ("layout/item_emoji_choose_0".equals(tag)) {
            return new ItemEmojiChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDGROUPLIST: {
          if ("layout/item_friend_group_list_0".equals(tag)) {
            return new ItemFriendGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGETHONGBAOUSER: {
          if ("layout/item_get_hongbao_user_0".equals(tag)) {
            return new ItemGetHongbaoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_hongbao_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCHOOSE: {
          if ("layout/item_gift_choose_0".equals(tag)) {
            return new ItemGiftChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTSENDNUM: {
          if ("layout/item_gift_send_num_0".equals(tag)) {
            return new ItemGiftSendNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_send_num is invalid. Received: " + tag);
        }
        // The match is on the whole tag string, so "layout/item_group_0" does not accept views
        // from item_group_gift_choose or item_group_send_gift, which have their own cases.
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPGIFTCHOOSE: {
          if ("layout/item_group_gift_choose_0".equals(tag)) {
            return new ItemGroupGiftChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_gift_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSENDGIFT: {
          if ("layout/item_group_send_gift_0".equals(tag)) {
            return new ItemGroupSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKE: {
          if ("layout/item_like_0".equals(tag)) {
            return new ItemLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMICLIST: {
          if ("layout/item_mic_list_0".equals(tag)) {
            return new ItemMicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGLIST: {
          if ("layout/item_msg_list_0".equals(tag)) {
            return new ItemMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICHATLEFT: {
          if ("layout/item_pri_chat_left_0".equals(tag)) {
            return new ItemPriChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pri_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICHATRIGHT: {
          if ("layout/item_pri_chat_right_0".equals(tag)) {
            return new ItemPriChatRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pri_chat_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIMIC: {
          if ("layout/item_pri_mic_0".equals(tag)) {
            return new ItemPriMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pri_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVATETARGET: {
          if ("layout/item_private_target_0".equals(tag)) {
            return new ItemPrivateTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBMIC: {
          if ("layout/item_pub_mic_0".equals(tag)) {
            return new ItemPubMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pub_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLYBROWSE: {
          if ("layout/item_recently_browse_0".equals(tag)) {
            return new ItemRecentlyBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMCHATLIST: {
          if ("layout/item_room_chat_list_0".equals(tag)) {
            return new ItemRoomChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMSINGER: {
          if ("layout/item_room_singer_0".equals(tag)) {
            return new ItemRoomSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMSORT: {
          if ("layout/item_room_sort_0".equals(tag)) {
            return new ItemRoomSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMUSER: {
          if ("layout/item_room_user_0".equals(tag)) {
            return new ItemRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMSG: {
          if ("layout/item_search_msg_0".equals(tag)) {
            return new ItemSearchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMSGLIST: {
          if ("layout/item_search_msg_list_0".equals(tag)) {
            return new ItemSearchMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHACCOUNT: {
          if ("layout/item_switch_account_0".equals(tag)) {
            return new ItemSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGET: {
          if ("layout/item_target_0".equals(tag)) {
            return new ItemTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTARGET: {
          if ("layout/item_user_target_0".equals(tag)) {
            return new ItemUserTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_target is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this mapper, never after a recognised layout. Null tells
    // the caller to try another mapper.
    return null;
  }

  /**
   * This variant is for a binding spread over several root views. It checks a recognised layout's
   * first view for a tag, but no case builds a binding, so every path ends in null or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag strings used in getDataBinder. For example, "layout/item_search_msg_0"
   * returns R.layout.item_search_msg, while any unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 before the map is touched. Along with the unknown-tag case, this
      // makes 0 the single "not found" answer.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry's null directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR field number in InnerBrLookup. For example, 13 gives "isChooseShow" and 0 gives
   * "_all". A number outside 0 to 34 returns null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list with new mapper instances is built on each call. The capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library, which covers bindings
    // defined by that library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a separate resources module, so layouts and BR ids defined there can be
    // resolved along with the ones here.
    result.add(new com.zendeza.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only on first use of its fields, so this table is built
   * the first time convertBrIdToString runs and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense BR numbers from 0 to 34, giving 35 entries, which matches the initial
     * capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Entry 0 is "_all" rather than a real variable, so real names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountVm");
      sKeys.put(2, "addFriendVM");
      sKeys.put(3, "bookingSingerVm");
      sKeys.put(4, "chatMsgVm");
      sKeys.put(5, "chooseBindIDVm");
      sKeys.put(6, "emojiVM");
      sKeys.put(7, "friendGroupListVM");
      sKeys.put(8, "getHongBaoUserVm");
      sKeys.put(9, "giftSendNumVm");
      sKeys.put(10, "groupLiveGiftVM");
      sKeys.put(11, "groupSendGiftVm");
      sKeys.put(12, "groupVM");
      sKeys.put(13, "isChooseShow");
      // Names are stored exactly as written, including mixed forms such as "lianNumStr" and both
      // "pubMicVm" and "pubmic". Lookups are exact, so these count as distinct variables.
      sKeys.put(14, "lianNumStr");
      sKeys.put(15, "likeListVM");
      sKeys.put(16, "liveGiftVM");
      sKeys.put(17, "micListVm");
      sKeys.put(18, "msgVM");
      sKeys.put(19, "name");
      sKeys.put(20, "priChatVm");
      sKeys.put(21, "priMicVm");
      sKeys.put(22, "priTargetVm");
      sKeys.put(23, "pubMicVm");
      sKeys.put(24, "pubmic");
      sKeys.put(25, "recentlyBrowseVm");
      sKeys.put(26, "roomSortVm");
      sKeys.put(27, "roomUserVm");
      sKeys.put(28, "searchMsgListVM");
      sKeys.put(29, "searchMsgVM");
      sKeys.put(30, "searchResultVm");
      sKeys.put(31, "searchUserVM");
      sKeys.put(32, "switchAccountVm");
      sKeys.put(33, "targetVM");
      sKeys.put(34, "userTargetVM");
    }
  }

  /**
   * Like InnerBrLookup, this table is built lazily, here on the first call to getLayoutId that
   * gets a non-null tag. It is the inverse of the tag checks in getDataBinder, so each string here
   * must equal the literal in the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with String keys gives exact, case-sensitive matching, and each key maps to one
     * R.layout id. The initial capacity of 35 is a sizing hint only and does not limit the
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // The fully qualified R class refers to the same layout ids used in
      // INTERNAL_LAYOUT_ID_LOOKUP. A round trip from tag to id to internal id therefore lands on
      // the case that checks this same tag.
      sKeys.put("layout/item_account_0", com.quaromex.live.R.layout.item_account);
      sKeys.put("layout/item_add_friend_list_0", com.quaromex.live.R.layout.item_add_friend_list);
      sKeys.put("layout/item_booking_singer_0", com.quaromex.live.R.layout.item_booking_singer);
      sKeys.put("layout/item_chat_msg_left_0", com.quaromex.live.R.layout.item_chat_msg_left);
      sKeys.put("layout/item_chat_msg_left_new_0", com.quaromex.live.R.layout.item_chat_msg_left_new);
      sKeys.put("layout/item_chat_msg_right_0", com.quaromex.live.R.layout.item_chat_msg_right);
      sKeys.put("layout/item_choose_bind_id_0", com.quaromex.live.R.layout.item_choose_bind_id);
      sKeys.put("layout/item_emoji_choose_0", com.quaromex.live.R.layout.item_emoji_choose);
      sKeys.put("layout/item_friend_group_list_0", com.quaromex.live.R.layout.item_friend_group_list);
      sKeys.put("layout/item_get_hongbao_user_0", com.quaromex.live.R.layout.item_get_hongbao_user);
      sKeys.put("layout/item_gift_choose_0", com.quaromex.live.R.layout.item_gift_choose);
      sKeys.put("layout/item_gift_send_num_0", com.quaromex.live.R.layout.item_gift_send_num);
      sKeys.put("layout/item_group_0", com.quaromex.live.R.layout.item_group);
      sKeys.put("layout/item_group_gift_choose_0", com.quaromex.live.R.layout.item_group_gift_choose);
      sKeys.put("layout/item_group_send_gift_0", com.quaromex.live.R.layout.item_group_send_gift);
      sKeys.put("layout/item_like_0", com.quaromex.live.R.layout.item_like);
      sKeys.put("layout/item_mic_list_0", com.quaromex.live.R.layout.item_mic_list);
      sKeys.put("layout/item_msg_list_0", com.quaromex.live.R.layout.item_msg_list);
      sKeys.put("layout/item_pri_chat_left_0", com.quaromex.live.R.layout.item_pri_chat_left);
      sKeys.put("layout/item_pri_chat_right_0", com.quaromex.live.R.layout.item_pri_chat_right);
      sKeys.put("layout/item_pri_mic_0", com.quaromex.live.R.layout.item_pri_mic);
      sKeys.put("layout/item_private_target_0", com.quaromex.live.R.layout.item_private_target);
      sKeys.put("layout/item_pub_mic_0", com.quaromex.live.R.layout.item_pub_mic);
      sKeys.put("layout/item_recently_browse_0", com.quaromex.live.R.layout.item_recently_browse);
      sKeys.put("layout/item_room_chat_list_0", com.quaromex.live.R.layout.item_room_chat_list);
      sKeys.put("layout/item_room_singer_0", com.quaromex.live.R.layout.item_room_singer);
      sKeys.put("layout/item_room_sort_0", com.quaromex.live.R.layout.item_room_sort);
      sKeys.put("layout/item_room_user_0", com.quaromex.live.R.layout.item_room_user);
      sKeys.put("layout/item_search_0", com.quaromex.live.R.layout.item_search);
      sKeys.put("layout/item_search_msg_0", com.quaromex.live.R.layout.item_search_msg);
      sKeys.put("layout/item_search_msg_list_0", com.quaromex.live.R.layout.item_search_msg_list);
      sKeys.put("layout/item_search_result_0", com.quaromex.live.R.layout.item_search_result);
      sKeys.put("layout/item_switch_account_0", com.quaromex.live.R.layout.item_switch_account);
      sKeys.put("layout/item_target_0", com.quaromex.live.R.layout.item_target);
      // This is the last of the 35 tag entries, one for each LAYOUT_ constant. A layout added to
      // the switch without an entry here would make getLayoutId return 0 for it.
      sKeys.put("layout/item_user_target_0", com.quaromex.live.R.layout.item_user_target);
    }
  }
}
