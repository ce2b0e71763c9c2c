/*
 * Checks helpers that need no server. MGson must read a non-array "lists" as empty, and
 * AreaDialogUtil's three-level picker must pass the chosen entries to its listener. StringUtils
 * and MD5Utils are checked against fixed results. Starting AboutUsActivity only supplies a live
 * activity for the dialog and the toast.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.vallavel.mskt.bean.AreaEntry;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.ui.AboutUsActivity;
import com.vallavel.mskt.utils.AreaDialogUtil;
import com.vallavel.mskt.utils.MD5Utils;
import com.vallavel.mskt.utils.StringUtils;
import com.zyyoona7.picker.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RulesTest extends AppTestBase {

    @Test
    public void listSentAsAnotherValueReadsEmpty() {
        // An empty string, an object and a number in place of the lists array must each give an
        // empty list rather than a parse error. A real array still parses, with the second
        // element's id being "2".
        for (String lists : new String[]{"\"\"", "{\"a\":1}", "0"}) {
            FavoritesBean bean = MGson.newGson().fromJson("{\"data\":{\"total\":\"0\",\"lists\":" + lists + "}}", FavoritesBean.class);
            assertTrue(lists, bean.data.lists.isEmpty());
        }
        FavoritesBean bean = MGson.newGson().fromJson("{\"data\":{\"lists\":[{\"id\":\"1\"},{\"id\":\"2\"}]}}", FavoritesBean.class);
        assertEquals("2", bean.data.lists.get(1).id);
    }

    @Test
    public void areaPickerHandsOnThePickedEntries() {
        // initData runs first, then the listener is set, and initDialog takes the area JSON
        // directly and shows the picker dialog.
        AreaDialogUtil util = new AreaDialogUtil(start(AboutUsActivity.class)).initData();
        List<String> picked = new ArrayList<>();
        util.setOnCityListener((a1, a2, a3) -> picked.addAll(Arrays.asList(a1.name, a2.name, a3.name)));
        util.initDialog("{\"data\":[{\"name\":\"广东\",\"children\":[{\"name\":\"广州\",\"children\":[{\"name\":\"天河\"}]},"
                + "{\"name\":\"深圳\",\"children\":[{\"name\":\"南山\"},{\"name\":\"福田\"}]}]},"
                + "{\"name\":\"浙江\",\"children\":[{\"name\":\"杭州\",\"children\":[{\"name\":[]}]}]}]}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        OptionsPickerView<AreaEntry> picker = dialog.findViewById(R.id.opv_three_linkage);
        // The first wheel stays on index 0, the first province. Setting the second and third
        // wheels to index 1 picks that province's second city and that city's second district, and
        // confirming appends the three names in order.
        picker.getOptionsWv2().setSelectedItemPosition(1);
        picker.getOptionsWv3().setSelectedItemPosition(1);
        click(dialog.findViewById(R.id.sure));
        assertEquals(Arrays.asList("广东", "深圳", "福田"), picked);
        // a name sent as [] reads as ""
        picked.clear();
        // A new dialog with a single province, confirmed without touching the wheels, yields index
        // 0 at every level.
        util.initDialog("{\"data\":[{\"name\":\"浙江\",\"children\":[{\"name\":\"杭州\",\"children\":[{\"name\":[]}]}]}]}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals(Arrays.asList("浙江", "杭州", ""), picked);
    }

    @Test
    public void stringAndDigestRules() {
        // For 11 digits the middle four become "****". A seven-digit number comes back unchanged
        // and raises the format toast, which is why an activity is passed.
        assertEquals("138****1234", StringUtils.hidePhone(start(AboutUsActivity.class), "13800001234"));
        assertEquals("1380000", StringUtils.hidePhone(start(AboutUsActivity.class), "1380000"));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // half a unit for ASCII, one for others, a line break ends it
        assertEquals("abcd", StringUtils.subString("abcdefgh", 2));
        // Worked numbers: with a limit of 2, "abcdefgh" keeps four letters at half a unit each,
        // "一二三四五" keeps two characters, and "ab\ncd" stops at the newline although 10 units would
        // allow more.
        assertEquals("一二", StringUtils.subString("一二三四五", 2));
        assertEquals("ab", StringUtils.subString("ab\ncd", 10));
        // null, a blank and the zero amount "0.00" all count as empty; "0.5" and ordinary text do
        // not.
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isEmpty("0.00"));
        assertTrue(!StringUtils.isEmpty("0.5"));
        assertTrue(!StringUtils.isEmpty("abc"));
        // Empty elements are dropped before joining with commas, and an empty list gives "".
        assertEquals("a,b", StringUtils.listToString(Arrays.asList("a", "", "b")));
        assertEquals("", StringUtils.listToString(new ArrayList<>()));
        // The result is 32 lower-case hex digits, the well-known MD5 of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.digest("abc"));
    }
}
